/*
 * Registers, unregisters and sends broadcasts through the context from ContextUtils. The overloads
 * take a list of actions, a prepared IntentFilter or a base Intent to copy. All registration
 * passes through the overload that chooses the Android 13 flagged form.
 */
package com.garlevel.app.simple.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

public final class BroadcastUtils {
  public static void registerReceiver(BroadcastReceiver receiver, String[] actions) {
    int i = 0;
    if (receiver != null) {
      // Every action is added to a single filter, which is then registered with the ContextUtils
      // context through the overload below.
      IntentFilter filter = null;
      if ((actions != null) && (actions.length != 0))
        filter = new IntentFilter();
      while (i < actions.length) {
        filter.addAction(actions[i]);
        i += 1;
      }
      registerReceiver(ContextUtils.getContext(), receiver, filter);
    }
  }

  /** Registers the receiver unexported from Android 13 on, so other apps cannot send to it. */
  public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    } else {
      context.registerReceiver(receiver, filter);
    }
  }

  public static void sendBroadcast(String action) {
    // A null or empty action is ignored, and nothing is sent.
    if (!TextUtils.isEmpty(action)) {
      Intent intent = new Intent();
      intent.setAction(action);
      ContextUtils.getContext().sendBroadcast(intent);
    }
  }

  public static void sendBroadcast(String action, Intent baseIntent) {
    if (!TextUtils.isEmpty(action)) {
      if (baseIntent != null) {
        // The base intent is copied, so its extras and data travel with the broadcast while the
        // caller's object keeps its own action; without a base intent this falls back to a bare
        // action broadcast.
        Intent intent = new Intent(baseIntent);
        intent.setAction(action);
        ContextUtils.getContext().sendBroadcast(intent);
      } else {
        sendBroadcast(action);
      }
    }
  }

  public static void unregisterReceiver(BroadcastReceiver receiver) {
    // A null receiver is ignored; unregistering a receiver that was never registered makes Android
    // throw IllegalArgumentException.
    if (receiver != null)
      ContextUtils.getContext().unregisterReceiver(receiver);
  }
}
