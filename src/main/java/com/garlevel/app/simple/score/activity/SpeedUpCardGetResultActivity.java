/*
 * Shows the outcome of buying or redeeming a speed-up card and lets the user act on it next.
 * show() packs a success flag, a Type value and the card item into the Intent, and onCreate uses
 * the flag and type to pick one of three layouts. Only the success layout gets its views filled by
 * initViews. The mType, mIndex and mSpeedCardDetailItem fields set during creation drive the later
 * clicks: continue reopens SpeedCardActivity with mIndex, use sends the card to
 * SpeedUpManager.useGoods, and check speed opens the main activity.
 */
package com.garlevel.app.simple.score.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.api.JsonListener;
import com.garlevel.app.simple.manager.ActivitiesManager;
import com.garlevel.app.simple.manager.IntentManager;
import com.garlevel.app.simple.manager.SpeedUpManager;
import com.garlevel.app.simple.score.bean.SpeedCardDetailItem;
import com.garlevel.app.simple.ui.activity.BaseActivity;
import com.garlevel.app.simple.ui.view.CommonTitle;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.utils.DeviceUtil;
import com.garlevel.app.simple.utils.StringUtil;
import com.garlevel.app.simple.utils.ToastUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import org.json.JSONObject;

public class SpeedUpCardGetResultActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.exchange_layout)
    private LinearLayout mExchangeLyout;

    @ViewInject(R.id.exchange_name)
    private TextView mExchangeNameView;

    @ViewInject(R.id.score)
    private TextView mScoreView;

    @ViewInject(R.id.buy_layout)
    private LinearLayout mBuyLayout;

    @ViewInject(R.id.buy_name)
    private TextView mBuyNameView;

    @ViewInject(R.id.price)
    private TextView mPriceView;

    @ViewInject(R.id.count)
    private TextView mCountView;

    @ViewInject(R.id.total_price)
    private TextView mTotalPriceView;

    @ViewInject(R.id.continue_button)
    private Button mContinueButton;

    @ViewInject(R.id.prompt_check)
    private TextView mPromptCheckView;

    @ViewInject(R.id.immediate_use_button)
    private Button mImmediateUseButton;

    @ViewInject(R.id.check_speed)
    private Button mCheckSpeedButton;

    @ViewInject(R.id.result_status)
    private TextView resultStatusView;

    @ViewInject(R.id.title_layout)
    private CommonTitle mTitleLayout;

    /**
     * Holds Type.BUY or Type.EXCHANGE from the "type_key" extra; it picks the title and layout,
     * and the id and type string sent when the card is used.
     */
    private int mType;

    /**
     * Set to 1 for buys and 0 for exchanges in initViews, then passed to SpeedCardActivity.show by
     * the continue button; it stays 0 when a failure layout is shown.
     */
    private int mIndex;

    public static final String RESULT_KEY = "result_key";

    /**
     * Read from the "info_key" extra only on the success path, so the click handlers that use it
     * depend on initViews having run.
     */
    private SpeedCardDetailItem mSpeedCardDetailItem;

    /**
     * The three extra keys written here must match the ones onCreate and initViews read back.
     */
    public static void show(Context context, boolean isSuccess, int type, SpeedCardDetailItem speedCardDetailItem) {
        Intent intent = new Intent(context, SpeedUpCardGetResultActivity.class);
        intent.putExtra(RESULT_KEY, isSuccess).putExtra("type_key", type).putExtra("info_key",speedCardDetailItem);
        IntentManager.startActivity(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isSuccess = getIntent().getBooleanExtra(RESULT_KEY, false);
        // A missing type extra falls back to BUY, so a bare Intent shows the pay-failed screen,
        // because the success flag also defaults to false.
        mType = getIntent().getIntExtra("type_key", Type.BUY);

        if (isSuccess) {
            setContentView(R.layout.activity_speed_up_card_get_result);
            initTitle();
            initViews();
        } else {
            if (mType == Type.BUY) {
                setContentView(R.layout.score_fragment_pay_result_failed);
            } else {
                setContentView(R.layout.score_fragment_redeem_result_failed);
            }
            initTitle();
        }
    }

    private void initTitle() {
        // Injection binds the annotated fields to the current layout, so it must run after
        // setContentView; calling it here covers both branches of onCreate.
        ViewUtils.inject(this);
        // Any type other than BUY or EXCHANGE leaves the title text unset.
        if (mType == Type.BUY) {
            mTitleLayout.setTitleText(R.string.pay_result);
        } else if (mType == Type.EXCHANGE) {
            mTitleLayout.setTitleText(R.string.exchange_result);
        }
        updateTitlebar();
    }

    @Override
    public void updateTitlebar() {
        mTitleLayout.setOnTitleClickListener(new CommonTitle.TitleClickListener() {
            @Override
            public void onRightClicked(View v, View titleBar) {

            }

            @Override
            public void onRight2Clicked(View v, View titleBar) {

            }

            @Override
            public void onLeftClicked(View v, View titleBar) {
                finish();
            }
        });
    }

    private void initViews() {

        mSpeedCardDetailItem=(SpeedCardDetailItem)getIntent().getSerializableExtra("info_key");

        String promptCheckString = null;
        // In the buy case the total is unit money times count, with the yuan string appended to
        // both prices.
        if (mType == Type.BUY) {
            mIndex=1;
            resultStatusView.setText(R.string.pay_success);
            mBuyLayout.setVisibility(View.VISIBLE);
            mBuyNameView.setText(mSpeedCardDetailItem.getName());

            mPriceView.setText(String.valueOf(mSpeedCardDetailItem.getMoney()) + getString(R.string.yuan));
            mCountView.setText(String.valueOf(mSpeedCardDetailItem.getCount()));
            mTotalPriceView.setText(String.valueOf(mSpeedCardDetailItem.getMoney() * mSpeedCardDetailItem.getCount()) + getString(R.string.yuan));

            mContinueButton.setText(R.string.continue_buy);
            promptCheckString = getString(R.string.prompt_get_speed_up_card_success , getString(R.string.my_order));
        } else if (mType == Type.EXCHANGE) {
            mIndex=0;
            resultStatusView.setText(R.string.exchange_success);
            mExchangeLyout.setVisibility(View.VISIBLE);

            mExchangeNameView.setText(mSpeedCardDetailItem.getName());
            mScoreView.setText(String.valueOf(mSpeedCardDetailItem.getScore()));

            mContinueButton.setText(R.string.continue_exchange);
            String mMyScoreOrOrder = getString(R.string.my_score);
            // The my_score label is wrapped in underline markup before it is formatted into the
            // prompt string.
            Spanned temp = Html.fromHtml("<u>"+mMyScoreOrOrder+"</u>");
            promptCheckString = getString(R.string.prompt_get_speed_up_card_success , temp);
        }
        // Relies on mType being BUY or EXCHANGE so the prompt is set; newlines become <br> because
        // Html.fromHtml below does not keep plain line breaks.
        promptCheckString=promptCheckString.replace("\n", "<br>");
        // underline the text between the 【 】 brackets
        StringBuffer sb = new StringBuffer(promptCheckString);
        // Expects one pair of brackets in the prompt. Example: with 【 at 5 and 】 at 10, inserting
        // "<u>" at 6 shifts 】 to 13, which is rightIndex + 3, so "</u>" lands just before it and
        // only the bracketed text is underlined.
        int leftIndex = promptCheckString.indexOf('【');
        int rightIndex = promptCheckString.indexOf('】');
        sb.insert(leftIndex + 1, "<u>");
        sb.insert(rightIndex + 3, "</u>");
        Spannable sp = new SpannableString(Html.fromHtml(sb.toString()));
        // The ranges 17–24 and 37–41 are fixed character offsets into the rendered text, so they
        // line up only with the current wording of the prompt resource.
        sp = StringUtil.setColorSpan(sp, getResources().getColor(R.color.blue), 17, 24);
        sp = StringUtil.setColorSpan(sp, getResources().getColor(R.color.blue), 37, 41);
        mPromptCheckView.setText(sp);
        mPromptCheckView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the buy case navigates, opening the order list with 1.
                if (mType == Type.BUY) {
                    MyOrderActivity.show(getContext(), 1);
                } else if (mType == Type.EXCHANGE) {
                }
            }
        });
        // A card whose isOld() is true shows only the check-speed button; otherwise the use button
        // and the prompt are shown.
        if(mSpeedCardDetailItem.isOld()){
            mCheckSpeedButton.setVisibility(View.VISIBLE);
            mImmediateUseButton.setVisibility(View.GONE);
            mPromptCheckView.setVisibility(View.GONE);
        }else{
            mCheckSpeedButton.setVisibility(View.GONE);
            mImmediateUseButton.setVisibility(View.VISIBLE);
            mPromptCheckView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Values stored under the "type_key" extra and compared against mType throughout.
     */
    public static class Type {
        public static final int BUY = 1;
        public static final int EXCHANGE = 2;
    }

    /**
     * A single handler serves all three buttons, bound by the xUtils annotation after injection.
     */
    @OnClick({R.id.continue_button, R.id.immediate_use_button, R.id.check_speed})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.continue_button:
                // Reopens the card list with mIndex, then closes this result screen.
                SpeedCardActivity.show(getContext(), mIndex);
                finish();
                break;
            case R.id.immediate_use_button:
                String id ;//订单id 或兑换码
                String type;//兑换方式  money score
                // A buy sends the order id with "money"; any other type sends the score id with
                // "score".
                if (mType == Type.BUY) {
                    id=mSpeedCardDetailItem.getOrderId();
                    mSpeedCardDetailItem.getId();
                    type="money";

                } else{
                    id=mSpeedCardDetailItem.getScoreId();
                    type="score";
                }
                // The loading dialog is dismissed in each of the three callbacks below.
                showLoadingDialog();
                SpeedUpManager. useGoods(getContext(), mSpeedCardDetailItem.getName(),mSpeedCardDetailItem.getTotal_time(), mSpeedCardDetailItem.getCount(), UserUtils.getInstance().getUserid(),
                        UserUtils.getInstance().getToken(),
                        type,
                        id,
                        APUtils.getApSn(),
                        DeviceUtil.getMac(), new JsonListener() {
                            @Override
                            public void onSuccess(Object object) {
                                dismissLoadingDialog();
                                ToastUtil.shortToast(R.string.use_success);
                                // After a successful use, the main activity opens with -1 and this
                                // screen closes.
                                ActivitiesManager.showMainActivity(getContext(), -1);
                                finish();
                            }

                            @Override
                            public void onFail(JSONObject error) {
                                // A failure reply only hides the dialog and shows no message.
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onError(VolleyError error) {
                                dismissLoadingDialog();
                                ToastUtil.shortToast(R.string.use_fail);
                            }
                        });
                break;
            case R.id.check_speed:
                // Opens the main activity with 0 and leaves this screen in place.
                ActivitiesManager.showMainActivity(getContext(), 0);
                break;
        }
    }
}
