/*
 * Runs a one-hour fetal movement counting session. The first tap on the donut view starts a
 * countdown that a main-thread Handler ticks once per second. Later taps count movements, and when
 * the countdown reaches zero the total is uploaded. The fields hold the shared state:
 * countDownTime drives the clock and also stamps each counted tap, so a tap that comes less than
 * CLICK_INTERVAL countdown seconds after the last counted one is refused with a toast. init resets
 * the fields for a new session, and leaving in the middle of a session goes through a confirmation
 * dialog.
 */
package com.melritix.app.health.fetalMovementCount.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.melritix.app.health.base.activity.BaseNeedLoginActivity;
import com.melritix.app.health.base.manager.ApiManager;
import com.garlevel.app.simple.utils.StringUtil;
import com.melritix.app.health.base.utils.UmengHelper;
import com.melritix.app.health.base.view.CommonTitle;
import com.melritix.app.health.fetalMovementCount.R;
import com.melritix.app.health.fetalMovementCount.view.DonutProgress;
import com.melritix.health.api.JsonListener;
import com.melritix.health.api.modules.fetalMovementCount.bean.FetalMovementCount;
import com.melritix.toolkit.utils.DateUtil;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class FetalMovementCountActivity extends BaseNeedLoginActivity {

    private LinearLayout rootView;
    private TextView clickToastTv;
    private TextView endBtn;
    private TextView timeTv;
    private CommonTitle titleLayout;

    /**
     * Session length in seconds. countDownTime starts here and the donut's max is set to the same
     * value, so progress runs from 0 to 3600.
     */
    private static final int TIME_COUNT = 3600;
    /**
     * Minimum gap between two counted taps, measured in countdown seconds. 300 seconds is five
     * minutes.
     */
    private static final int CLICK_INTERVAL = 300;
    private DonutProgress mainView;
    /**
     * Seconds left in the session. It equals TIME_COUNT before the first tick, and the tap handler
     * uses that to tell a start tap from a counting tap.
     */
    private int countDownTime = 0;
    /**
     * Keeps this default unless the request in getYunMaQuanId succeeds with non-null data.
     */
    private String yunMaQuanId = "1";
    private boolean isCounting = false;
    /**
     * True until the first counted tap of a session, so that tap skips the interval check.
     */
    private boolean isFirstClick = true;
    private int fetalmovementCount = 0;
    private LinearLayout endToast;
    private TextView fetalMovementCountTv;
    /**
     * The countDownTime value recorded at the last counted tap.
     */
    private int clickTime;
    /**
     * A TimerTask can be scheduled only once, and a cancelled Timer accepts no new tasks. For that
     * reason the tap handler cancels and nulls both of these before cancelToastTv creates them
     * again.
     */
    private Timer hideToastTimer;
    private TimerTask timerTask;

    public static void show(Context context) {
        Intent intent = new Intent(context, FetalMovementCountActivity.class);
        // NEW_TASK lets a non-activity Context start this screen. CLEAR_TOP removes any activities
        // stacked above an existing instance in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public int initContentResID() {
        return R.layout.activity_fetalmovementcount;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findView();

        // This must be set before any tap. The field starts at 0, and the start check compares it
        // against TIME_COUNT, so without this line no tap would ever start a session.
        countDownTime = TIME_COUNT;
        mainView.setMax(TIME_COUNT);

        SpannableString toast = new SpannableString(getString(R.string.end_toast));
        // Colours character ranges 9–11 and 19–26 of the end-toast text. These offsets depend on
        // the exact wording of R.string.end_toast.
        StringUtil.setForegroundColorSpan(toast, getResources().getColor(R.color.blue), 9, 11);
        StringUtil.setForegroundColorSpan(toast, getResources().getColor(R.color.blue), 19, 26);
        ((TextView) findViewById(R.id.fmc_end_toast)).setText(toast);

        initListener();

        // The id is fetched asynchronously, so yunMaQuanId keeps its default until a successful
        // response arrives.
        getYunMaQuanId();

    }

    private void findView() {
        rootView = (LinearLayout) findViewById(R.id.root_layout);
        clickToastTv = (TextView) findViewById(R.id.click_toast);
        endBtn = (TextView) findViewById(R.id.fetal_movement_end);
        timeTv = (TextView) findViewById(R.id.fetal_movement_time);
        titleLayout = (CommonTitle) findViewById(R.id.title_layout);
        mainView = (DonutProgress) findViewById(R.id.fetal_movement_circle);
        endToast = (LinearLayout) findViewById(R.id.fetal_movement_end_toast);
        fetalMovementCountTv = (TextView) findViewById(R.id.featal_movement_count);
    }

    private void initListener() {
        titleLayout.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimeDialog(FetalMovementCountActivity.this).show();
            }
        });
        titleLayout.setOnTitleClickListener(new CommonTitle.TitleClickListener() {
            @Override
            public void onLeftClicked(View parent, View v) {
                // Leaving in the middle of a session asks for confirmation, because the unfinished
                // session is discarded. onBackPressed applies the same rule.
                if (isCounting) {
                    showDialog("我要退出", true);
                } else {
                    finish();
                }
            }

            @Override
            public void onRightClicked(View parent, View v) {

            }

            @Override
            public void onRight2Clicked(View parent, View v) {
            }
        });
        mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // countDownTime still equal to TIME_COUNT means no tick has happened yet, so this
                // tap starts the timer instead of counting. Until the first tick (1 s later)
                // further taps also land here and only restart that first tick.
                if (countDownTime == TIME_COUNT) {
                    isCounting = true;
                    endBtn.setVisibility(View.VISIBLE);
                    mainView.setShowText(false);
                    mainView.invalidate();
                    // Removing the callback first keeps only one pending tick, even when several
                    // taps land before that tick fires.
                    countDownHandler.removeCallbacks(countDownRun);
                    countDownHandler.postDelayed(countDownRun, 1000);
                } else if (isCounting) {
                    mainView.setBig(true);
                    mainView.setUnFirstClicked(false);
                    // Example: a tap is counted at countDownTime 3500. A tap at 3300 gives 200 <
                    // 300 and is refused. A tap at 3199 gives 301 and is counted.
                    if (clickTime - countDownTime < CLICK_INTERVAL && !isFirstClick) {
                        if (hideToastTimer != null) {
                            hideToastTimer.cancel();
                            hideToastTimer = null;
                        }

                        if (timerTask != null) {
                            timerTask.cancel();
                            timerTask = null;
                        }

                        // Shows the too-soon toast and schedules it to hide two seconds later.
                        clickToastTv.setVisibility(View.VISIBLE);
                        cancelToastTv();

                    } else {
                        mainView.addClick();
                        isFirstClick = false;
                        fetalmovementCount++;
                        fetalMovementCountTv.setText(fetalmovementCount + "");
                        // The next tap's interval is measured from this counted tap.
                        clickTime = countDownTime;
                        UmengHelper.onEvent(FetalMovementCountActivity.this, "stdksjsdj");
                    }

                }

            }
        });
        endBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("结束计数", false);
                UmengHelper.onEvent(FetalMovementCountActivity.this, "stdjsandj");
            }
        });
        findViewById(R.id.tab_popular_science).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengHelper.onEvent(FetalMovementCountActivity.this, "stdtdxkpdj");
                FMCPopularScienceActivity.show(FetalMovementCountActivity.this);
            }
        });
        findViewById(R.id.tab_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengHelper.onEvent(FetalMovementCountActivity.this, "stdlsjldj");
                FetalMovementCountRecordActivity.show(getContext());
            }
        });
    }

    /**
     * Hides clickToastTv after 2000 ms. The Timer runs on its own thread, which must not touch
     * views, so the hide is posted to the UI thread.
     */
    private void cancelToastTv() {

        if (hideToastTimer == null) {
            hideToastTimer = new Timer();
        }

        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            clickToastTv.setVisibility(View.GONE);
                        }
                    });
                }
            };
        }

        hideToastTimer.schedule(timerTask, 2000);
    }

    /**
     * If isFinish is true, the positive button closes the activity. If it is false, the positive
     * button calls init to reset for a new session. The negative button only dismisses the dialog.
     */
    private void showDialog(String btnMessage, final boolean isFinish) {
        AlertDialog builder = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("现在结束，记录数据将不予保存，确定要结束吗?")
                .setNegativeButton("我点错了",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        })
                .setPositiveButton(btnMessage,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (isFinish) {
                                    finish();
                                } else {
                                    init();
                                }
                            }
                        }).create();
        builder.show();
    }

    /**
     * Returns to the pre-start state. Removing the tick stops the clock, and restoring
     * countDownTime to TIME_COUNT makes the next tap start a session again.
     */
    public void init() {
        countDownHandler.removeCallbacks(countDownRun);
        isFirstClick = true;
        isCounting = false;
        countDownTime = TIME_COUNT;
        fetalmovementCount = 0;
        fetalMovementCountTv.setText("0");
        mainView.init();
        timeTv.setText("00:00");
        endToast.setVisibility(View.INVISIBLE);
        endBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Created while the activity is constructed on the UI thread, so it posts to the main looper
     * and countDownRun can update views directly.
     */
    private Handler countDownHandler = new Handler();

    Runnable countDownRun = new Runnable() {
        @Override
        public void run() {
            // Example: after the 61st tick countDownTime is 3539. That gives minute 58, second 59
            // and progress 61.
            countDownTime--;
            long second = countDownTime % 60;
            long minute = countDownTime / 60;
            String timeStr = DateUtil.getDDMMTime(minute, second);
            timeTv.setText(timeStr);
            mainView.setProgress(TIME_COUNT - countDownTime);
            // The next tick is posted before the end check, so the removeCallbacks below is what
            // stops the loop at zero.
            countDownHandler.postDelayed(this, 1000);

            if (countDownTime <= 0) {
                timeTv.setText("00:00");
                endToast.setVisibility(View.VISIBLE);
                endBtn.setVisibility(View.INVISIBLE);
                countDownHandler.removeCallbacks(this);
                isCounting = false;
                // The loop stops on this tick, so mainView.end and the upload run once per
                // session.
                mainView.end(fetalmovementCount);
                uploadFetalMovementCount();
            }
        }
    };

    private void getYunMaQuanId() {
        ApiManager.getInitialize().requestFetalMovementYunMaQuan(
                new JsonListener<String>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (data != null) {
                            yunMaQuanId = (String) data;
                        }
                    }

                    @Override
                    public void onFail(JSONObject object) {

                    }

                    @Override
                    public void onError(VolleyError volleyError) {

                    }
                });
    }

    private void uploadFetalMovementCount() {
        // Times are epoch seconds. The start is taken as exactly one hour before the end, not as
        // the moment of the start tap.
        long endTime = System.currentTimeMillis() / 1000;
        long startTime = endTime - 3600;
        // The count is sent as a string. The callbacks are empty, so the result of the upload has
        // no effect on the screen.
        ApiManager.getInitialize().requestAddFetalMovementCount(fetalmovementCount + "", startTime, endTime, new JsonListener<FetalMovementCount>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFail(JSONObject object) {

            }

            @Override
            public void onError(VolleyError volleyError) {

            }
        });
    }

    @Override
    public boolean isNeedLogin() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // A session left unfinished stops here, so it is never uploaded.
        countDownHandler.removeCallbacks(countDownRun);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (isCounting) {
            showDialog("我要退出", true);
        } else {
            finish();
        }
    }
}
