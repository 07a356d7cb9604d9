/*
 * Shows a two-page pager with a date picker and a 24-hour time picker, and keeps the tab titles in
 * step with one shared Calendar. Construction inflates the layout, seeds the calendar with the
 * current time, builds both pickers and fills both tabs. Each picker's change listener writes into
 * the calendar and refreshes its own tab. setDateTime pushes a millisecond time into the calendar
 * and both pickers, and getDateTime reads the calendar back. Clicks on a separate delete area go
 * to the listener given to setOnDeleteClickListener.
 */
package com.melritix.toolkit.view.datetimepicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.melritix.toolkit.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SlideDateTimeView extends LinearLayout {

    private Context context;

    private LinearLayout delLayout;
    private boolean mIs24HourTime;
    private boolean mIsClientSpecified24HourTime;
    private SlidingTabLayout mSlidingTabLayout;
    private Calendar mCalendar;
    /**
     * The date tab shows the weekday and the date, with the month abbreviated.
     */
    private int mDateFlags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY
            | DateUtils.FORMAT_ABBREV_MONTH;

    private CustomDatePicker datePicker;
    private CustomTimePicker timePicker;
    private OnClickListener listener;
    private ViewPager mViewPager;
    private ArrayList<View> viewContainter;

    public SlideDateTimeView(Context context) {
        super(context);
        initView(context);
    }

    public SlideDateTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Order matters: setupViews finds the views, customizeViews creates mCalendar before
     * initViewPager reads it, and the tab strip is bound to the pager before initTabs writes tab
     * text.
     */
    private void initView(Context context) {
        this.context = context;
        // Inflating with this as root attaches the layout to this view, so findViewById on the
        // returned view finds its children.
        View view = LayoutInflater.from(context).inflate(R.layout.slide_date_time_picker_view, this);
        setupViews(view);
        customizeViews();
        initViewPager();
        initTabs();
        initButtons();
    }

    private void setupViews(View v) {
        mViewPager = (ViewPager) v.findViewById(R.id.viewPager);
        delLayout = (LinearLayout) v.findViewById(R.id.delete_layout);
        mSlidingTabLayout = (SlidingTabLayout) v.findViewById(R.id.slidingTabLayout);
        // The listener is read at click time, so it may be set after construction; with none set
        // the click does nothing.
        delLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    private void customizeViews() {
        mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date());
        mIs24HourTime = true;
    }

    private void initViewPager() {
        LayoutInflater.from(context);
        LayoutInflater lf = LayoutInflater.from(context);
        // The pickers are inflated without a parent; the pager adapter adds them to its container
        // when a page is instantiated.
        datePicker = (CustomDatePicker) lf.inflate(R.layout.fragment_date, null);
        timePicker = (CustomTimePicker) lf.inflate(R.layout.fragment_time, null);
        // Calendar.MONTH is zero-based, like the month DatePicker expects.
        setDatePicker(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE));
        timePicker.setIs24HourView(true);
        // Only the hour and minute are written, so the date part of the calendar is kept.
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                mCalendar.set(Calendar.MINUTE, minute);
                updateTimeTab();
            }
        });
        // List order is page order: index 0 is the date page and index 1 the time page, matching
        // the tab indices used by updateDateTab and updateTimeTab.
        viewContainter = new ArrayList<View>();
        viewContainter.add(datePicker);
        viewContainter.add(timePicker);
        // The adapter is set before setViewPager so the tab strip can build one tab per page.
        mViewPager.setAdapter(pagerAdapter);
        mSlidingTabLayout.setCustomTabView(R.layout.custom_tab, R.id.tabText);
        mSlidingTabLayout.setViewPager(mViewPager);

    }

    private void initTabs() {
        updateDateTab();
        updateTimeTab();
    }

    private void updateDateTab() {
        mSlidingTabLayout.setTabText(0, DateUtils.formatDateTime(
                context, mCalendar.getTimeInMillis(), mDateFlags));
    }

    @SuppressLint("SimpleDateFormat")
    private void updateTimeTab() {
        // Fixed patterns are used only when the client flag is set; otherwise
        // DateFormat.getTimeFormat applies the device's 12- or 24-hour setting. For 14:05, "HH:mm"
        // gives 14:05 and "h:mm aa" gives 2:05 with an AM/PM marker.
        if (mIsClientSpecified24HourTime) {
            if (mIs24HourTime) {
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                mSlidingTabLayout.setTabText(1, formatter.format(mCalendar.getTime()));
            } else {
                SimpleDateFormat formatter = new SimpleDateFormat("h:mm aa");
                mSlidingTabLayout.setTabText(1, formatter.format(mCalendar.getTime()));
            }
        } else {
            mSlidingTabLayout.setTabText(1, DateFormat.getTimeFormat(context)
                    .format(mCalendar.getTimeInMillis()));
        }
    }

    private void initButtons() {
    }

    /**
     * Each call re-inits the picker with a fresh listener. That listener sets only year, month and
     * day, so the time of day in the calendar stays.
     */
    private void setDatePicker(int year, int month, int day) {
        datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                mCalendar.set(year, monthOfYear, dayOfMonth);
                updateDateTab();
            }
        });
    }

    /**
     * The field initializer runs right after the LinearLayout super constructor and before
     * initView, so the adapter exists when initViewPager installs it.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return viewContainter.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Pages are the views themselves, so the page key is compared by identity.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The same two view instances are removed here and added again in instantiateItem;
            // they are never rebuilt.
            container.removeView(viewContainter.get(position));
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewContainter.get(position));
            return viewContainter.get(position);
        }
    };


    /**
     * The time is formatted in the default time zone and the fields are read back by fixed
     * offsets: 0-4 year, 5-7 month, 8-10 day, 11-13 hour, 14-16 minute.
     */
    public void setDateTime(long dateTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String data = dateFormat.format(new Date(dateTime));
        int year = Integer.parseInt(data.substring(0, 4));
        // Minus one because Calendar months are zero-based; a month field of 03 becomes 2.
        int month = Integer.parseInt(data.substring(5, 7)) - 1;
        int day = Integer.parseInt(data.substring(8, 10));
        int hour = Integer.parseInt(data.substring(11, 13));
        int minute = Integer.parseInt(data.substring(14, 16));
        // Calendar.set with five fields leaves seconds and milliseconds at their earlier values,
        // and getDateTime includes them.
        mCalendar.set(year, month, day, hour, minute);
        setDatePicker(year, month, day);
        // The pickers are updated and then both tabs are refreshed explicitly.
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
        updateDateTab();
        updateTimeTab();
    }

    public long getDateTime() {
        return mCalendar.getTimeInMillis();
    }

    public void setOnDeleteClickListener(OnClickListener listener) {
        this.listener = listener;
    }
}
