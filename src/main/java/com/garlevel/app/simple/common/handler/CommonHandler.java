/*
 * Passes app-wide UI events to a single registered Android Handler through static state.
 * registerHandler stores the handler, sendMsg posts a Message carrying the given code, arguments
 * and bundle, and unRegisterHandler clears the stored handler. A message sent while no handler is
 * registered is dropped without notice.
 */
package com.garlevel.app.simple.common.handler;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class CommonHandler {
    
    public static final int GET_CITY_ACTION = 0;
    
    public static final int GET_RED_DOT_ACTION = 1;
    
    public static final int MAIN_SHOW_HOS_ACTION = 2;
    
    public static final int MAIN_REFRESH_HOS = 3;
    
    public static final int MAIN_REFRESH_ZT = 4;
    
    public static final int MAIN_REFRESH_BOTTON = 5;
    
    private static Handler mHandler = null;
    
    /**
     * The bundle is placed both in obj and in the message data, so a receiver can read it either
     * way. A later registerHandler replaces the earlier handler.
     */
    public static void sendMsg(int what, int arg1, int arg2,
            Bundle bundle) {
        if(mHandler != null) {
            Message msg = new Message();
            msg.what = what;
            msg.arg1 = arg1;
            msg.arg2 = arg2;
            msg.obj = bundle;
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        }
    }
    
    public static void registerHandler(Handler myHandler) {
        mHandler = myHandler;
    }
    
    public static void unRegisterHandler() {
        mHandler = null;
    }

}
