/*
 * Two-column picker of province and city that returns the choice as a pair of indexes. show()
 * sends the province list and the current indexes and starts the screen for a result with
 * REQUEST_CODE through IntentManager. onCreate fills the left list with provinces and the right
 * one with the current province's cities, marking the current pair as selected. Tapping a province
 * swaps the city list; tapping a city returns RESULT_OK with PROVINCE_INDEX and CITY_INDEX and
 * finishes.
 */
package com.melritix.app.health.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melritix.app.base.R;
import com.garlevel.app.simple.manager.IntentManager;
import com.melritix.app.health.base.view.CommonTitle;
import com.melritix.health.api.bean.ProvinceInfo;
import com.melritix.toolkit.view.recycler.CustomRecyclerView;
import com.melritix.toolkit.view.recycler.adapter.CustomRecyclerAdapter;

import java.io.Serializable;
import java.util.List;

public class SelectDistrictActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0x11;
    public static final String PROVINCE_INDEX = "province_index";
    public static final String CITY_INDEX = "city_index";

    private CustomRecyclerView mProvinceRecyclerView;
    private CustomRecyclerView mCityRecyclerView;

    private CommonTitle mTitleLayout;

    private List<ProvinceInfo> mProvinceList;
    private int mProvinceIndex;
    private int mCityIndex;

    /**
     * The list is cast to Serializable for the extra, so a list class that isn't Serializable
     * throws here.
     */
    public static void show(Context context, List<? extends ProvinceInfo> provinceList, int provinceIndex, int cityIndex) {
        IntentManager.startActivity(context, new Intent(context, SelectDistrictActivity.class)
                .putExtra("info_key", (Serializable) provinceList)
                .putExtra(PROVINCE_INDEX, provinceIndex)
                .putExtra(CITY_INDEX, cityIndex), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_district);

        mProvinceList = (List<ProvinceInfo>) getIntent().getSerializableExtra("info_key");
        // Missing indexes fall back to 0, the first province and its first city.
        mProvinceIndex = getIntent().getIntExtra(PROVINCE_INDEX, 0);
        mCityIndex = getIntent().getIntExtra(CITY_INDEX, 0);

        mTitleLayout = (CommonTitle) findViewById(R.id.title_layout);
        mProvinceRecyclerView = (CustomRecyclerView) findViewById(R.id.province_recycler_view);
        mCityRecyclerView = (CustomRecyclerView) findViewById(R.id.city_recycler_view);

        mTitleLayout.setOnTitleClickListener(new CommonTitle.TitleClickListener() {
            @Override
            public void onLeftClicked(View layout, View clickView) {
                finish();
            }

            @Override
            public void onRightClicked(View layout, View clickView) {

            }

            @Override
            public void onRight2Clicked(View layout, View clickView) {

            }
        });

        mProvinceRecyclerView.initListLayout(1);
        mProvinceRecyclerView.addItemViews(R.layout.item_select_district_view, mProvinceList);
        mProvinceRecyclerView.setSelectedObject(mProvinceList.get(mProvinceIndex));
        mProvinceRecyclerView.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CustomRecyclerAdapter adapter, int position) {
                ProvinceInfo provinceInfo = (ProvinceInfo) adapter.getItemObject(position);
                mProvinceRecyclerView.setSelectedObject(provinceInfo);
                // Redraws the province list so the selection mark moves to the tapped row.
                mProvinceRecyclerView.getAdapter().notifyDataSetChanged();
                // Clears the old province's cities before adding the new ones, so the two lists
                // never mix.
                mCityRecyclerView.clearItemViews();
                mCityRecyclerView.addItemViews(R.layout.item_select_district_view, provinceInfo.getCity_list());
                mCityRecyclerView.getAdapter().notifyDataSetChanged();
            }
        });

        mCityRecyclerView.initListLayout(1);
        mCityRecyclerView.addItemViews(R.layout.item_select_district_view, mProvinceList.get(mProvinceIndex).getCity_list());
        mCityRecyclerView.setSelectedObject(mProvinceList.get(mProvinceIndex).getCity_list().get(mCityIndex));
        mCityRecyclerView.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CustomRecyclerAdapter adapter, int position) {
                ProvinceInfo.CityInfo cityInfo = (ProvinceInfo.CityInfo) adapter.getItemObject(position);
                // Links the city to the province selected on the left, then finds that province's
                // position with indexOf, which compares by equals and gives -1 when no element
                // matches.
                cityInfo.setProvinceInfo((ProvinceInfo) mProvinceRecyclerView.getSelectObject());
                int provincePosition = mProvinceList.indexOf(cityInfo.getProvinceInfo());
                // CITY_INDEX is the position inside the chosen province's city list, e.g. the
                // sixth city of the third province returns 2 and 5.
                setResult(RESULT_OK, new Intent().putExtra(PROVINCE_INDEX, provincePosition).putExtra(CITY_INDEX, position));
                finish();
            }
        });


    }
}
