/*
 * Shows three daily reminder slots, keyed 1 (morning), 2 (noon) and 3 (night), each with a time
 * text and an on/off switch, and turns them into scheduled or cancelled local alarms. onCreate
 * must find the views before initView fills them from the two persisted maps (or defaults) and
 * before initListener wires the clicks. Tapping a time opens a 24-hour picker that updates that
 * slot's text and switches it on. Only OK then schedules or cancels each alarm and writes both
 * maps back through SPManager; Cancel just dismisses.
 */
package com.melritix.app.health.fetalMovementCount.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.melritix.app.health.base.manager.SPManager;
import com.melritix.app.health.base.utils.LocalPushUtils;
import com.garlevel.app.simple.utils.StringUtil;
import com.melritix.app.health.fetalMovementCount.R;
import com.melritix.toolkit.utils.DateUtil;
import com.melritix.toolkit.view.SwitchButton;

import java.util.HashMap;
import java.util.Map;

public class TimeDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = TimeDialog.class.getSimpleName();
    /**
     * Storage key for the slot-to-time map, used both to read it in initView and to write it in
     * saveData.
     */
    private static final String TIME_ALARM_MAP = "time_alarm_map";
    private static final String SWITCH_ALARM_MAP = "switch_alarm_map";
    /**
     * Slot number 1 to 3 mapped to a time text with a two-digit hour, a separator and a two-digit
     * minute; every reader parses it by fixed positions.
     */
    private Map<Integer, String> timeMap;
    /**
     * Slot number 1 to 3 mapped to whether that slot's alarm is on, mirrored into the three
     * switches.
     */
    private Map<Integer, Boolean> switchMap;
    private TextView timeMorning;
    private TextView timeNoon;
    private TextView timeNight;
    private SwitchButton switchMorning;
    private SwitchButton switchNoon;
    private SwitchButton switchNight;
    /**
     * Kept because the picker dialog and the alarm calls need a Context after construction.
     */
    private Context context;

    public TimeDialog(Context context) {
        super(context);
        this.context = context;
    }

    public TimeDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_set_alarm);
        // Order matters: initView and initListener dereference the view fields this call assigns.
        findView();
        initView();
        initListener();
    }

    private void findView() {
        timeMorning = (TextView) findViewById(R.id.fmc_dialog_time_morning);
        timeNoon = (TextView) findViewById(R.id.fmc_dialog_time_noon);
        timeNight = (TextView) findViewById(R.id.fmc_dialog_time_night);
        switchMorning = (SwitchButton) findViewById(R.id.fmc_dialog_switch_morning);
        switchNoon = (SwitchButton) findViewById(R.id.fmc_dialog_switch_noon);
        switchNight = (SwitchButton) findViewById(R.id.fmc_dialog_switch_night);
    }

    private void initView() {
        //以下是为timedialog设置好，为时间选择器提前初始化界面上的时间。
        timeMap = (Map<Integer, String>) SPManager.getInitialize().readObject(TIME_ALARM_MAP);
        switchMap = (Map<Integer, Boolean>) SPManager.getInitialize().readObject(SWITCH_ALARM_MAP);
        // With nothing stored yet, the slots default to 09:00, 12:00 and 21:00, all switched off.
        if (timeMap == null) {
            timeMap = new HashMap<>();
            timeMap.put(1, "09:00");
            timeMap.put(2, "12:00");
            timeMap.put(3, "21:00");
        }
        if (switchMap == null) {
            switchMap = new HashMap<>();
            switchMap.put(1, false);
            switchMap.put(2, false);
            switchMap.put(3, false);
        }

        // saveData later reads these views rather than the maps, so an untouched slot is saved
        // with exactly this text.
        timeMorning.setText(timeMap.get(1));
        timeNoon.setText(timeMap.get(2));
        timeNight.setText(timeMap.get(3));

        switchMorning.setChecked(switchMap.get(1));
        switchNoon.setChecked(switchMap.get(2));
        switchNight.setChecked(switchMap.get(3));
    }

    private void initListener() {
        timeMorning.setOnClickListener(this);
        timeNoon.setOnClickListener(this);
        timeNight.setOnClickListener(this);
        // Only these five views get this listener, so onClick's final branch only receives the
        // three time views.
        findViewById(R.id.fmc_dialog_cancel).setOnClickListener(this);
        findViewById(R.id.fmc_dialog_ok).setOnClickListener(this);
    }

    private void showTimeDialog(int viewId) {
        //判断要控制的是哪个按钮
        int mapIdx = 1;
        if (viewId == R.id.fmc_dialog_time_noon) {
            mapIdx = 2;
        } else if (viewId == R.id.fmc_dialog_time_night) {
            mapIdx = 3;
        }
        //取出当前保存的时间，作为时间选择器的初始值
        String time = timeMap.get(mapIdx);
        // Parses by fixed positions, e.g. "21:00" gives hour 21 and minute 0.
        int hour = Integer.parseInt(time.substring(0, 2));
        int min = Integer.parseInt(time.substring(3, 5));
        //时间选择器
        //实现了时间选择器的监听，用来观察时间滚轮的动态，并且在这个监听器下做了时间控件的显示和按钮的打开
        new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Picking a time only updates the view and turns that slot on; nothing is
                // scheduled or stored until OK runs saveData.
                String time = DateUtil.getDDMMTime(hourOfDay, minute);
                if (viewId == R.id.fmc_dialog_time_morning) {
                    timeMorning.setText(time);
                    switchMorning.setChecked(true);
                } else if (viewId == R.id.fmc_dialog_time_noon) {
                    timeNoon.setText(time);
                    switchNoon.setChecked(true);
                } else if (viewId == R.id.fmc_dialog_time_night) {
                    timeNight.setText(time);
                    switchNight.setChecked(true);
                }
            }
        }, hour, min, true).show();
    }

    /**
     * Reads the current widget state, schedules or cancels one alarm per slot, then copies the
     * same state into the maps and persists them so the next initView restores it.
     */
    private void saveData() {
        //先判断三个按钮有没有开，没开的话就把闹钟取消，设置的话就设置一下
        boolean morningSwitch = switchMorning.isChecked();
        boolean noonSwitch = switchNoon.isChecked();
        boolean NightSwitch = switchNight.isChecked();
        String morningTime = timeMorning.getText().toString();
        String noonTime = timeNoon.getText().toString();
        String nightTime = timeNight.getText().toString();
        //判断switch的开关状态
        if (morningSwitch) {
            //时间是HH:mm格式，前两位是时，后两位是分
            int hour = Integer.parseInt(morningTime.substring(0, 2));
            int minute = Integer.parseInt(morningTime.substring(3, 5));
            // Each slot uses its own id, 3001, 3002 or 3003, and passes that same id to
            // cancelAlarm, so switching a slot off cancels the alarm that slot set.
            LocalPushUtils.setAlarm(context, "com.melritix.app.alarm.fetalMovementCount", 1, hour, minute, 3001, 0, StringUtil.getString(R.string.fetalmovementcount_alarm_dialog_msg), StringUtil.getString(R.string.fetalmovementcount_alarm_notifi_msg), 2);
        } else {
            LocalPushUtils.cancelAlarm(context, "com.melritix.app.alarm.fetalMovementCount", 3001);
        }
        if (noonSwitch) {
            int hour = Integer.parseInt(noonTime.substring(0, 2));
            int minute = Integer.parseInt(noonTime.substring(3, 5));
            LocalPushUtils.setAlarm(context, "com.melritix.app.alarm.fetalMovementCount", 1, hour, minute, 3002, 0, StringUtil.getString(R.string.fetalmovementcount_alarm_dialog_msg), StringUtil.getString(R.string.fetalmovementcount_alarm_notifi_msg), 2);
        } else {
            LocalPushUtils.cancelAlarm(context, "com.melritix.app.alarm.fetalMovementCount", 3002);
        }
        if (NightSwitch) {
            int hour = Integer.parseInt(nightTime.substring(0, 2));
            int minute = Integer.parseInt(nightTime.substring(3, 5));
            LocalPushUtils.setAlarm(context, "com.melritix.app.alarm.fetalMovementCount", 1, hour, minute, 3003, 0, StringUtil.getString(R.string.fetalmovementcount_alarm_dialog_msg), StringUtil.getString(R.string.fetalmovementcount_alarm_notifi_msg), 2);
        } else {
            LocalPushUtils.cancelAlarm(context, "com.melritix.app.alarm.fetalMovementCount", 3003);
        }
        //再把各个值置回去
        timeMap.put(1, morningTime);
        timeMap.put(2, noonTime);
        timeMap.put(3, nightTime);
        switchMap.put(1, morningSwitch);
        switchMap.put(2, noonSwitch);
        switchMap.put(3, NightSwitch);
        //保存相关的值进去
        SPManager.getInitialize().saveObject(TIME_ALARM_MAP, timeMap);
        SPManager.getInitialize().saveObject(SWITCH_ALARM_MAP, switchMap);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Cancel closes without calling saveData, so the stored maps and alarms stay as they were.
        if (viewId == R.id.fmc_dialog_cancel) {
            this.dismiss();
        } else if (viewId == R.id.fmc_dialog_ok) {
            saveData();
            this.dismiss();
        } else {
            showTimeDialog(v.getId());
        }
    }
}
