/*
 * Stores app settings in Android SharedPreferences through static fields shared by every method.
 * init saves a Context, and getInitialize uses it to open a named preference file and keep it in
 * mSharedPreferences. Each static getter and setter first calls getInitialize(), which switches
 * back to the file named by the app_name string resource. The instance methods (saveObject,
 * readObject, remove, clear) do not reopen anything and act on whichever file the last
 * getInitialize call chose. init must run before any other call, or mContext is null and
 * getInitialize throws a NullPointerException. Every write uses commit, so it runs synchronously.
 */
package com.melritix.app.health.base.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.melritix.app.base.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * sharePerference管理
 */

public class SPManager {
    /**
     * The one preference file all methods use, reassigned by each getInitialize call; null until
     * the first such call.
     */
    private static SharedPreferences mSharedPreferences;
    /**
     * Set only by init and read by every getInitialize call to open preference files.
     */
    private static Context mContext;
    /**
     * Created lazily and never replaced; it holds no state of its own, so any instance sees the
     * same static preference file.
     */
    private static SPManager mSpManager;

    /**
     * 是否第一次初始化首页
     */
    public static String FIRST_INIT_HOME = "first_init_home";
    /**
     * 本地建立新tab
     */
    public static String RECREATION_LOCAL_NEW_TAB = "recreation_local_new_tab";

    /**
     * 版本号
     */
    public static String VERSION = "version";

    /**
     * 我的预约——有新预约
     */
    public static String MY_BOOKING_HAS_NEW = "my_booking_has_new";
    /**
     * 影视播放记录列表
     */
    public static String MOVIE_PLAY_RECORD_LIST = "movie_play_record_list";
    /**
     * 影视下载新添加新的影视
     */
    public static String MOVIE_DOWNLOAD_NEW = "movie_download_new";
    /**
     * wifi热点列表Json串
     */
    public static String HOT_WIFI_LIST = "hot_wifi_list";
    /**
     * 医院总个数 key
     */
    public static String HOSPITAL_TOTAL_SIZE = "hospital_total_size";
    /**
     * 启动页启动图 key
     */
    public static String WECLOMEPICURL_KEY = "weclomePicUrl_key";
    /**
     * 启动页 广告  key
     */
    public static String WELCOME_AD_LIST_KEY = "welcome_ad_list_key";
    /**
     * 启动页是否使用百度启动图  key
     */
    public static String WECLOMEUSEBAIDU_KEY = "weclomeUseBaidu_key";
    /**
     * 健康页标签栏目实体 key
     */
    public static String HOME_CATEGORY_TAG_KEY = "home_category_tag_key";
    /**
     * MAC地址 key
     */
    public static String MAC_ADDRESS = "mac_address";
    /**
     * 健康-搜索提示语
     */
    public static String HEALTH_SEARCH_HINT = "health_search_hint";
    /**
     * 当前省份名称 使用百度
     */
    public static String CURRENT_PROVINCE = "current_province";
    /**
     * 当前城市名称 使用百度
     */
    public static String CURRENT_CITY_NAME = "current_city_name";
    /**
     * 当前城市的经度,使用百度地图获取
     */
    public static String CURRENT_CITY_LONGITUDE = "current_city_longitude";
    /**
     * 当前城市的纬度,使用百度地图获取
     */
    public static String CURRENT_CITY_LATITUDE = "current_city_latitude";
    /**
     * 当前主帖的newestReplyTime
     */
    public static String TOPICNEWESTREPLYTIME = "topic_newestreplytime";
    /**
     * 当前主帖列表中第一帖的newestReplyTime
     */
    public static String TOPICLISTNEWESTREPLYTIME = "topiclist_newestreplytime";

    /**
     * 资讯-新闻频道列表数据
     */
    public static String INFORMATION_LABEL_LIST = "information_label_list";
    /**
     * 健康帮 标签列表
     */
    public static String HEALTH_MUTUAL_HELP_LABEL_LIST = "health_mutual_help_label_list";
    /**
     * 健康帮 标签列表
     */
    public static String HEALTH_WAR_LABEL_LIST = "health_war_label_list";
    /**
     * 健康帮 标签列表
     */
    public static String HEALTH_PLAN_LABEL_LIST = "health_plan_label_list";
    /**
     * 是否第一次初始化Wifi获取动画Key
     */
    public static String FIRST_INIT_WIFI_ANIM = "first_init_wifi_anim";
    /**
     * 在医院服务-服务状态key
     */
    public static String IN_HOSPITAL_SERVICE_INFORM = "in_hospital_service_inform";
    /**
     * 在医院服务-服务开启状态key
     */
    public static String IN_HOSPITAL_SERVICE_INFORM2 = "in_hospital_service_inform2";
    /**
     * 首页悬浮活动频道
     */
    public static String HOME_SUSPEND_ACTIVITY_KEY = "home_suspend_activity_key";
    /**
     * 问答Key
     */
    public static String QUESTION_TAG_KEY = "question_tag_key";
    /**
     * 悬赏快答答案遮罩层Key
     */
    public static String MUTUAL_HELP_REWARD_MASK_LAYER_KEY = "mutual_help_reward_Mongolia_Layer_key";
    /**
     * 首页遮罩层key
     */
    public static String HOME_MASK_LAYER_KEY = "HOME_MASK_LAYER_KEY";
    /**
     * 已经弹出过用户意见反馈的dialog
     */
    public static String USER_FEEDBACK_DIALOG = "user_feedback_dialog";
    /**
     * 消息中心未读数
     */
    public static String MESSAGE_CENTER_COUNT = "message_center_count";
    /**
     * 互助区自动显示今日推荐
     */
    public static String AUTO_SHOW_MUTUAL_HELP_TODAY_RECOMMED = "auto_show_mutual_help_today_recommed";

    /**
     * 推送tag
     */
    public static String INIT_PUSH_TAG = "init_push_tag";

    /**
     * 健康-社区 标签列表
     */
    public static String HEALTH_COMMUNITY_MUTUAL_HELP_LABEL_LIST = "health_community_mutual_help_label_list";
    /**
     * 健康-社区 标签列表
     */
    public static String HEALTH_COMMUNITY_MUTUAL_MORE_LABEL_LIST = "health_community_mutual_more_label_list";

    /**
     * 服务-健康服务 标签列表
     */
    public static String HEALTH_SERVICE_LABEL_LIST = "health_service_label_list";
    /**
     * 首页 当前选中的TAb 下标
     */
    public static String HOME_CURRENT_TAB_POSITION = "home_current_tab_position";
    /**
     * 网络IP
     */
    public static String NETWORK_IP = "network_ip";
    /**
     * 在医院服务-开启状态key
     */
    public static String IN_HOSPITAL_SERVICE_OPEN = "in_hospital_service_open";
    /**
     * Wifi尘螨
     */
    public static String PLAY_WIFI_ACTIVITY_DUST = "play_wifi_activity_dust";
    /**
     * 免流token时间
     */
    public static String THE_FREE_TIME = "the_free_timre";
    /**
     * 直播节目预约
     */
    public static String LIVE_TELEVISION_TO_SAVE_TIME = "live_television_to_save_time";
    /**
     * 直播节目播出时间
     */
    public static String LIVE_TELEVISION_BROADCAST_TIME = "live_television_broadcast_time";
    /**
     * 直播节目预约区分key
     */
    public static String LIVE_TELEVISION_SUBSCRIBE_TOAST = "live_television_subscribe_toast";

    /**
     * 首页提示框弹出标记key
     */
    public static final String KEY_MAINPOPHINT = "newmainpophint";
    public static final String KEY_EVERYDAYNOTIFYSWITCH= "everydaynotifyswitch";
    public static final String KEY_SIGN= "sign";

    /**
     * Must be called before any other method here; calling it again replaces the context used for
     * every later file lookup.
     */
    public static void init(Context context) {
        mContext = context;
    }

    /**
     * Selects the default file, named after the app_name resource; every static accessor below
     * calls this first, so after any of them the shared field points at the default file again.
     */
    public static SPManager getInitialize() {
        return getInitialize(mContext.getString(R.string.app_name));
    }

    /**
     * Creates the singleton once but reopens and reassigns the file on every call, so the last
     * name wins. For example, getInitialize("cache").saveObject(k, v) writes to "cache", but a
     * later static getSign() switches the shared field back to the default file.
     */
    public static SPManager getInitialize(String spname) {
        if(mSpManager == null) {
            mSpManager = new SPManager();
        }

        // MODE_PRIVATE limits the file to this app; Android creates it on first write if it does
        // not yet exist.
        mSharedPreferences = mContext.getSharedPreferences(spname, Context.MODE_PRIVATE);
        return mSpManager;
    }

    /**设置打开每日通知开关*/
    public static void setEveryDayNotifySwitch( String switchFlag) {
        getInitialize();
        // commit blocks until the value is written and returns a success flag, which is ignored
        // here.
        mSharedPreferences.edit().putString(KEY_EVERYDAYNOTIFYSWITCH, switchFlag).commit();
    }
    public static String getEveryDayNotifySwitch(String defValue) {
        getInitialize();
        // Returns the caller's defValue until a value has been stored under this key.
        return mSharedPreferences.getString(KEY_EVERYDAYNOTIFYSWITCH,defValue);
    }

    /**设置首页提示框弹出标记*/
    public static void setMainPopHint(boolean isFrist) {
        getInitialize();
        mSharedPreferences.edit().putBoolean(KEY_MAINPOPHINT, isFrist).commit();
    }
    public static boolean getMainPopHint() {
        getInitialize();
        // Reads false until setMainPopHint has stored a value.
        return mSharedPreferences.getBoolean(KEY_MAINPOPHINT,false);
    }

    /**设置签到标记*/
    public static void setSign(boolean isFrist) {
        getInitialize();
        mSharedPreferences.edit().putBoolean(KEY_SIGN, isFrist).commit();
    }
    public static boolean getSign() {
        getInitialize();
        return mSharedPreferences.getBoolean(KEY_SIGN,false);
    }

    /**
     * 是否使用百度启动图
     */
    public static void setWeclomeUseBaiDuKey(boolean sign) {
        getInitialize();
        mSharedPreferences.edit().putBoolean(WECLOMEUSEBAIDU_KEY, sign).commit();
    }

    public static boolean getWeclomeUseBaiDuKey() {
        getInitialize();
        // Unlike the other boolean flags here, a missing value reads as true.
        return mSharedPreferences.getBoolean(WECLOMEUSEBAIDU_KEY, true);
    }

    /**
     * 在医院服务-是否开启状态
     */
    public static void setInHospitalServiceOpen(String sign) {
        getInitialize();
        mSharedPreferences.edit().putString(IN_HOSPITAL_SERVICE_OPEN, sign).commit();
    }

    public static String getInHospitalServiceOpen() {
        getInitialize();
        // A missing value reads as the string "0", not null.
        return mSharedPreferences.getString(IN_HOSPITAL_SERVICE_OPEN, "0");
    }

    /**
     * 在医院服务-服务状态
     */
    public static void setInHospitalServiceInform(long sign) {
        getInitialize();
        mSharedPreferences.edit().putLong(IN_HOSPITAL_SERVICE_INFORM, sign).commit();
    }

    public static long getInHospitalServiceInform() {
        getInitialize();
        // A missing value reads as 0.
        return mSharedPreferences.getLong(IN_HOSPITAL_SERVICE_INFORM, 0);
    }

    /**
     * 在医院服务-开启状态
     */
    public static void setInHospitalServiceInform2(long sign) {
        getInitialize();
        mSharedPreferences.edit().putLong(IN_HOSPITAL_SERVICE_INFORM2, sign).commit();
    }

    public static long getInHospitalServiceInform2() {
        getInitialize();
        return mSharedPreferences.getLong(IN_HOSPITAL_SERVICE_INFORM2, 0);
    }

    /**
     * Wifi-尘螨
     */
    public static void setPlayWifiActivityDust(String sign) {
        getInitialize();
        mSharedPreferences.edit().putString(PLAY_WIFI_ACTIVITY_DUST, sign).commit();
    }

    public static String getPlayWifiActivityDust() {
        getInitialize();
        return mSharedPreferences.getString(PLAY_WIFI_ACTIVITY_DUST, "0");
    }

    /**
     * 电视_时间和时间段
     */
    public static void setLiveTelevision(long sign, String liveTelevision) {
        getInitialize();
        // The caller supplies the key itself, so each entry gets its own slot; a null or empty key
        // writes nothing.
        if (liveTelevision != null && !liveTelevision.equals("")) {
            mSharedPreferences.edit().putLong(liveTelevision, sign).commit();
        }
    }

    /**
     * 电视_时间和时间段
     */
    public static long getLiveTelevision(String liveTelevision) {
        // Stays 0 both when the key is null or empty and when nothing is stored under it.
        long time = 0;
        getInitialize();
        if (liveTelevision != null && !liveTelevision.equals("")) {
            time = mSharedPreferences.getLong(liveTelevision, 0);
        }
        return time;
    }

    /**
     * 免流量
     */
    public static void setFreeTime(long sign) {
        getInitialize();
        mSharedPreferences.edit().putLong(THE_FREE_TIME, sign).commit();
    }

    /**
     * 免流量
     */
    public static long getFreeTime() {
        getInitialize();
        return mSharedPreferences.getLong(THE_FREE_TIME, 0);
    }

    /**
     * Returns the file chosen by the most recent getInitialize call; it is null if none has run
     * yet.
     */
    public SharedPreferences getSharedPreferences() {
        return mSharedPreferences;
    }

    /**
     * Stores any Serializable object as a Base64 string under key in the currently selected file.
     * A non-serializable object makes writeObject throw NotSerializableException, an IOException,
     * which is caught and printed, so nothing is stored. A null object still writes a non-empty
     * stream that reads back as null.
     */
    public void saveObject(String key, Object object) {
        ByteArrayOutputStream bytesOut = null;
        ObjectOutputStream objOut = null;
        try {
            bytesOut = new ByteArrayOutputStream();

            objOut= new ObjectOutputStream(bytesOut);
            objOut.writeObject(object);

            // Flag 0 is Base64.DEFAULT, so the text can contain line breaks; readObject decodes
            // with the same flag.
            String productBase64 = new String(Base64.encode(bytesOut.toByteArray(),0));
            // Overwrites any earlier value under the same key.
            mSharedPreferences.edit().putString(key, productBase64).commit();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the byte stream has no effect; the object stream only wraps it, so the order
            // of the two closes does not matter.
            try {
                if (bytesOut != null)
                    bytesOut.close();
                if (objOut != null)
                    objOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reverses saveObject by decoding the Base64 string and deserializing it. A missing key gives
     * "", which decodes to an empty array, so defaultObject is returned. Data that is present but
     * truncated, of an unknown class, or failing with another IOException returns null rather than
     * defaultObject. Only these exception types are handled; any others propagate to the caller.
     */
    public Object readObject(String key, Object defaultObject) {
        Object object = null;
        ByteArrayInputStream bytesIn = null;
        ObjectInputStream objIn = null;
        try {
            String productBase64 = mSharedPreferences.getString(key, "");

            byte[] base64 = Base64.decode(productBase64.getBytes(),0);
            // An empty array means nothing was stored, which is the only case that returns the
            // default.
            if (base64 != null && base64.length > 0) {
                bytesIn = new ByteArrayInputStream(base64);
                objIn = new ObjectInputStream(bytesIn);
                object = objIn.readObject();
            } else {
                object = defaultObject;
            }
        } catch (EOFException e) {
            // truncated data: return null
        } catch (IOException e) {
            // Any other stream failure is printed and leaves object null.
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            // unknown class: return null
        } finally {
            try {
                if (bytesIn != null)
                    bytesIn.close();
                if (objIn != null)
                    objIn.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return object;
    }

    /**
     * Passes null as the default, so a missing key and unreadable data both come back as null.
     */
    public Object readObject(String key) {
        return readObject(key, null);
    }

    /**
     * Removes the key only from the file that was selected last.
     */
    public void remove(String key) {
        mSharedPreferences.edit().remove(key).commit();
    }

    /**
     * Deletes every key in the file selected last; after any static accessor, that is the default
     * app file.
     */
    public void clear() {
        mSharedPreferences.edit().clear().commit();
    }

}
