/*
 * Hosts the app's main tabbed screen and connects it to network, update and account broadcasts.
 * onCreate registers a Wi-Fi and connectivity receiver, sets up the title bar and tab view, starts
 * an update check and an app message receiver, and starts MelritixService. onDestroy releases both
 * receivers and starts the service again. onStop records which package is on top, and onStart
 * compares it with this app's own package, so coming back from another app starts NetworkService.
 * The inner MessageReceiver turns app broadcasts into a kicked-off dialog or HomeNotifyEvent
 * posts, and onKeyDown asks for confirmation before the back key closes the screen.
 */
package com.garlevel.app.simple.wxapi;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.event.HomeNotifyEvent;
import com.melritix.toolkit.manager.EventBusManager;
import com.garlevel.app.simple.manager.StatisticsManager;
import com.garlevel.app.simple.receiver.NetworkReceive;
import com.garlevel.app.simple.service.MelritixService;
import com.garlevel.app.simple.service.NetworkService;
import com.garlevel.app.simple.storage.sp.CommonInfoSP;
import com.garlevel.app.simple.ui.activity.BaseActivity;
import com.garlevel.app.simple.ui.activity.LoginActivity;
import com.garlevel.app.simple.ui.fragment.TabFragmentHealth;
import com.garlevel.app.simple.ui.view.CommonTitle;
import com.garlevel.app.simple.ui.view.CustomDialog;
import com.garlevel.app.simple.ui.view.TabView;
import com.garlevel.app.simple.update.CheckUpdate;
import com.garlevel.app.simple.update.UpdateManager;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.utils.BroadcastUtils;
import com.garlevel.app.simple.utils.Log;

public class MainActivity extends BaseActivity {

	/**
	 * Intent extra read in onNewIntent: the value 0 resets the tabs, and a missing extra reads as
	 * -1 and changes nothing.
	 */
	public static final String TAB_INDEX_KEY = "tab_index_key";

	private CommonTitle mTitleBar;
	private TabView mTabView;
	private RelativeLayout mRootLayout;

	CustomDialog mCustomDialog;

	/**
	 * Static lifecycle flags that can be read without an instance: isForeground is true between
	 * onResume and onPause, and isLive is true from the end of onCreate until onDestroy.
	 */
	public static boolean isForeground = false;
    public static boolean isLive = false;

	private NetworkReceive networkReceive;
	/**
	 * Package of the top task's activity when this screen last stopped. It starts empty and is set
	 * to this app's package at the end of onCreate, so the first onStart does not start
	 * NetworkService.
	 */
	private String packageName="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// 检查WIFI状态
		networkReceive = new NetworkReceive();
		// Listens for Wi-Fi state, supplicant and connectivity changes; the receiver stays
		// registered until onDestroy.
		String[] actions = {
				WifiManager.WIFI_STATE_CHANGED_ACTION,
				WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION,
				WifiManager.SUPPLICANT_STATE_CHANGED_ACTION,
				"android.net.wifi.STATE_CHANGE",
				"android.net.conn.CONNECTIVITY_CHANGE",
			};
		BroadcastUtils.registerReceiver(networkReceive, actions);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		mTitleBar = (CommonTitle) findViewById(R.id.main_activity_titlebar);
		// Must come after setContentView and the findViewById above, because it calls into
		// mTitleBar.
		updateTitlebar();

		mRootLayout = (RelativeLayout) findViewById(R.id.root_layout);
		mTabView = (TabView) findViewById(R.id.tabs);
		// The tab view needs the fragment manager before initItemViews builds its items.
		mTabView.setFragmentManager(getSupportFragmentManager());
		mTabView.initItemViews(this);
		
		//检查更新
		CheckUpdate checkUpdate = new CheckUpdate(this, true);
		// When the update flow calls onExit, this screen finishes.
		checkUpdate.onCheckUpdate(new UpdateManager.OnSkipUpdate() {

			@Override
			public void onExit() {
				MainActivity.this.finish();
			}

		});

		registerMessageReceiver();

        // isLive is set before the service starts; onDestroy clears it before starting the service
        // again.
        isLive = true;
		startService(new Intent(this, MelritixService.class));

		packageName = getPackageName();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Only index 0 acts; without the extra the default -1 leaves the tabs as they are.
		int index = intent.getIntExtra(TAB_INDEX_KEY, -1);
		if (index == 0) {
			mTabView.reset();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		isForeground = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		isForeground = false;
	}

	@Override
	protected void onStart() {
		super.onStart();

		StatisticsManager.onAddUserLog(getContext());

		// Example: the user switches to another app, so onStop stores that app's package; on
		// return the names differ and NetworkService runs with the getap action. Returning from
		// another screen of this app keeps the names equal and skips it.
		if (!packageName.equals(getPackageName())){
			NetworkService.startService(this, "network_action_getap");
		}
	}

	@Override
	protected void onStop() {
		super.onStop();

		StatisticsManager.onLeaveUserLog(getContext());

		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		// Reads the top activity of the most recent task, which at onStop may belong to another
		// app or to this one.
		packageName = am.getRunningTasks(1).get(0).topActivity.getPackageName();
	}

	public CommonTitle getTitleBar() {
		return mTitleBar;
	}

	public void setTitleBar(CommonTitle titleBar) {
		this.mTitleBar = titleBar;
	}

	@Override
	public void updateTitlebar() {
		mTitleBar.setTitleText("示例网络");
		// A left click finishes the screen, and both right-side clicks do nothing.
		// setTitleBarListener can replace this listener.
		mTitleBar.setOnTitleClickListener(new CommonTitle.TitleClickListener() {

			@Override
			public void onRightClicked(View v1, View v2) {

			}

			@Override
			public void onRight2Clicked(View v1, View v2) {

			}

			@Override
			public void onLeftClicked(View v1, View v2) {
				finish();
			}

		});

	}

	public void showLeftButton() {
		mTitleBar.setLefttVisibility(View.VISIBLE);
	}

	public void hideLeftButton() {
		mTitleBar.setLefttVisibility(View.GONE);

	}

	public void setTitleBarListener(CommonTitle.TitleClickListener listener) {
		mTitleBar.setOnTitleClickListener(listener);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.d("ActionBar", "OnKey事件");
		//针对健康页面处理返回键
		if(mTabView.getCurrentFragment() instanceof TabFragmentHealth){
			if(!TabFragmentHealth.onKeyDown(keyCode, event)){
				return false;
			}
		}
		int backStackCount = getSupportFragmentManager()
				.getBackStackEntryCount();

		// The exit prompt appears only for a fresh back press, with no auto-repeat and no fragment
		// on the back stack. Any other key goes to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0
				&& backStackCount == 0) {

			new AlertDialog.Builder(this)
					.setMessage("确定退出吗？")
					.setPositiveButton(R.string.confirm,
							new android.content.DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Stores the health title value before the screen finishes.
									CommonInfoSP.setString("health_title", "健康");
									finish();

								}
							})
					.setNegativeButton(R.string.cancel,
							new android.content.DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
								}
							}).show();
			// Returning true consumes the back press, so the activity stays open until the user
			// confirms.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Tear-down mirrors onCreate: both receivers are unregistered before super.onDestroy.
		if (networkReceive != null) {
			BroadcastUtils.unregisterReceiver(networkReceive);
		}
		unRegisterMessageReceiver();

		NetworkReceive.onDestroy();
        // isLive is cleared before the service is started again, so the flag already reads false
        // at that point.
        isLive = false;
        startService(new Intent(this, MelritixService.class));
		super.onDestroy();

	}

    public static final String MESSAGE_KICKED_OFF_RECEIVED_ACTION = "com.garlevel.app.MESSAGE_KICKED_OFF_RECEIVED_ACTION";
    public static final String MESSAGE_YUYUE_RECEIVED_ACTION = "com.garlevel.app.MESSAGE_YUYUE_RECEIVED_ACTION";
	public static final String MESSAGE_YUYUE_MAIN_DETAIL_RECEIVED_ACTION = "com.garlevel.app.MESSAGE_YUYUE_MAIN_DETAIL_RECEIVED_ACTION";
    public static final String MESSAGE_NEED_LOGIN_RECEIVED_ACTION = "com.garlevel.app.MESSAGE_NEED_LOGIN_RECEIVED_ACTION";
    public static final String MESSAGE_WXAUTH_RECEIVED_ACTION = "com.garlevel.app.MESSAGE_WXAUTH_RECEIVED_ACTION";
    public static final String MESSAGE_CUSTOM_DIALOG_DISMISS_ACTION = "com.garlevel.app.MESSAGE_CUSTOM_DIALOG_DISMISS_ACTION";

    private AlertDialog.Builder builder;
    private MessageReceiver mMessageReceiver;

	/**
	 * Registers the inner receiver for the six action strings above; unRegisterMessageReceiver
	 * releases it.
	 */
	public void registerMessageReceiver() {
		mMessageReceiver = new MessageReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(MESSAGE_KICKED_OFF_RECEIVED_ACTION);
        filter.addAction(MESSAGE_YUYUE_RECEIVED_ACTION);
		filter.addAction(MESSAGE_YUYUE_MAIN_DETAIL_RECEIVED_ACTION);
        filter.addAction(MESSAGE_NEED_LOGIN_RECEIVED_ACTION);
        filter.addAction(MESSAGE_WXAUTH_RECEIVED_ACTION);
        filter.addAction(MESSAGE_CUSTOM_DIALOG_DISMISS_ACTION);
		BroadcastUtils.registerReceiver(this, mMessageReceiver, filter);
	}

    public void unRegisterMessageReceiver() {
        if (mMessageReceiver != null) {
            unregisterReceiver(mMessageReceiver);
            // Clearing the field makes a second call do nothing.
            mMessageReceiver = null;
        }
    }

	public class MessageReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

		    if (MESSAGE_KICKED_OFF_RECEIVED_ACTION.equals(intent.getAction())) {
                // builder also acts as a guard: while a kicked-off dialog is open, more broadcasts
                // of this action are ignored. Each button sets builder back to null, so the next
                // broadcast can show a new dialog.
                if (null == builder){
                    builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setTitle(getString(R.string.dialog_title));
                    builder.setMessage("您的账号已登录其它终端。如非本人操作，可致电客服冻结账号，是否重新登陆?");
                    builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                            builder = null;

                            // Both buttons log the user out, but only confirm also opens
                            // LoginActivity.
                            UserUtils.getInstance().logout();
                            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                    builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                            builder = null;

                            UserUtils.getInstance().logout();
                        }
                    });
                    builder.show();
                }
            } else if(MESSAGE_YUYUE_RECEIVED_ACTION.equals(intent.getAction())){
                //会员预约推送消息， 不做处理
            } else if (MESSAGE_NEED_LOGIN_RECEIVED_ACTION.equals(intent.getAction())) {
                // Each of these actions becomes a HomeNotifyEvent post on the event bus: type 2
                // here, type 3 below with the ext extra, which may be null, and type 4 for the
                // dialog-dismiss action.
                EventBusManager.postEvent(new HomeNotifyEvent(2, "您已连上免费WIFI，认证后才能上网哦~"));
            } else if (MESSAGE_WXAUTH_RECEIVED_ACTION.equals(intent.getAction())) {
                String ext = intent.getStringExtra("ext");
                EventBusManager.postEvent(new HomeNotifyEvent(3, "您已连上免费WIFI，认证后才能上网哦~", ext));
            } else if (MESSAGE_CUSTOM_DIALOG_DISMISS_ACTION.equals(intent.getAction())) {
				EventBusManager.postEvent(new HomeNotifyEvent(4));
			}

		}
	}

}
