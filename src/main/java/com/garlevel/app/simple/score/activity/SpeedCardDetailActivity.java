/*
 * Shows the details of one membership card passed in by intent, and lets the user either exchange
 * it for points or go to order submission to buy it, depending on a buy-mode flag. onCreate reads
 * the item and the mode, labels the button, then loads the detail asynchronously. Only after a
 * successful load does showContentView fill the views, attach the button listener and leave
 * mDetail set for the exchange and buy paths. Exchange asks for confirmation, sends the request
 * and, on code 0, opens a result screen; known error codes become toasts.
 */
package com.garlevel.app.simple.score.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NetworkImageView;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.api.ApiManager;
import com.garlevel.app.simple.api.JsonListener;
import com.garlevel.app.simple.manager.IntentManager;
import com.garlevel.app.simple.net.http.ImageLoader;
import com.garlevel.app.simple.score.bean.SpeedCardDetailItem;
import com.garlevel.app.simple.score.bean.SpeedCardItem;
import com.garlevel.app.simple.storage.sp.CommonInfoSP;
import com.garlevel.app.simple.ui.activity.BaseActivity;
import com.garlevel.app.simple.ui.view.CommonTitle;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.utils.DeviceUtil;
import com.garlevel.app.simple.utils.NetWorkUtil;
import com.garlevel.app.simple.utils.ToastUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeedCardDetailActivity extends BaseActivity {
	/**
	 * Server codes handled by name in requestExchange; any other nonzero code shows the server's
	 * "errorMsg" instead.
	 */
	static final int ERROR_NOT_ENOUGH_SCORE = 20021;// 积分不足
	static final int ERROR_ALERADY_SPEED_UP = 20024;
	static final int ERROR_NOT_OUR_AP = 20025;
	private SpeedCardItem mSpeedCardItem;
	@ViewInject(R.id.speed_card_detail_activity_titlebar)
	private CommonTitle mTitleBar;
	@ViewInject(R.id.iv_icon)
	private NetworkImageView mIvCover;
	@ViewInject(R.id.tv_name)
	private TextView mTvName;
	@ViewInject(R.id.tv_score)
	private TextView mTvScore;
	@ViewInject(R.id.exchange_container)
	private View mExchangeContainer;
	@ViewInject(R.id.use_container)
	private View mUseContainer;
	@ViewInject(R.id.btn_exchange)
	private Button mBtnExchange;
	private int imgRequireWidth;
	private int imgRequireHeight;
	private boolean mIsBuyMode = false;
	/**
	 * 是否为购买模式
	 */
	public static final String PARAM_IS_BUY_MODE = "is_buy";

	/**
	 * The item is read back in onCreate with getSerializableExtra under the same key.
	 */
	public static void show(final Context context, SpeedCardItem listItemDetail, boolean isBuyModel) {
		IntentManager.startActivity(context, new Intent(context, SpeedCardDetailActivity.class).putExtra("info_key", listItemDetail).putExtra(PARAM_IS_BUY_MODE, isBuyModel));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_speed_card_detail);
		ViewUtils.inject(this);
		updateTitlebar();
		// Not null-checked; requestSpeedCardDetail calls getId on it, so the activity must be
		// started with this extra, as show does.
		mSpeedCardItem = (SpeedCardItem) getIntent().getSerializableExtra("info_key");
		mIsBuyMode = getIntent().getBooleanExtra(PARAM_IS_BUY_MODE, false);
		imgRequireWidth = CommonInfoSP.getScreenWidth();
		// Keeps a 1.87:1 ratio; for example, width 1080 gives 1080/1.87 = 577.54, truncated to
		// 577.
		imgRequireHeight = (int) (imgRequireWidth/1.87);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize =  1;
		// The label is set before any data arrives, but the click listener is only attached in
		// showContentView, so earlier taps do nothing.
		if (mIsBuyMode) {
			mBtnExchange.setText(R.string.buy_immediately);
		} else {
			mBtnExchange.setText(R.string.exchange_immediately);
		}
		requestSpeedCardDetail();
	}
	/**标题栏更新*/
	@Override
	public void updateTitlebar(){
		mTitleBar.setTitleText("详情");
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
	private void requestSpeedCardDetail() {
		showLoadingDialog();
		// On onFail or onError only the dialog is dismissed: nothing is shown, mDetail stays null
		// and the button gets no listener.
		ApiManager.getInitialize(1).requestSpeedCardDetail(String.valueOf(mSpeedCardItem.getId()), new JsonListener<SpeedCardDetailItem>() {
			@Override
			public void onSuccess(Object object) {
				dismissLoadingDialog();
				// Stored so that the confirm dialog and doBuy can use the detail later.
				mDetail = (SpeedCardDetailItem) object;
				showContentView(mDetail);
			}

			@Override
			public void onFail(JSONObject response) {
				dismissLoadingDialog();
			}

			@Override
			public void onError(VolleyError error) {
				dismissLoadingDialog();
			}
		});
	}

	private void showContentView(SpeedCardDetailItem detail) {
		mUseContainer.setVisibility(View.VISIBLE);
		mExchangeContainer.setVisibility(View.VISIBLE);
		mTvName.setText(detail.getName());
		if (mIsBuyMode) {
			mTvScore.setVisibility(View.VISIBLE);
			mTvScore.setText(String.valueOf(detail.getMoney()) + "元");
			// Buy mode shows a price in yuan and removes the compound drawables; exchange mode
			// keeps those from the layout.
			mTvScore.setCompoundDrawables(null, null, null, null);
		} else {
			mTvScore.setVisibility(View.VISIBLE);
			mTvScore.setText(String.valueOf(detail.getScore()));
		}
		StringBuilder useDesp = new StringBuilder();
		int index = 0;
		// Entries are numbered from 1 as "n、title\ncontent\n", with the first CRLF in each title
		// removed. For example, titles "A\r\n" and "B" give "1、A\n…\n2、B\n…\n".
		for (SpeedCardDetailItem.Item it : detail.getPro_desc()) {
			index++;
			useDesp.append(index +"、").append(  it.getTitle().replaceFirst("\r\n", "") ).append("\n").append(it.getContent()).append("\n");
		}
		setTextTextView(mUseContainer, R.id.tv_content, useDesp.toString());// 使用指南
		setTextTextView(mExchangeContainer, R.id.tv_title, getString(R.string.exchange_description));
		setTextTextView(mExchangeContainer, R.id.tv_content, detail.getPay_desc());// 兑换说明
		// The cover is only loaded for a non-empty URL; buy mode uses the money image URL and
		// exchange mode the regular one.
		if (mIsBuyMode) {
			if(!TextUtils.isEmpty(detail.getMoney_img_url())){
				ImageLoader.getInstance().displayImage(detail.getMoney_img_url(), mIvCover, R.drawable.score_place_holder_speed_card);
			}
		} else {
			if(!TextUtils.isEmpty(detail.getImg_url())){
				ImageLoader.getInstance().displayImage(detail.getImg_url(), mIvCover, R.drawable.score_place_holder_speed_card);
			}
		}
		mBtnExchange.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps are ignored while UserUtils has no user.
				if(UserUtils.getInstance().getUser() != null){
					if (mIsBuyMode) {
						doBuy();
					} else {
						doExchange();
					}
				}
			}
		});
	}

	SpeedCardDetailItem mDetail = null;

	/**
	 * Assumes root contains a view with this id and that it is a TextView; otherwise the cast or
	 * the call throws.
	 */
	public static void setTextTextView(View root, int id, String text) {
		((TextView) root.findViewById(id)).setText(text);
	}

	private void doExchange() {
		new AlertDialog.Builder(this)
				.setTitle(R.string.dialog_title)
				.setMessage(R.string.exchange_confirm)
				.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (mDetail != null) {
							requestExchange(mDetail.getId());
						}
					}
				}).setNegativeButton(R.string.cancel, null).create().show();
	}

	private void requestExchange(String speedCardId) {
		// Disabled for the duration of the request to block repeat submits, then re-enabled first
		// thing in onResponse.
		mBtnExchange.setEnabled(false);
		showLoadingDialog();
		String uid = UserUtils.getInstance().getUserid();
		ApiManager.getInitialize(1).requestScoreExchangeNouse(uid, speedCardId, DeviceUtil.getMac(), UserUtils.getInstance().getToken(), APUtils.getApSn(), APUtils.getApSn(), DeviceUtil.getOS(),
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						dismissLoadingDialog();
						mBtnExchange.setEnabled(true);
						// A null response only produces a toast when the network is unavailable;
						// otherwise it is silent.
						if (response != null) {
							try {
								int errorCode = response.getInt("code");
								if (errorCode == 0) {
									String scoreId = response.getString("result");
									// Builds the result from the cached mDetail plus the returned
									// scoreId, with the count fixed at 1.
									SpeedCardDetailItem result = new SpeedCardDetailItem();
									result.setId(mDetail.getId());
									result.setScoreId(scoreId);
									result.setScore(mDetail.getScore());
									result.setName(mDetail.getName());
									result.setCount(1);
									result.setTotal_time(mDetail.getTotal_time());
									SpeedUpCardGetResultActivity.show(getContext(), true, 2, result);
								} else {// 其他错误码
									switch (errorCode) {
									case ERROR_ALERADY_SPEED_UP:
										ToastUtil.shortToast("已经加速，不需要再兑换了！");
										// Greys the button, but it stays enabled because it was
										// re-enabled above.
										mBtnExchange.setBackgroundColor(Color.GRAY);
										break;
									case ERROR_NOT_OUR_AP:
										ToastUtil.shortToast("您连接的不是云桥的热点，不需要兑换加速！");
										break;
									case ERROR_NOT_ENOUGH_SCORE:
										ToastUtil.shortToast("积分不足！");
										break;
									default:
										// getString throws when "errorMsg" is missing; the catch
										// below only prints the trace, so no toast appears.
										String msg = response.getString("errorMsg");
										if (!TextUtils.isEmpty(msg)) {
											ToastUtil.shortToast(msg);
										}
										break;
									}
								}	
							} catch (JSONException e) {
								e.printStackTrace();
							}
						} else {
							if (!NetWorkUtil.isNetworkAvailable(SpeedCardDetailActivity.this)) {
								ToastUtil.shortToast("网络未连接！");
							}
						}
					}
				});
	}

	private void doBuy() {
		if (mDetail != null) {
			// Does nothing until the detail has loaded.
			SubmitOrderActivity.show(this, mDetail);
		}
	}
}
