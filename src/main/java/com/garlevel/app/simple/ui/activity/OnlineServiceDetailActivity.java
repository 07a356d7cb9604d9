/*
 * Shows one online-service problem and its answer, taken from the OnlineServiceInfo that show()
 * puts into the launch Intent under "info_key". The answer text is built from a format string and
 * styled with a span before display. Of the two buttons, one forwards the same info to
 * FeedbackActivity and the other closes the screen.
 */
package com.garlevel.app.simple.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.bean.OnlineServiceInfo;
import com.garlevel.app.simple.manager.IntentManager;
import com.garlevel.app.simple.ui.view.CommonTitle;
import com.garlevel.app.simple.utils.StringUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class OnlineServiceDetailActivity extends BaseActivity implements View.OnClickListener {
    @ViewInject(R.id.title_layout)
    private CommonTitle mTitleLayout;
    @ViewInject(R.id.problem)
    private TextView mProblemView;
    @ViewInject(R.id.answer)
    private TextView mAnswerView;

    private OnlineServiceInfo mOnlineServiceInfo;

    /**
     * The info object travels as a Serializable extra, which onCreate reads back under the same
     * key; changing one key without the other leaves the field null.
     */
    public static void show(Context context, OnlineServiceInfo onlineServiceInfo) {
        IntentManager.startActivity(context, new Intent(context, OnlineServiceDetailActivity.class).putExtra("info_key", onlineServiceInfo));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_service_detail);
        ViewUtils.inject(this);
        updateTitlebar();

        // The screen must be started with this extra, because the next line calls getName on it
        // without a null check.
        mOnlineServiceInfo = (OnlineServiceInfo) getIntent().getSerializableExtra("info_key");
        mProblemView.setText(getString(R.string.format_problem, mOnlineServiceInfo.getName()));

        String content = getString(R.string.format_answer, mOnlineServiceInfo.getAnswer());
        Spannable span = new SpannableString(content);
        // StringUtil.setFontSpan receives the normal text dimension in pixels and the range 0 to
        // 2, which is the first two characters of the formatted answer string.
        span = StringUtil.setFontSpan(span, (int) getResources().getDimension(R.dimen.text_normal), 0, 2);

        mAnswerView.setText(span);
    }


    @Override
    public void updateTitlebar() {
        mTitleLayout.setTitleText(R.string.online_service);
        mTitleLayout.setOnTitleClickListener(new CommonTitle.TitleClickListener() {
            @Override
            public void onRightClicked(View parent, View v) {

            }

            @Override
            public void onRight2Clicked(View parent, View v) {

            }

            @Override
            public void onLeftClicked(View parent, View v) {
                finish();
            }
        });
    }


    @Override
    @OnClick({R.id.still_have_problem, R.id.i_know})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.still_have_problem:
                FeedbackActivity.show(getContext(), mOnlineServiceInfo);
                break;

            case R.id.i_know:
                finish();
                break;
        }


    }
}
