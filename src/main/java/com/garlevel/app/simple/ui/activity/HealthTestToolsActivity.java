/*
 * Shows a one-column list of self-test tools loaded from the server, open without login. initView
 * wires the title bar and item clicks, shows a loading dialog and calls loadData. The Banner in
 * the response holds a list of Cat entries that replace the list rows. Tapping an entry opens its
 * wap_url in WebBridgeActivity, and every callback path dismisses the loading dialog.
 */
package com.garlevel.app.simple.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.android.volley.VolleyError;
import com.melritix.app.health.base.activity.BaseNeedLoginActivity;
import com.melritix.toolkit.view.recycler.CustomRecyclerView;
import com.melritix.toolkit.view.recycler.adapter.CustomRecyclerAdapter;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.api.ApiManager;
import com.garlevel.app.simple.api.JsonListener;
import com.garlevel.app.simple.bean.Banner;
import com.garlevel.app.simple.bean.Cat;
import com.garlevel.app.simple.manager.IntentManager;
import com.garlevel.app.simple.ui.view.CommonTitle;

import java.util.List;

import org.json.JSONObject;

/**
 * 自测工具
 */
public class HealthTestToolsActivity extends BaseNeedLoginActivity {

    /**
     * Row layout used for each Cat entry.
     */
    private final static int ITEM_LAYOUT = R.layout.item_health_test_tool;

    private CustomRecyclerView mRecyclerView;
    private CommonTitle mTitleLayout;

    public static void show(Context context) {
        IntentManager.startActivity(context, HealthTestToolsActivity.class);
    }

    @Override public int initContentResID() {
        return R.layout.ac_health_test_tools;
    }

    @Override public void initView(Bundle savedInstanceState) {
        mRecyclerView = (CustomRecyclerView) findViewById(R.id.recycler_view);
        mTitleLayout = (CommonTitle) findViewById(R.id.title_layout);
        mTitleLayout.setOnTitleClickListener(new CommonTitle.TitleClickListener() {
            @Override public void onLeftClicked(View parent, View v) {
                finish();
            }

            @Override public void onRightClicked(View parent, View v) {

            }

            @Override public void onRight2Clicked(View parent, View v) {

            }
        });
        mRecyclerView.initListLayout(1, false);
        mRecyclerView.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
            @Override public void onItemClick(CustomRecyclerAdapter adapter, int position) {
                // Only Cat items open a page; an item of any other type is ignored.
                Object object = adapter.getItemObject(position);
                if (object instanceof Cat) {
                    WebBridgeActivity.show(HealthTestToolsActivity.this, ((Cat) object).getWap_url());
                }
            }
        });
        showLoadingDialog();
        loadData();
    }

    /**
     * Overrides the base class so the screen also opens for users who are not logged in.
     */
    @Override public boolean isNeedLogin() {
        return false;
    }

    private void loadData() {
        ApiManager.getInitialize().requestHealthTestTools(new JsonListener<Banner>() {
            @Override public void onSuccess(Object object) {
                dismissLoadingDialog();
                // The listener hands over an Object, cast to the Banner type it was declared for.
                Banner banner = (Banner) object;
                List<Cat> list = banner.getBanner();
                // Clearing first means a repeated load replaces the rows instead of appending to
                // them.
                mRecyclerView.clearItemViews();
                mRecyclerView.addItemViews(ITEM_LAYOUT, list);
                mRecyclerView.notifyDataSetChanged();
            }

            // Failure and error only close the dialog; the list keeps its earlier rows, or stays
            // empty on the first load.
            @Override public void onFail(JSONObject jsonObject) {
                dismissLoadingDialog();
            }

            @Override public void onError(VolleyError v) {
                dismissLoadingDialog();
            }
        });
    }
}
