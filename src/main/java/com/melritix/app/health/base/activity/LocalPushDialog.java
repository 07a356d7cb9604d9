/*
 * Reminder screen that shows an alert dialog and, by the mode it is given, rings the default alarm
 * sound, vibrates in a loop, or both, until the user presses the button. onCreate reads the title,
 * message, button text, id, mode and action from the starting intent. The button stops the alerts,
 * starts an activity for the given action with the id, and finishes. onDestroy also stops sound
 * and vibration, so leaving the screen some other way does not leave them running.
 */
package com.melritix.app.health.base.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;

import com.melritix.app.base.R;

/**
 * 推送通知页面
 * */
public class LocalPushDialog extends Activity{

    /**
     * 响铃器
     * */
    private Ringtone ringtone;

    /**
     * 振动器
     * */
    private Vibrator vibrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_alarm);
        // A missing id falls back to 0, and a missing mode falls back to 0, which means vibrate
        // only.
        int id = this.getIntent().getIntExtra("id", 0);
        String message = this.getIntent().getStringExtra("msg");
        String btnMsg = this.getIntent().getStringExtra("btnMsg");
        String timeTitle = this.getIntent().getStringExtra("time");
        int soundOrVibrator = this.getIntent().getIntExtra("soundOrVibrator", 0);
        String action = this.getIntent().getAction();
        showDialogInBroadcastReceiver(action, id, timeTitle, message, btnMsg, soundOrVibrator);
    }

    @Override
    protected void onDestroy() {
        if (ringtone != null) {
            ringtone.stop();
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
        super.onDestroy();
    }


    private void showDialogInBroadcastReceiver(final String action, final int id, String timeTitle, String message,
                                               String btnMsg, final int soundOrVibrator) {

        // Mode 1 rings only, 0 vibrates only, 2 does both; any other value does neither.
        if(soundOrVibrator==1||soundOrVibrator==2){//声音
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
            ringtone = RingtoneManager.getRingtone(this, notification);
            ringtone.play();
        }

        if(soundOrVibrator==0||soundOrVibrator==2){//震动
            vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
            // 震动模式，从头循环
            long[] pattern = {100, 10, 100, 600};
            vibrator.vibrate(pattern, 0);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogStyle);
        builder.setTitle(timeTitle).setMessage(message).setPositiveButton(btnMsg, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // Repeats the setup tests so the button stops only what was started.
                if(soundOrVibrator==1||soundOrVibrator==2){//声音
                    ringtone.stop();
                }

                if(soundOrVibrator==0||soundOrVibrator==2){//震动
                    vibrator.cancel();
                }
                goActivity(action, id);
                dialog.dismiss();
                LocalPushDialog.this.finish();
            }
        }).create().show();
    }

    private void goActivity(String clickActivity, int id) {
        // Implicit intent built from the action string; the id goes as text under "id_key", and
        // NEW_TASK lets it start apart from this screen's task.
        Intent it = new Intent(clickActivity);
        it.putExtra("id_key", "" + id);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(it);
    }
}
