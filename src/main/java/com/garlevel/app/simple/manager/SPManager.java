/*
 * Keeps small app settings in Android SharedPreferences through one shared SPManager instance and
 * one static preferences handle. Every getInitialize call rebinds that handle to the named
 * preferences file. Each static boolean accessor first calls getInitialize(context), so it always
 * works on the file named by the app_name string resource. The instance methods saveObject,
 * readObject, remove and clear use whatever file the last getInitialize call selected, so callers
 * should get the instance through getInitialize right before using them. Objects are stored as
 * Java-serialized bytes encoded as Base64 text.
 */
package com.garlevel.app.simple.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.garlevel.app.simple.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

import org.apache.commons.codec.binary.Base64;

/**
 * SharedPreferences管理
 */
public class SPManager {
    //固定版本
    public static String VERSION = "version";
    //弹出提示
    public static final String KEY_MAINPOPHINT = "mainpophint";
    /**
     * Keys for the boolean flags that the static accessors below read and write; each flag reads
     * as false until it has been set.
     */
    public static final String KEY_VIDEOPOPHINT = "videopophint";
    public static final String KEY_SPEEDPOPHINT = "speedpophint";
    //是否第一次进入app
    public static final String KEY_FIRSTENTERAPP = "firstEnterApp";
    //是否第一次退出app
    public static final String KEY_FIRSTEXITAPP = "firsteExitApp";
    //是否第一次进入“关于快速上网”
    public static final String KEY_FIRSTENTERABOUTSPEED = "firstEnterAboutSpeed";
    //影视播放AP下播放记录
    public static String MOVIE_PLAY_RECORD_LIST = "movie_play_record_list";
    //当前连接的wifi是否是热搜wifi
    public static String HOT_WIFI_LIST = "hot_wifi_list";
    //医院挂号接口，返回数据的大小
    public static String HOSPITAL_TOTAL_SIZE = "hospital_total_size";

    /**
     * Created on the first getInitialize call and reused after that; it holds no fields of its
     * own, so every instance call goes through mSharedPreferences.
     */
    private static SPManager mSpManager;
    /**
     * Static and overwritten by every getInitialize call, so it points at the most recently
     * requested file. It stays null until the first call, and instance methods used before then
     * throw NullPointerException.
     */
    private static SharedPreferences mSharedPreferences;

    public static SPManager getInitialize(Context context) {
        // Uses the app_name string resource as the file name, so renaming that resource moves the
        // settings to a new, empty file.
        return getInitialize(context, context.getString(R.string.app_name));
    }

    public static SPManager getInitialize(Context context, String name) {
        if (mSpManager == null) {
            mSpManager = new SPManager();
        }
        // Runs on every call, not only the first. Passing a different name therefore switches the
        // file for all later instance-method calls, including calls made through references
        // returned earlier.
        mSharedPreferences = context
                .getSharedPreferences(name, Context.MODE_PRIVATE);
        return mSpManager;
    }

    /**
     * 设置首页提示
     * @param context
     * @param pophint
     */
    public static void setMainPopHint(Context context, boolean pophint) {
        // Rebinds the shared handle to the default file before writing. commit() writes
        // synchronously and blocks until the value is stored.
        getInitialize(context);
        mSharedPreferences.edit().putBoolean(KEY_MAINPOPHINT, pophint).commit();
    }

    /**
     * 获取首页提示
     * @param context
     * @return
     */
    public static boolean getMainPopHint(Context context) {
        getInitialize(context);
        // Returns false for a key that was never written or was cleared, so that case reads the
        // same as a flag explicitly set to false.
        return mSharedPreferences.getBoolean(KEY_MAINPOPHINT, false);
    }

    /**
     * 设置影视提示
     * @param context
     * @param pophint
     */
    public static void setVideoPopHint(Context context, boolean pophint) {
        getInitialize(context);
        mSharedPreferences.edit().putBoolean(KEY_VIDEOPOPHINT, pophint).commit();
    }

    /**
     * 获取影视提示
     * @param context
     * @return
     */
    public static boolean getVideoPopHint(Context context) {
        getInitialize(context);
        return mSharedPreferences.getBoolean(KEY_VIDEOPOPHINT, false);
    }

    /**
     * 设置快速上网提示框
     * @param context
     * @param pophint
     */
    public static void setSpeedPopHint(Context context, boolean pophint) {
        getInitialize(context);
        mSharedPreferences.edit().putBoolean(KEY_SPEEDPOPHINT, pophint).commit();
    }

    /**
     * 获取快速上网提示框
     * @param context
     * @return
     */
    public static boolean getSpeedPopHint(Context context) {
        getInitialize(context);
        return mSharedPreferences.getBoolean(KEY_SPEEDPOPHINT, false);
    }

    /**
     * 设置app是否第一次进入
     * @param context
     * @param firstEnterApp
     */
    public static void setFirstEnterApp(Context context, boolean firstEnterApp) {
        getInitialize(context);
        mSharedPreferences.edit().putBoolean(KEY_FIRSTENTERAPP, firstEnterApp).commit();
    }

    /**
     * 获取app是否第一次进入flag
     * @param context
     * @return
     */
    public static boolean getFirstEnterApp(Context context) {
        getInitialize(context);
        return mSharedPreferences.getBoolean(KEY_FIRSTENTERAPP, false);
    }

    /**
     * 设置app是否第一次退出
     * @param context
     * @param firstExitApp
     */
    public static void setFirstExitApp(Context context, boolean firstExitApp) {
        getInitialize(context);
        mSharedPreferences.edit().putBoolean(KEY_FIRSTEXITAPP, firstExitApp).commit();
    }

    /**
     * 获取app是否第一次退出
     * @param context
     * @return
     */
    public static boolean getFirstExitApp(Context context) {
        getInitialize(context);
        return mSharedPreferences.getBoolean(KEY_FIRSTEXITAPP, false);
    }

    /**
     * 设置是否第一次进入“关于快速上网”
     * @param context
     * @param firstEnterAboutSpeed
     */
    public static void setFirstEnterAboutSpeed(Context context, boolean firstEnterAboutSpeed) {
        getInitialize(context);
        mSharedPreferences.edit().putBoolean(KEY_FIRSTENTERABOUTSPEED, firstEnterAboutSpeed).commit();
    }

    /**
     * 获取是否第一次进入“关于快速上网”
     * @param context
     * @return
     */
    public static boolean getFirstEnterAboutSpeed(Context context) {
        getInitialize(context);
        return mSharedPreferences.getBoolean(KEY_FIRSTENTERABOUTSPEED, false);
    }

    /**
     * Returns the static handle, which reflects the latest getInitialize call made anywhere in the
     * app, or null if none has run.
     */
    public SharedPreferences getSharedPreferences() {
        return mSharedPreferences;
    }

    /**
     * 存放java对象
     *
     * @param key
     * @param object
     */
    public void saveObject(String key, Object object) {
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            // Throws NotSerializableException, an IOException caught below, when the object graph
            // holds a type that doesn't implement Serializable. In that case nothing is stored and
            // the previous value under the key is kept.
            oos.writeObject(object);
            // Base64 output is ASCII, so turning it into a String with the default charset loses
            // nothing, and the binary serialized data fits in a string preference.
            String product = new String(Base64.encodeBase64(baos.toByteArray()));
            mSharedPreferences.edit().putString(key, product).commit();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 获取java对象
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public Object readObject(String key, Object defaultValue) {
        // Stays null if any exception is caught below, so a failed read returns null rather than
        // defaultValue.
        Object result = null;
        ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;
        try {
            // A missing key yields an empty string, which decodes to a zero-length array and
            // selects the default-value branch.
            String productBase64 = mSharedPreferences.getString(key, "");
            // 读取字节
            byte[] base64 = Base64.decodeBase64(productBase64.getBytes());
            // 封装到字节流
            if (base64 != null && base64.length > 0) {
                bais = new ByteArrayInputStream(base64);
                ois = new ObjectInputStream(bais);
                // Deserializes against the class definitions present now. A
                // ClassNotFoundException, or an InvalidClassException (an IOException) after an
                // incompatible class change, ends in the catches and gives null.
                result = ois.readObject();
            } else {
                result = defaultValue;
            }
        } catch (EOFException e) {
            // 数据不完整时返回null
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bais != null) {
                    bais.close();
                }
                if (ois != null) {
                    ois.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * A missing key returns null here, the same as a failed read, so callers can't tell those two
     * cases apart.
     */
    public Object readObject(String key) {
        return readObject(key, null);
    }

    /**
     * 移出
     *
     * @param key
     */
    public void remove(String key) {
        // Acts on the file chosen by the last getInitialize call, which is not necessarily the
        // default one.
        mSharedPreferences.edit().remove(key).commit();
    }

    /**
     * 清空
     */
    public void clear() {
        // Removes every key in the currently selected file, including the boolean flags when that
        // file is the default one.
        mSharedPreferences.edit().clear().commit();
    }
}
