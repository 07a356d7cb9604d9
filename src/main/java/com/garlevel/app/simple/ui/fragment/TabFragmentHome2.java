/*
 * Drives the home tab: a hospital header with name, background and logo, a grid of at most nine
 * health-service shortcuts, a network-status area with a status button, and a one-line notice bar.
 * Data arrives on three paths. GetAp calls update() to refetch the hospital services. A broadcast
 * carrying GetAp.RECEIVE_ACTION redraws the network area according to GetAp.netStatus.
 * HomeNotifyEvent posts choose which notice is shown. The notice's kind is kept as a number in
 * mHomeNotifyInfo, and the notice click handler reads it to decide where to go. initView registers
 * the receiver, the GetAp watcher and the event bus, and onDestroy removes all three.
 */
package com.garlevel.app.simple.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.NetworkImageView;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.api.ApiManager;
import com.garlevel.app.simple.bean.Banner;
import com.garlevel.app.simple.bean.Cat;
import com.garlevel.app.simple.bean.HealthService;
import com.garlevel.app.simple.bean.HomeNotifyInfo;
import com.garlevel.app.simple.bean.HospitalBoxInfo;
import com.garlevel.app.simple.bean.HospitalService;
import com.garlevel.app.simple.event.HomeNotifyEvent;
import com.melritix.toolkit.manager.EventBusManager;
import com.garlevel.app.simple.manager.IntentManager;
import com.garlevel.app.simple.manager.SPManager;
import com.garlevel.app.simple.net.UrlUtils;
import com.garlevel.app.simple.net.http.GetAp;
import com.garlevel.app.simple.net.http.HttpUrlManager;
import com.garlevel.app.simple.net.http.ImageLoader;
import com.garlevel.app.simple.net.http.JsonListener;
import com.garlevel.app.simple.net.http.RequestManager;
import com.garlevel.app.simple.net.https.request.RequestHelper;
import com.garlevel.app.simple.net.https.request.result.BaseResult;
import com.garlevel.app.simple.net.https.request.result.RequestListener2;
import com.garlevel.app.simple.score.activity.SpeedCardActivity;
import com.garlevel.app.simple.score.bean.NetworkSpeed;
import com.garlevel.app.simple.score.request.NetworkSpeedRequest;
import com.garlevel.app.simple.ui.activity.NetworkErrorActivity;
import com.garlevel.app.simple.ui.activity.WebBridgeActivity;
import com.garlevel.app.simple.ui.view.listener.HomeRefreshWatcher;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.utils.BroadcastUtils;
import com.garlevel.app.simple.utils.JsonTools;
import com.garlevel.app.simple.utils.ListUtil;
import com.garlevel.app.simple.utils.NetWorkUtil;
import com.garlevel.app.simple.utils.StringFormatUtil;
import com.garlevel.app.simple.utils.StringUtil;
import com.garlevel.app.simple.utils.ToastUtil;
import com.garlevel.app.simple.view.recycler.BaseRecyclerView;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements HomeRefreshWatcher so that GetAp, once addWatcher has run in initView, can call
 * update() to reload the hospital services.
 */
public class TabFragmentHome2 extends BaseFragment implements HomeRefreshWatcher{
    /**
     * Nine is three full rows of HOSPITAL_SERVICE_ROW_COUNT; flushView trims the service list
     * against both constants.
     */
    private static final int HOSPITAL_SERVICE_MAX_COUNT = 9;
    /**
     * Serves both as the column count of the grid set up in initView and as the row size used when
     * trimming the service list.
     */
    private static final int HOSPITAL_SERVICE_ROW_COUNT = 3;
    @ViewInject(R.id.logo)
    private NetworkImageView mLogoView;
    @ViewInject(R.id.hospital_bg)
    private NetworkImageView mHospitalBgImage;
    @ViewInject(R.id.name_text)
    private TextView mNameText;
    @ViewInject(R.id.status_button)
    private Button mStatusButton;
    @ViewInject(R.id.recycler_view)
    private BaseRecyclerView mRecyclerView;
    @ViewInject (R.id.network_status_text)
    private TextView mNetworkStatusText;
    @ViewInject (R.id.prompt_network_status_text)
    private TextView mPromptNetworkStatusText;
    @ViewInject (R.id.network_status_icon)
    private ImageView mNetworkStatusIconView;
    @ViewInject(R.id.notify_layout)
    private LinearLayout mNotifyLayout;
    @ViewInject(R.id.notify_text)
    private TextView mNotifyText;
    private HospitalService mHospitalService;

    /**
     * Holds the kind of notice now shown: 0 none, 1 no network, 2 login notice, 3 notice with an
     * ext value, 5 hot-spot entry with its Cat. Both the event handler and the click handler read
     * and write it.
     */
    private HomeNotifyInfo mHomeNotifyInfo;
    private NetWorkBroadcastReceiver mReceiver;
    /**
     * The only action the receiver is registered for; onReceive still compares the incoming action
     * against it.
     */
    private String[] mAction = {GetAp.RECEIVE_ACTION};

    @Override
    public int onCreateView() {
        return R.layout.fragment_tab_home2;
    }

    @Override
    public void initView() {
        // Registrations made here are undone in onDestroy; the receiver and the watcher can fire
        // before the user touches anything.
        registerReceiver();
        GetAp.getInstance().addWatcher(this);

        mNotifyLayout.setOnClickListener(mNotifyClickListener);
        // Must exist before the event bus is registered below, because onEventMainThread and the
        // notice click read and set its type.
        mHomeNotifyInfo = new HomeNotifyInfo();

        mRecyclerView.initGridLayout(HOSPITAL_SERVICE_ROW_COUNT, true);
        mRecyclerView.initItemLayout(R.layout.item_health_service_view);
        mRecyclerView.setOnItemClickListener(new BaseRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerView.BaseAdapter adapter, int position) {
                HealthService healthService = (HealthService) adapter.getItemObject(position);
                // An item with a native id never opens a web page. Its only action is
                // NetworkErrorActivity, when the id is "1" and no network is available. An item
                // without a native id opens its H5 URL with its title, and only if that URL is
                // present.
                if(StringUtil.isNotEmpty(healthService.getNative_id())){
                    if(healthService.getNative_id().equals("1")&&!NetWorkUtil.isNetworkAvailable(getActivity())){
                        NetworkErrorActivity.show(getActivity());
                    }
                }else {
                    if(StringUtil.isNotEmpty(healthService.getH5_url())){
                        WebBridgeActivity.showWithTitle(getActivity(), healthService.getH5_url(),healthService.getTitle());
                    }
                }
            }
        });
        // Registered last, once mHomeNotifyInfo and the views it touches are ready.
        EventBusManager.register(this);
    }

    public void registerReceiver() {
        mReceiver = new NetWorkBroadcastReceiver();
        BroadcastUtils.registerReceiver(mReceiver,mAction);
    }

    public void unRegisterReceiver() {
        BroadcastUtils.unregisterReceiver(mReceiver);
    }

    /**
     * Sets the status button from the account's speed-up state. Only a logged-in user triggers the
     * request, and anyone else gets the default button at once.
     */
    public void getNet(){
        if(UserUtils.getInstance().getUser()!=null) {
            NetworkSpeedRequest speedRequest = new NetworkSpeedRequest();
            speedRequest.setActivity(getActivity());
            speedRequest.setBaseUrl(RequestHelper.getInstance().getNetworkSpeed());
            speedRequest.addCallBack(new RequestListener2(getActivity(), true) {
                @Override
                public void callBack(BaseResult r) {
                    // A successful result whose is_speed flag is set shows the accelerated image
                    // with no text. Any other result falls through to the default button.
                    if (r.isSuccess()){
                        NetworkSpeed networkSpeed = (NetworkSpeed) r.getResult();
                        //当前的网速开关
                        if (networkSpeed.is_speed) {
                            mStatusButton.setText("");
                            mStatusButton.setBackgroundResource(R.drawable.accelerated);
                            return;
                        }
                    }
                    // Reached when the request fails or the speed-up switch is off.
                    initSpeedStatusButton();
                }
            });
            speedRequest.sendPostRequest(UserUtils.getInstance().getUserid(),UserUtils.getInstance().getToken());
        }else {
            initSpeedStatusButton();
        }
    }

    /**
     * Default look of the status button: text label on a line background. Used whenever speed-up
     * is not shown as active.
     */
    private void initSpeedStatusButton() {
        mStatusButton.setText("提速");
        mStatusButton.setBackgroundResource(R.drawable.button_line_background);
    }

    // The status button is always hidden, whatever is asked for
    private void showButton(boolean isShow) {
        mStatusButton.setVisibility(View.GONE);
    }

    @Override
    public void update() {
        // update() can arrive while the fragment has no activity; refresh needs one for the
        // package lookup and the request.
        if(getActivity()!=null){
            refresh();
        }
    }

    private void refresh() {
        // If the package lookup fails, version stays empty and the request is still sent with an
        // empty app_version.
        String version = "";
        try {
            PackageManager manager = getActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Queries the services endpoint with the last recorded AP serial, platform_os fixed at "1"
        // and the app version name.
        RequestManager.instance().addRequest(getActivity(), UrlUtils.getGetUrl(HttpUrlManager.getInstance().getServices3(),
                "sn", APUtils.getLastSn(), "platform_os", "1", "app_version", version), new JsonListener<JSONObject>() {
            @Override
            public void getResult(JSONObject t) {
                // A null body or a request error leaves whatever the views already show.
                if(t!=null){
                    mHospitalService = JsonTools.getObject(t.toString(), HospitalService.class);
                    flushView(mHospitalService);
                }
            }

            @Override
            public void getError(String errorMsg) {
            }
        });
    }

    /**
     * Fills the header and the shortcut grid from one services response. The background image is
     * replaced only when a picture URL is given, so an empty one keeps the previous or layout
     * image.
     */
    private void flushView(final HospitalService hospitalService) {
        mNameText.setText(hospitalService.getTitle());
        String hospitalPic = hospitalService.getHospital_pic();

        if(!TextUtils.isEmpty(hospitalPic)){
            ImageLoader.getInstance().displayImage(hospitalPic, mHospitalBgImage, R.drawable.hospital_default_bg);
        }

        // The logo shows only when a logo URL is present and the last recorded AP serial is one
        // APUtils.isMelriTixWifi accepts. In every other case it is hidden, so a logo from an
        // earlier response never lingers.
        if(StringUtil.isEmpty(hospitalService.getLogo_url()) || !APUtils.isMelriTixWifi(APUtils.getLastSn())){
            mLogoView.setVisibility(View.GONE);
        } else {
            ImageLoader.getInstance().displayImage(hospitalService.getLogo_url(), mLogoView, 0);
            mLogoView.setVisibility(View.VISIBLE);
        }


        // Removals below act on the list the getter returns, before it is handed to the adapter.
        List<HealthService> list = hospitalService.getHealthService();
        if(!ListUtil.isEmpty(list)){
            // Keep at most nine items, otherwise only complete rows of three
            if(list.size()>HOSPITAL_SERVICE_MAX_COUNT) {
                // Removes from the end down to index 9. For example, 12 items lose indexes 11, 10
                // and 9 and keep 9.
                for (int i = list.size() - 1; i >= HOSPITAL_SERVICE_MAX_COUNT; i--) {
                    list.remove(i);
                }
            }else if(list.size()>HOSPITAL_SERVICE_ROW_COUNT){
                // The remainder is dropped from the tail. For example, 8 items give 8 % 3 = 2, so
                // indexes 7 and 6 go and 6 remain; 4 items keep 3. Lists of three or fewer are
                // kept whole, so 2 items show as a partial row.
                int count = list.size()%HOSPITAL_SERVICE_ROW_COUNT;
                if(count != 0) {
                    int position = list.size() - 1;
                    for (int i = position; i > position - count; i--) {
                        list.remove(i);
                    }
                }
            }

            mRecyclerView.setAdapterList(list);
            mRecyclerView.setVisibility(View.VISIBLE);
        }else {
            // An empty or null list hides the grid instead of showing an empty one.
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Receives HomeNotifyEvent through the registration in initView and picks the notice. No
     * network overrides the event type and always shows the no-network notice. Otherwise the event
     * type decides.
     */
    public void onEventMainThread(HomeNotifyEvent event) {

        switch (GetAp.netStatus){
            case WITHOUTNET: //无网络
                setNotifyVisibility(View.VISIBLE);
                mNotifyText.setText("当前网络不可用，请检查你的网络设置");
                mHomeNotifyInfo.setType(1);
                break;
            default:
                // A no-network notice is cleared as soon as the network is back, before the event
                // type is handled.
                if(mHomeNotifyInfo.getType() == 1){
                    setNotifyVisibility(View.GONE);
                }
                switch (event.getType()) {
                    case 2:
                        // A login notice is shown only to users who are not logged in; for a
                        // logged-in user it is hidden, and the stored type is left unchanged.
                        if(UserUtils.getInstance().isLogin()){
                            setNotifyVisibility(View.GONE);
                        }else {
                            setNotifyVisibility(View.VISIBLE);
                            mNotifyText.setText(event.getNotifyMessage());
                            mHomeNotifyInfo.setType(2);
                        }
                        break;
                    case 3:
                        setNotifyVisibility(View.VISIBLE);
                        mNotifyText.setText(event.getNotifyMessage());
                        mHomeNotifyInfo.setType(3);
                        mHomeNotifyInfo.setExt(event.getWxext());
                        break;
                    case 4:
                        // Only login and ext notices are cleared, so a hot-spot notice already
                        // showing stays.
                        if((mHomeNotifyInfo.getType() == 2)||(mHomeNotifyInfo.getType() == 3)){
                            mHomeNotifyInfo.setType(0);
                            setNotifyVisibility(View.GONE);
                        }
                        break;
                    case 5: //wifi 列表热点
                        // The bar is checked before the request and again in the callback, because
                        // another notice may have taken the bar while the request was in flight.
                        if(mNotifyLayout.getVisibility()!=View.VISIBLE){
                            ApiManager.getInitialize().requestWifiHot(APUtils.getApSn(), new com.garlevel.app.simple.api.JsonListener<Banner>() {
                                @Override
                                public void onSuccess(Object object) {
                                    if (mNotifyLayout.getVisibility() != View.VISIBLE) {
                                        Banner banner = (Banner) object;
                                        // Ids of hot spots already opened, saved by the notice
                                        // click handler. A null or empty list counts as none
                                        // viewed, so the first Cat is shown.
                                        List<Integer> idList = (List<Integer>) SPManager.getInitialize(getActivity()).readObject(SPManager.HOT_WIFI_LIST);

                                        List<Cat> list = banner.getBanner();
                                        if (!ListUtil.isEmpty(list)) {
                                            // Show the first hot spot not yet viewed
                                            for (Cat cat : list) {
                                                if (!ListUtil.isEmpty(idList) && idList.contains(cat.getCat_id())) {
                                                    continue;
                                                }
                                                mHomeNotifyInfo.setType(5);
                                                mHomeNotifyInfo.setCat(cat);
                                                setNotifyVisibility(View.VISIBLE);
                                                mNotifyText.setText(cat.getContent());
                                                return;
                                            }
                                        }
                                    }
                                }

                                // Failures and network errors leave the bar untouched.
                                @Override
                                public void onFail(JSONObject jsonObject) {

                                }

                                @Override
                                public void onError(VolleyError v) {

                                }


                            });
                        }
                        break;
                    // Any other event type resets the notice to none and hides the bar.
                    default:
                        mHomeNotifyInfo.setType(0);
                        setNotifyVisibility(View.GONE);
                        break;
                }
                break;
        }
    }



    public void setNotifyVisibility(int visibility) {
        mNotifyLayout.setVisibility(visibility);
    }

    private View.OnClickListener mNotifyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dispatches on the stored notice type. 1 opens Wi-Fi settings, 2 and 3 open fixed web
            // pages, and type 3 appends the stored ext value as wx_name.
            switch (mHomeNotifyInfo.getType()){
                case 1:
                    IntentManager.startWifiSettingActivity(getActivity());
                    break;
                case 2:
                    WebBridgeActivity.show(getActivity(),"http://static.clinicnet.example/wifisecurity/index.html");
                    break;
                case 3:
                    WebBridgeActivity.show(getActivity(), "http://static.clinicnet.example/gzwxlc/index2.html?wx_name="+mHomeNotifyInfo.getExt());
                    break;
                case 5:
                    // Records the Cat as viewed so the hot-spot lookup in onEventMainThread skips
                    // it next time.
                    Cat cat = mHomeNotifyInfo.getCat();
                    List<Integer> idList = (List<Integer>) SPManager.getInitialize(getActivity()).readObject(SPManager.HOT_WIFI_LIST);
                    // The stored list is null before the first hot spot is ever opened.
                    if(idList==null){
                        idList = new ArrayList<Integer>();
                    }
                    if (!idList.contains(cat.getCat_id())){ //没有查看过
                        idList.add(cat.getCat_id());
                    }
                    // Saved even when the id was already present, which rewrites the same list.
                    SPManager.getInitialize(getActivity()).saveObject(SPManager.HOT_WIFI_LIST, idList);
                    WebBridgeActivity.showWithTitle(getActivity(), cat.getWap_url(), cat.getCat_title());
                    // Clicking a hot spot dismisses it; type 0 also makes later clicks fall to the
                    // default branch.
                    mHomeNotifyInfo.setType(0);
                    setNotifyVisibility(View.GONE);
                    break;
                default:
                    mHomeNotifyInfo.setType(0);
                    setNotifyVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * Attached to the status button only in the Wi-Fi branch when APUtils.isSpeedAvailable() is
     * true.
     */
    private View.OnClickListener tisu = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SpeedCardActivity.show(getActivity());
        }
    };

    /**
     * Attached to the status button in the mobile-network branch; it sends the user to Wi-Fi
     * settings.
     */
    private View.OnClickListener kaiqi = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            IntentManager.startWifiSettingActivity(getActivity());
        }
    };


    @Override
    public void onDestroy() {
        // The event bus, the broadcast receiver and the GetAp watcher are unregistered here,
        // matching the registrations made in initView.
        super.onDestroy();
        // The event bus, the broadcast receiver and the GetAp watcher are unregistered here,
        // matching the registrations made in initView.
        EventBusManager.unregister(this);
        unRegisterReceiver();
        GetAp.getInstance().removeWatcher(this);
    }

    /**
     * Inner class, so it reaches the fragment's views and fields directly.
     */
    private class NetWorkBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(GetAp.RECEIVE_ACTION)){
                flushNetWorkStatus();
            }
        }

        private void flushNetWorkStatus() {
            // Posted before the status is drawn, so the notice bar is re-evaluated for the new
            // status. Outside the no-network case, this also tries the hot-spot lookup.
            EventBusManager.postEvent(new HomeNotifyEvent(5));
            switch (GetAp.netStatus){
                case WITHOUTNET:
                    mNetworkStatusIconView.setImageResource(R.drawable.lianwang6);
                    mNetworkStatusText.setText("无网络连接");
                    mPromptNetworkStatusText.setText("欢迎您使用飞翼无线，请先开启网络！");
                    showButton(false);
                    break;
                case WITHPHONENET:
                    // 隐藏 正在使用移动网络 dialog
                    BroadcastUtils.sendBroadcast("com.garlevel.app.MESSAGE_CUSTOM_DIALOG_DISMISS_ACTION");
                    mNetworkStatusIconView.setImageResource(R.drawable.lianwang7);
                    mNetworkStatusText.setText("您正在使用蜂窝移动网络");
                    mPromptNetworkStatusText.setText("欢迎您使用飞翼无线，建议wifi情况使用！");
                    mStatusButton.setOnClickListener(kaiqi);
                    mStatusButton.setText("开启");
                    mStatusButton.setBackgroundResource(R.drawable.button_line_background);
                    ToastUtil.shortToast("您正在使用蜂窝移动网，继续使用将产生流量费用");
                    showButton(true);
                    break;
                // Connected to some other Wi-Fi without network access: the text names the current
                // SSID.
                case HAVENOTNETWITHOUTCONNECTWITHOTHERWIFI:
                    mNetworkStatusIconView.setImageResource(R.drawable.lianwang2);
                    String ssid = NetWorkUtil.getCurrentSSID(getActivity());
                    if(StringUtil.isNotEmpty(ssid)){
                        // Double quotes are stripped from the SSID before it goes into the status
                        // text.
                        if(ssid.contains("\"")) {
                            ssid = ssid.replace("\"", "");
                        }
                    }
                    mNetworkStatusText.setText("您已连接"+ssid+"无线");
                    mPromptNetworkStatusText.setText("欢迎您使用飞翼无线，祝您愉快！");
                    showButton(false);
                    break;
                case WITHWIFI:
                    mNetworkStatusIconView.setImageResource(R.drawable.lianwang);

                    // On the clinic Wi-Fi, the hospital box info is fetched with the current AP
                    // serial. The prompt text and the button are set only when that response
                    // arrives.
                    String url= UrlUtils.getGetUrl(HttpUrlManager.getInstance().getHospitalInfo(),"sn", APUtils.getApSn());
                    RequestManager.instance().addRequest(getActivity(), url, new JsonListener<JSONObject>() {
                        @Override
                        public void getResult(JSONObject t) {
                            HospitalBoxInfo boxInfo = JsonTools.getObject(t.toString(),HospitalBoxInfo.class);
                            mNetworkStatusText.setText("欢迎使用免费无线");

                            // With no total size, the plain welcome prompt is shown. Otherwise the
                            // size is stored in shared preferences and highlighted in the prompt.
                            if(TextUtils.isEmpty(boxInfo.getTotal_size())){
                                mPromptNetworkStatusText.setText("欢迎您使用飞翼无线，祝您愉快！");
                            }else {
                                SPManager.getInitialize(getActivity()).getSharedPreferences().edit().putString(SPManager.HOSPITAL_TOTAL_SIZE, boxInfo.getTotal_size()).commit();
                                String jisu="飞翼无线为您提供" + boxInfo.getTotal_size() + "极速娱乐内容";

                                // The size substring is coloured orange inside the sentence, and
                                // the speed logo is added to the same span.
                                StringFormatUtil spanStr = new StringFormatUtil(getActivity(),jisu,boxInfo.getTotal_size(),R.color.orange);
                                spanStr.fillColor().fillSpeedLogo();

                                mPromptNetworkStatusText.setText(spanStr.getResult());
                            }

                            // Speed-up is offered only when APUtils.isSpeedAvailable() allows it.
                            // getNet then sets the button text and background from the account's
                            // speed-up state.
                            if(APUtils.isSpeedAvailable()) {
                                showButton(true);
                                mStatusButton.setOnClickListener(tisu);
                                getNet();
                            }else{
                                showButton(false);
                            }
                        }

                        @Override
                        public void getError(String errorMsg) {
                        }
                    });
                    break;
                // Any other status leaves the network area as it was, though the notice event
                // above has still been posted.
                default:
                    break;


            }
        }
    }
}
