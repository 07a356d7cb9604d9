/*
 * Shows a home-screen banner describing the current network state, with an icon, two lines of text
 * and an action button. After registerReceiver, each GetAp.RECEIVE_ACTION broadcast calls
 * flushNetWorkStatus, which reads the shared static GetAp.netStatus and redraws the banner for
 * that state. On the device's own Wi-Fi it asks the server for hospital box info by AP serial.
 * When both hospital name and total size come back, it stores the size in shared preferences,
 * shows styled text, and may show a speed-up button whose look getNet then sets. The one button is
 * reused across states, so each state that shows it sets its own listener and look.
 */
package com.garlevel.app.simple.ui.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.bean.HospitalBoxInfo;
import com.garlevel.app.simple.manager.IntentManager;
import com.garlevel.app.simple.manager.SPManager;
import com.garlevel.app.simple.net.UrlUtils;
import com.garlevel.app.simple.net.http.GetAp;
import com.garlevel.app.simple.net.http.HttpUrlManager;
import com.garlevel.app.simple.net.http.JsonListener;
import com.garlevel.app.simple.net.http.RequestManager;
import com.garlevel.app.simple.net.https.request.RequestHelper;
import com.garlevel.app.simple.net.https.request.result.BaseResult;
import com.garlevel.app.simple.net.https.request.result.RequestListener2;
import com.garlevel.app.simple.score.activity.SpeedCardActivity;
import com.garlevel.app.simple.score.bean.NetworkSpeed;
import com.garlevel.app.simple.score.request.NetworkSpeedRequest;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.utils.BroadcastUtils;
import com.garlevel.app.simple.utils.JsonTools;
import com.garlevel.app.simple.utils.NetWorkUtil;
import com.garlevel.app.simple.utils.StringFormatUtil;
import com.garlevel.app.simple.utils.StringUtil;
import com.garlevel.app.simple.utils.ToastHelper;
import com.garlevel.app.simple.utils.ToastUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import org.json.JSONObject;

/**
 * 首页网络状态布局
 */
public class HomeNetworkLayout extends LinearLayout {

	@ViewInject(R.id.network_status_text1)
	private TextView textView1;

	@ViewInject(R.id.network_status_text2)
	private TextView textView2;

	/**
	 * Broadcast actions the receiver is registered for; only GetAp.RECEIVE_ACTION, which onReceive
	 * checks again.
	 */
	private String[] action = { GetAp.RECEIVE_ACTION };

	@ViewInject(R.id.network_status_button)
	private Button networkStatusButton;

	@ViewInject(R.id.network_status_image)
	private ImageView networkStatus;

	/**
	 * Assigned in registerReceiver, so it is null until that method runs; unRegisterReceiver
	 * passes whatever this field holds.
	 */
	private NetWorkBroadcastReceiver receiver;

	public HomeNetworkLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		// Inflating into this view must come before ViewUtils.inject, so the @ViewInject fields
		// can find their views in the inflated layout.
		inflate(getContext(), R.layout.layout_home_top_network, this);
		ViewUtils.inject(this);
	}

	/**
	 * Returns the location ToastHelper.getViewLocation reports for the action button.
	 */
	public int[] getSpeedLocation() {
		return ToastHelper.getViewLocation(networkStatusButton);
	}

	public void registerReceiver() {
		// A new receiver is created on each call and replaces the field, so register and
		// unregister calls should be paired.
		receiver = new NetWorkBroadcastReceiver();
		BroadcastUtils.registerReceiver(receiver, action);
	}

	public void unRegisterReceiver() {
		BroadcastUtils.unregisterReceiver(receiver);
	}

	/**
	 * The state comes from the static GetAp.netStatus, not from the intent; any value outside the
	 * four cases leaves the banner unchanged.
	 */
	@SuppressWarnings("deprecation")
	private void flushNetWorkStatus() {
		switch (GetAp.netStatus) {
		case WITHOUTNET:// 没有连任何网络
			networkStatus.setImageResource(R.drawable.lianwang6);
			textView1.setText("无网络连接");
			textView2.setText("欢迎您使用禾连无线，请先开启网络！");
			showButton(false);
			break;
		case WITHWIFI:// 连的是本机wifi
			networkStatus.setImageResource(R.drawable.lianwang);
			// GET URL for hospital info, with the AP serial passed as the "sn" query parameter.
			String url = UrlUtils.getGetUrl(HttpUrlManager.getInstance().getHospitalInfo(), "sn", APUtils.getApSn());
			// The request is asynchronous, so the text and button change only when getResult runs;
			// on error the icon is already set and the text stays as before.
			RequestManager.instance().addRequest(getContext(), url, new JsonListener<JSONObject>() {

				@Override
				public void getError(String errorMsg) {

				}

				@Override
				public void getResult(JSONObject t) {
					HospitalBoxInfo boxInfo = JsonTools.getObject(t.toString(), HospitalBoxInfo.class);
					// If either the hospital name or the total size is empty, the banner falls
					// back to showing the connected SSID, as the
					// HAVENOTNETWITHOUTCONNECTWITHOTHERWIFI case does.
					if (TextUtils.isEmpty(boxInfo.getHospital_name()) || TextUtils.isEmpty(boxInfo.getTotal_size())) {
						String ssid = NetWorkUtil.getCurrentSSID(getContext());
						if (StringUtil.isNotEmpty(ssid)) {
							// All double quotes are removed, so a quoted SSID such as "Lobby" is
							// shown as Lobby.
							if (ssid.contains("\"")) {
								ssid = ssid.replace("\"", "");
							}
						}
						textView1.setText("您已连接" + ssid + "无线");
						textView2.setText("欢迎您使用禾连无线，祝您愉快！");
						showButton(false);
					} else {
						textView1.setText("欢迎来" + boxInfo.getHospital_name() + "就诊");
						// Saves the total size under SPManager.HOSPITAL_TOTAL_SIZE; commit writes
						// synchronously before the text is built.
						SPManager.getInitialize(getContext()).getSharedPreferences().edit().putString(SPManager.HOSPITAL_TOTAL_SIZE, boxInfo.getTotal_size()).commit();
						String jisu = "本院为您提供" + boxInfo.getTotal_size() + "极速娱乐内容";
						// Styles the sentence by marking the total-size substring with the
						// orangered colour; fillColor and fillSpeedLogo must run before getResult
						// reads the result.
						StringFormatUtil spanStr = new StringFormatUtil(getContext(), jisu, boxInfo.getTotal_size(), R.color.orangered);
						spanStr.fillColor().fillSpeedLogo();
						textView2.setText(spanStr.getResult());
						// The button is shown and wired to the speed card only when
						// APUtils.isSpeedAvailable is true; getNet then chooses its label and
						// background.
						if (APUtils.isSpeedAvailable()) {
							showButton(true);
							networkStatusButton.setOnClickListener(tisu);
							getNet();
						} else {
							showButton(false);
						}
					}
				}
			});
			break;
		case WITHPHONENET:// 连接为流量
			BroadcastUtils.sendBroadcast("com.garlevel.app.MESSAGE_CUSTOM_DIALOG_DISMISS_ACTION");
			networkStatus.setImageResource(R.drawable.lianwang7);
			textView1.setText("您正在使用蜂窝移动网络");
			textView2.setText("欢迎您使用禾连无线，建议wifi情况使用！");
            // Here the button opens Wi-Fi settings, and its listener, label and background are all
            // reset because the WITHWIFI state may have changed them.
            networkStatusButton.setOnClickListener(kaiqi);
            networkStatusButton.setText("开启");
            networkStatusButton.setBackgroundResource(R.drawable.button_line_background);
			// The toast appears on every refresh that lands in this state, not only on the first.
			ToastUtil.shortToast("您正在使用蜂窝移动网，继续使用将产生流量费用");
			showButton(true);
			break;
		case HAVENOTNETWITHOUTCONNECTWITHOTHERWIFI:// 手机wifi开的，但是未连上网络
			networkStatus.setImageResource(R.drawable.lianwang2);
			// Same SSID display as the WITHWIFI fallback, but with no server request.
			String ssid = NetWorkUtil.getCurrentSSID(getContext());
			if (StringUtil.isNotEmpty(ssid)) {
				if (ssid.contains("\"")) {
					ssid = ssid.replace("\"", "");
				}
			}
			textView1.setText("您已连接" + ssid + "无线");
			textView2.setText("欢迎您使用禾连无线，祝您愉快！");
			showButton(false);
			break;
		default:
			break;
		}
	}

	/**
	 * Sends a speed-status request only for a logged-in user, with their id and token. A
	 * successful result with is_speed true shows the accelerated background with no label. A
	 * failure or is_speed false restores the default button, and no user restores it straight
	 * away.
	 */
	public void getNet(){
		if(UserUtils.getInstance().getUser()!=null){
            NetworkSpeedRequest speedRequest = new NetworkSpeedRequest();
            // Casts the context to Activity, so this view must be inflated with an Activity
            // context.
            speedRequest.setActivity((Activity) getContext());
            speedRequest.setBaseUrl(RequestHelper.getInstance().getNetworkSpeed());
            speedRequest.addCallBack(new RequestListener2(getContext(), true) {

                @Override
                public void callBack(BaseResult result) {
                    if (result.isSuccess()) {
                        NetworkSpeed networkSpeed = (NetworkSpeed) result.getResult();
                        if (networkSpeed.is_speed) {
                            networkStatusButton.setText("");
                            networkStatusButton.setBackgroundResource(R.drawable.accelerated);
                            return;
                        }
                    }
                    initSpeedStatusButton();
                }
            });
            speedRequest.sendPostRequest(UserUtils.getInstance().getUserid(), UserUtils.getInstance().getToken());
		}else{
			initSpeedStatusButton();
		}


	}

	/**
	 * Default speed-up look: the label text plus the outline background also used in the
	 * mobile-data state.
	 */
	private void initSpeedStatusButton(){
		networkStatusButton.setText("提速");
		networkStatusButton.setBackgroundResource(R.drawable.button_line_background);
	}

	private void showButton(boolean isShow) {
		if (isShow) {
			networkStatusButton.setVisibility(View.VISIBLE);
		} else {
			// GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
			networkStatusButton.setVisibility(View.GONE);
		}
	}
	/**
	 * Set as the button listener in the WITHWIFI case; opens the speed card screen.
	 */
	private View.OnClickListener tisu = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
            SpeedCardActivity.show(getContext());
		}
	};

	/**
	 * Set as the button listener in the WITHPHONENET case; opens the system Wi-Fi settings.
	 */
	private View.OnClickListener kaiqi = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			IntentManager.startWifiSettingActivity(getContext());
		}
	};

	private View.OnClickListener lianjie = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

		}
	};

	private class NetWorkBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Only the action it was registered for triggers a refresh; any other action is
			// ignored.
			if (intent.getAction().equals(GetAp.RECEIVE_ACTION)) {
				flushNetWorkStatus();
			}
		}

	}

}
