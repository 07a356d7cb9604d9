/*
 * Login-gated screen that shows the user's point balance above two tabs, point details and
 * exchange details. Both tabs are ScoreFragment instances told apart by an "index" argument.
 * initView injects the views, sets the title, requests the balance and builds the pager. The
 * balance request runs asynchronously and writes into mScoreNumTV when its callback arrives, so
 * the label keeps its layout text until then.
 */
package com.garlevel.app.simple.score.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.melritix.app.health.base.activity.BaseNeedLoginActivity;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.manager.IntentManager;
import com.garlevel.app.simple.net.RequestListener;
import com.garlevel.app.simple.net.http.HttpUrlManager;
import com.garlevel.app.simple.net.https.Request;
import com.garlevel.app.simple.net.https.Result;
import com.garlevel.app.simple.net.https.request.ScoreRequest;
import com.garlevel.app.simple.score.fragment.ScoreFragment;
import com.garlevel.app.simple.ui.view.CommonTitle;
import com.garlevel.app.simple.ui.view.smarttablayout.FragmentPagerItem;
import com.garlevel.app.simple.ui.view.smarttablayout.FragmentPagerItemAdapter;
import com.garlevel.app.simple.ui.view.smarttablayout.FragmentPagerItems;
import com.garlevel.app.simple.ui.view.smarttablayout.SmartTabLayout;
import com.garlevel.app.simple.user.UserUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import org.json.JSONException;
import org.json.JSONObject;

public class MyScoreActivity extends BaseNeedLoginActivity {

    @ViewInject(R.id.my_score_activity_titlebar)
    private CommonTitle mTitleBar;

    @ViewInject(R.id.my_score_viewpager_tab)
    private SmartTabLayout mScoreTabLayout;

    @ViewInject(R.id.my_score_viewpager)
    private ViewPager mScoreViewPager;

    /**
     * Receives the balance from the asynchronous request; it is never written if the request
     * fails.
     */
    @ViewInject(R.id.tv_score)
    private TextView mScoreNumTV;

    public static void show(Context context) {
        IntentManager.startActivity(context, new Intent(context,MyScoreActivity.class));
    }

    /**
     * The index selects the starting tab in loadPager; 0 is point details and 1 is exchange
     * details.
     */
    public static void show(Context context, int index) {
        IntentManager.startActivity(context, new Intent(context, MyScoreActivity.class)
                .putExtra("index_key", index));
    }

    @Override
    public int initContentResID() {
        return R.layout.activity_my_score;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before anything touches the @ViewInject fields.
        ViewUtils.inject(this);
        updateTitlebar();
        // Sent before the pager is built. Its callback comes later, so the order here does not
        // affect when the label updates.
        requestScore();
        loadPager();
    }

    @Override
    public boolean isNeedLogin() {
        return true;
    }

    public void updateTitlebar(){
        mTitleBar.setTitleText("我的积分");
        // Only the left button does anything, closing the screen; both right-side callbacks are
        // empty.
        mTitleBar.setOnTitleClickListener(new CommonTitle.TitleClickListener() {
            @Override
            public void onLeftClicked(View titleBar, View v) {
                finish();
            }

            @Override
            public void onRightClicked(View titleBar, View v) {

            }

            @Override
            public void onRight2Clicked(View titleBar, View v) {

            }
        });
    }
    private void loadPager() {
        // Defaults to 0, the point-details tab.
        int index = getIntent().getIntExtra("index_key", 0);
        FragmentPagerItems pages = new FragmentPagerItems(this);

        Bundle bundle1 = new Bundle();
        // Both tabs share ScoreFragment, and this argument decides which list each instance shows.
        bundle1.putInt("index",0);
        pages.add(FragmentPagerItem.of("积分明细", ScoreFragment.class, bundle1));

        Bundle bundle2 = new Bundle();
        bundle2.putInt("index",1);
        pages.add(FragmentPagerItem.of("兑换明细", ScoreFragment.class, bundle2));

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(),pages);

        mScoreViewPager.setAdapter(adapter);
        // ViewPager clamps out-of-range values, so an index of 3 opens tab 1 and a negative one
        // opens tab 0.
        mScoreViewPager.setCurrentItem(index);
        mScoreTabLayout.setViewPager(mScoreViewPager);
    }

    private void requestScore(){
        Request request = new ScoreRequest();
        request.setBaseUrl(HttpUrlManager.getInstance().getScore());
        request.addCallBack(new RequestListener(true) {
            @Override
            public void callBack(Result result) {
                // A failed result is dropped without feedback, leaving the label as the layout set
                // it.
                if(result.isSuc()) {
                    JSONObject jo;
                    try {
                        // The data is turned to a string and parsed again, so this works whether
                        // getData holds a JSONObject or its JSON text.
                        jo = new JSONObject(result.getData().toString());
                        // optInt falls back to -1 when "result" is missing or not numeric. A
                        // response of {"result":120} shows " 120", while a missing key shows "
                        // -1".
                        mScoreNumTV.setText(" "+String.valueOf(jo.optInt("result", -1)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Identity and token are read from UserUtils when the request is sent.
        request.sendRequest(UserUtils.getInstance().getUserid(),UserUtils.getInstance().getToken());
    }
}
