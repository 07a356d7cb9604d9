/*
 * Shows a two-tab pager of membership cards for a logged-in user, where the first tab is for
 * exchanging points and the second is for buying. It fetches the user's point balance and shows it
 * as styled text. The screen closes itself on a local "remain_time" broadcast, or on the back key
 * once setOnBackShouldExit(true) has been called. initView runs the setup in order: inject views,
 * set up the title, register the receiver, send the score request, then build the pager; onDestroy
 * unregisters the receiver. The balance lives in a public static field, so every instance and any
 * other class read the same value.
 */
package com.garlevel.app.simple.score.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.melritix.app.health.base.activity.BaseNeedLoginActivity;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.net.RequestListener;
import com.garlevel.app.simple.net.http.HttpUrlManager;
import com.garlevel.app.simple.net.https.Request;
import com.garlevel.app.simple.net.https.Result;
import com.garlevel.app.simple.net.https.request.ScoreRequest;
import com.garlevel.app.simple.score.fragment.SpeedCardGridFragment;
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

/**
 * 提速卡界面
 */
public class SpeedCardActivity extends BaseNeedLoginActivity{
	/**
	 * Last fetched point balance as text. It starts at "0" and becomes "-1" when the response has
	 * no integer "result". Being static, it outlives the activity.
	 */
	public static volatile String mScore = "0";
	@ViewInject(R.id.speed_activity_titlebar) private CommonTitle mTitleBar;
	@ViewInject(R.id.speed_card_viewpager) private ViewPager mSpeedCardViewPager;
	@ViewInject(R.id.speed_card_viewpager_tab) private SmartTabLayout mSpeedCardTabLayout;
	@ViewInject(R.id.tv_score) private TextView mScoreTv;
    private ExitReceiver mExitReceiver;
	/**
	 * Read only by onKeyDown; false keeps the default back handling.
	 */
	private boolean shouldExit = false;/** 是否需要执行退出的操作 */
	/**
	 * Rebuilt on every setScoreText call.
	 */
	private SpannableString mSpannableString;
	/**设置是按返回键后需要退出*/
	public void setOnBackShouldExit(boolean shouldExit){
		this.shouldExit  = shouldExit;
	}
	/**
	 * Each value is both the pager position of its tab and the "index" argument given to that
	 * tab's fragment.
	 */
	public static class Index{
		/** 兑换 */
		public static final int EXCHANGE = 0;
		/**购买 */
		public static final int BUY = 1;
	}

	/**
	 * Always opens on the exchange tab; setFlags replaces any other flags on the intent.
	 */
	public static void show(Context context){
		context.startActivity(new Intent(context, SpeedCardActivity.class).putExtra("index_key", SpeedCardActivity.Index.EXCHANGE).setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
	}
	/**
	 * index should be an Index value, because it is passed straight to setCurrentItem.
	 */
	public static void show(Context context,int index ){
		context.startActivity(new Intent(context, SpeedCardActivity.class).putExtra("index_key", index).setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
	}
	@Override
	public int initContentResID() {
		return R.layout.activity_speed_card;
	}
	@Override
	public void initView(Bundle savedInstanceState) {
		// Must run first, because updateTitlebar and loadPager use @ViewInject fields, which are
		// null until injection.
		ViewUtils.inject(this);
		updateTitlebar();
        mExitReceiver = new ExitReceiver();
        IntentFilter intentFilter = new IntentFilter("remain_time");
        // Any local broadcast with action "remain_time" finishes this screen whatever its extras;
        // the matching unregister is in onDestroy.
        LocalBroadcastManager.getInstance(SpeedCardActivity.this).registerReceiver(mExitReceiver, intentFilter);
        // Asynchronous; the score text is only set later, in the callback.
        requestScore();
		loadPager();
	}

	@Override
	public boolean isNeedLogin() {
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LocalBroadcastManager.getInstance(SpeedCardActivity.this).unregisterReceiver(mExitReceiver);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && shouldExit) {
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	/**标题栏更新*/
	public void updateTitlebar(){
		mTitleBar.setTitleText("兑购会员卡");
		mTitleBar.setOnTitleClickListener(new CommonTitle.TitleClickListener() {
			@Override
			public void onRightClicked(View parent, View view) {
			}

			@Override
			public void onRight2Clicked(View parent, View view) {
			}

			@Override
			public void onLeftClicked(View parent, View view) {
				finish();
			}
		});
	}
	private void loadPager(){
		// Falls back to EXCHANGE when the intent has no "index_key" extra.
		int index = getIntent().getIntExtra("index_key", Index.EXCHANGE);
		Bundle exchangeBundle = new Bundle();
		exchangeBundle.putInt("index", SpeedCardActivity.Index.EXCHANGE);
        FragmentPagerItems pages = new FragmentPagerItems(this);
        // The order of the add calls fixes page positions, and those must match the Index values
        // for setCurrentItem(index) to pick the right tab.
        pages.add(FragmentPagerItem.of("兑换会员卡",SpeedCardGridFragment.class,exchangeBundle));
        Bundle buyBundle = new Bundle();
        buyBundle.putInt("index", SpeedCardActivity.Index.BUY);
        pages.add(FragmentPagerItem.of("购买会员卡",SpeedCardGridFragment.class,buyBundle));
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),pages);

        mSpeedCardViewPager.setAdapter(adapter);
        mSpeedCardViewPager.setCurrentItem(index);
		mSpeedCardTabLayout.setViewPager(mSpeedCardViewPager);
	}
	private void requestScore() {
		Request r = new ScoreRequest();
		r.setBaseUrl(HttpUrlManager.getInstance().getScore());
		r.addCallBack(new RequestListener(true) {
			@Override
			public void callBack(final Result res) {
				if (res.isSuc()) {
					JSONObject jb;
					try {
						// On a parse failure the trace is printed, and mScore and the text view
						// stay unchanged.
						jb = new JSONObject(res.getData().toString());
						// For example, {"result":120} gives "120"; a missing or non-integer value
						// gives "-1".
						mScore = String.valueOf(jb.optInt("result", -1));
						setScoreText();
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
		r.sendRequest(UserUtils.getInstance().getUserid(),
				UserUtils.getInstance().getToken());
	}
	/**
	 * Never reassigned in this class, so setScoreText always uses style one.
	 */
	private boolean isStyleOne = true;
	void setScoreText() {
		if(isStyleOne){
			setScoreTextStyleOne();
		}else{
			setScoreTextStyleTwo();
		}
	}
	/**
	 * 剩余多少积分样式
	 */
	void setScoreTextStyleOne(){
		String format = getResources().getString(R.string.remaining_score);
		format = String.format(format, mScore);
		mSpannableString = new SpannableString(format);
		// Enlarges the first occurrence of the score text by 1.5x; if the same digits also appear
		// earlier in the resource text, that earlier spot is the one enlarged.
		mSpannableString.setSpan(new RelativeSizeSpan(1.5f), format.indexOf(mScore), format.indexOf(mScore) + mScore.length(), 0);
		mScoreTv.setText(mSpannableString);
	}
	/**
	 * 样式2：多少积分	 
	 */
	void setScoreTextStyleTwo(){
		String format = "积分";
		// For example, "120" gives "120积分", with the first three characters drawn red and 1.5x
		// larger.
		format = mScore + format;
		mSpannableString = new SpannableString(format);
		mSpannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, mScore.length(), 0);
		mSpannableString.setSpan(new RelativeSizeSpan(1.5f), 0, mScore.length(), 0);
		mScoreTv.setText(mSpannableString);
	}

	/**
	 * An inner class, so onReceive can call the enclosing activity's finish.
	 */
	private class ExitReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
	}
}
