/*
 * Binds one count record to a list row, showing its date, its start-to-end time span and its
 * count, and flags low counts. onBindViewHolder expects a RecyclerInfo whose object is a
 * FetalMovementCount holding start and end times as strings of seconds.
 */
package com.melritix.app.health.fetalMovementCount.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.app.health.fetalMovementCount.R;
import com.melritix.health.api.modules.fetalMovementCount.bean.FetalMovementCount;
import com.melritix.toolkit.utils.DateUtil;
import com.melritix.toolkit.view.recycler.CustomRecyclerItemView;
import com.melritix.toolkit.view.recycler.RecyclerInfo;

public class ItemFetalMovementView extends CustomRecyclerItemView {
    private TextView countTv;
    private TextView timeTv;
    private TextView dateTv;
    private LinearLayout toastLayout;

    public ItemFetalMovementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void initView() {
        countTv = (TextView) findViewById(R.id.item_record_count);
        timeTv = (TextView) findViewById(R.id.item_record_time);
        dateTv = (TextView) findViewById(R.id.item_record_date);
        // Hint row, shown only for low counts.
        toastLayout = (LinearLayout) findViewById(R.id.item_record_toast);
    }


    @Override
    public void onBindViewHolder(Object object) {
        // Throws a ClassCastException if the list passes any other type.
        RecyclerInfo info = (RecyclerInfo) object;
        /*
        提供了一个可以记录obiect的 getObject对象，可以通过强转，导入需要的类。
         */
        FetalMovementCount fetalMovementCount = (FetalMovementCount) info.getObject();
        //String转换成Long方式
        long startDate = Long.parseLong(fetalMovementCount.getStarttime()) * 1000;
        // Like the start time, the end time is stored in seconds and multiplied by 1000 into
        // milliseconds, e.g. "1600000000" becomes 1600000000000.
        long endDate = Long.parseLong(fetalMovementCount.getEndtime())*1000;

        // The date comes from the start time only, so a span that crosses midnight shows the start
        // day.
        String date = DateUtil.getFormatDate(startDate, "yyyy/MM/dd");
        String startTime = DateUtil.getFormatDate(startDate, "HH:mm");
        String endTime = DateUtil.getFormatDate(endDate, "HH:mm");
        dateTv.setText(date);
        timeTv.setText(startTime + " - " + endTime);

        // The count text is parsed once for the threshold test and displayed unchanged.
        int count = Integer.valueOf(fetalMovementCount.getCount());
        countTv.setText(fetalMovementCount.getCount());

        // Counts 0 to 2 show red with the hint visible, and 3 or more show blue with it hidden.
        // Both branches set the colour and the visibility, so a reused row never keeps the
        // previous record's styling.
        if (count < 3) {
            countTv.setTextColor(getResources().getColor(R.color.fmc_red_light));
            toastLayout.setVisibility(VISIBLE);
        } else {
            countTv.setTextColor(getResources().getColor(R.color.blue));
            toastLayout.setVisibility(GONE);
        }
    }

}
