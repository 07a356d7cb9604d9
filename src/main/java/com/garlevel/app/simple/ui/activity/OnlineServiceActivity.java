/*
 * Lists online-service problems in a recycler view, loaded by one page request, and opens a detail
 * screen for a tapped item. Each tap also reports the click to the server with the access point
 * serial, the item id and the device MAC, without waiting for a result. The loading dialog shown
 * in loadData is dismissed on success, on a fail response and on a network error alike.
 */
package com.garlevel.app.simple.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.android.volley.VolleyError;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.api.ApiManager;
import com.garlevel.app.simple.api.JsonListener;
import com.garlevel.app.simple.bean.OnlineServiceInfo;
import com.garlevel.app.simple.manager.IntentManager;
import com.garlevel.app.simple.ui.view.CommonTitle;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.utils.DeviceUtil;
import com.garlevel.app.simple.view.recycler.BaseRecyclerView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

import org.json.JSONObject;

public class OnlineServiceActivity extends BaseActivity {
    @ViewInject(R.id.title_layout)
    private CommonTitle mTitleLayout;
    @ViewInject(R.id.recycler_view)
    private BaseRecyclerView mRecyclerView;
    /**
     * Page number sent with the list request; init sets it to 1 and loadData reads it, with the
     * page size fixed at 20.
     */
    private int mPageNo;

    public static void show(Context context) {
        IntentManager.startActivity(context, OnlineServiceActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_service);
        ViewUtils.inject(this);
        updateTitlebar();
        init();
    }

    @Override
    public void updateTitlebar() {
        mTitleLayout.setTitleText(R.string.online_service);
        mTitleLayout.setOnTitleClickListener(new CommonTitle.TitleClickListener() {
            @Override
            public void onRightClicked(View parent, View v) {

            }

            @Override
            public void onRight2Clicked(View parent, View v) {

            }

            @Override
            public void onLeftClicked(View parent, View v) {
                finish();
            }
        });
    }

    /**
     * The recycler view is set up before loadData is called, so the list handed over on success
     * lands in a view that is already configured.
     */
    private void init() {
        mPageNo = 1;

        mRecyclerView.initListLayout(1);
        mRecyclerView.initItemLayout(R.layout.item_online_problem_list);
        mRecyclerView.setOnItemClickListener( new BaseRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerView.BaseAdapter adapter, int position) {
                // Items are cast back to OnlineServiceInfo, so the adapter list must come from the
                // request below, whose success delivers OnlineServiceInfo objects.
                OnlineServiceInfo onlineServiceInfo = (OnlineServiceInfo) adapter.getItemObject(position);
                OnlineServiceDetailActivity.show(getContext(), onlineServiceInfo);
                ApiManager.getInitialize().requestOnlineProblemClick(APUtils.getApSn(), String.valueOf(onlineServiceInfo.getId()), DeviceUtil.getMac(), null);
            }
        });

        loadData();
    }

    private void loadData() {
        showLoadingDialog();

        ApiManager.getInitialize().requestOnlineProblemList(APUtils.getApSn(), String.valueOf(mPageNo), "20", new JsonListener<OnlineServiceInfo>() {

            @Override
            public void onSuccess(Object object) {
                // The success object is cast to a raw List and becomes the adapter contents; an
                // object that is not a List would throw ClassCastException here.
                List<OnlineServiceInfo> list = (List) object;
                mRecyclerView.setAdapterList(list);
                dismissLoadingDialog();
            }

            @Override
            public void onFail(JSONObject jsonObject) {
                dismissLoadingDialog();
            }

            @Override
            public void onError(VolleyError err) {
                dismissLoadingDialog();
            }
        });
    }

}
