/*
 * One row of the district list, bound from a RecyclerInfo that wraps either a province or a city.
 * The row shows the matching name and is marked selected when its object is the one the recycler
 * view reports as selected.
 */
package com.melritix.app.health.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.melritix.app.base.R;
import com.melritix.health.api.bean.ProvinceInfo;
import com.melritix.toolkit.view.recycler.CustomRecyclerItemView;
import com.melritix.toolkit.view.recycler.RecyclerInfo;

/**
 * 选择地区（SelectDistrictActivity）列表的一行：省份或城市名，列表选中的那一行高亮并显示箭头
 */
public class ItemSelectDistrictView extends CustomRecyclerItemView {
    private TextView mDistrictTv;
    private ImageView mSelectedIv;

    public ItemSelectDistrictView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        mDistrictTv = (TextView) findViewById(R.id.district_text);
        mSelectedIv = (ImageView) findViewById(R.id.selected_arrow);
    }

    @Override
    public void onBindViewHolder(Object object) {
        Object district = ((RecyclerInfo) object).getObject();
        if (district instanceof ProvinceInfo) {
            mDistrictTv.setText(((ProvinceInfo) district).getProv_name());
        } else {
            // Any object that is not a ProvinceInfo is taken to be a CityInfo.
            mDistrictTv.setText(((ProvinceInfo.CityInfo) district).getCity_name());
        }
        // Compared by reference, so only the same instance counts as selected, not an equal copy.
        boolean selected = district == getRecyclerView().getSelectObject();
        setSelected(selected);
        // INVISIBLE keeps the arrow's space, so selected and unselected rows keep the same layout.
        mSelectedIv.setVisibility(selected ? VISIBLE : INVISIBLE);
    }
}
