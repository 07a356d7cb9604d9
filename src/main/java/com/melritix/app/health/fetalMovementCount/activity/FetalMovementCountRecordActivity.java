/*
 * Shows the user's fetal movement count history as a paged list. Each request asks for PAGE_SIZE
 * records at page pageNo, and each successful non-null response advances pageNo, so the load-more
 * callback fetches the next page. reloadData handles both the first load and later loads. The
 * first page replaces the list, later pages append to it, and an empty first page switches to an
 * empty state.
 */
package com.melritix.app.health.fetalMovementCount.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.android.volley.VolleyError;
import com.melritix.app.health.base.activity.BaseNeedNetWorkActivity;
import com.melritix.app.health.base.manager.ApiManager;
import com.melritix.app.health.base.view.CommonTitle;
import com.melritix.app.health.base.view.ViewContainer;
import com.melritix.app.health.fetalMovementCount.R;
import com.melritix.health.api.JsonListener;
import com.melritix.health.api.modules.fetalMovementCount.bean.FetalMovementCount;
import com.garlevel.app.simple.utils.ListUtil;
import com.melritix.toolkit.view.recycler.CustomRecyclerView;

import java.util.List;

import org.json.JSONObject;

public class FetalMovementCountRecordActivity extends BaseNeedNetWorkActivity {

    /**
     * Number of records requested per page. The same value is passed to addItemViews with each
     * page.
     */
    private static final int PAGE_SIZE = 15;
    private FrameLayout headView;
    private LinearLayout rootView;
    private CommonTitle titleLayout;
    private CustomRecyclerView recyclerView;
    /**
     * The 1-based page to fetch next. It changes only on a non-null success response, so after a
     * failed request the same page is asked for again.
     */
    private int pageNo = 1;

    public static void show(Context context) {
        Intent intent = new Intent(context, FetalMovementCountRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentResID() {
        return R.layout.activity_fmc_record;
    }

    private void findView() {
        headView = (FrameLayout) findViewById(R.id.head_view);
        rootView = (LinearLayout) findViewById(R.id.root_layout);
        titleLayout = (CommonTitle) findViewById(R.id.title_layout);
        recyclerView = (CustomRecyclerView) findViewById(R.id.recycler_view);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findView();
        titleLayout.setOnTitleClickListener(new CommonTitle.TitleClickListener() {
            @Override
            public void onLeftClicked(View parent, View v) {
                finish();
            }

            @Override
            public void onRightClicked(View parent, View v) {

            }

            @Override
            public void onRight2Clicked(View parent, View v) {

            }
        });

        recyclerView.initListLayout(1);
        recyclerView.setOnLoadMoreListener(new CustomRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoad() {
                // Load-more reuses reloadData, which fetches the pageNo already advanced by the
                // previous success.
                reloadData();
            }
        });
        reloadData();
    }

    /**
     * pageNo is not reset here, so a call after pages have loaded fetches the next page rather
     * than the first.
     */
    @Override
    public void reloadData() {
        getRecord();
    }

    @Override
    public ViewContainer getContainerLayout() {
        return ((ViewContainer) findViewById(R.id.content_layout));
    }

    private void getRecord() {
        // Every callback branch below dismisses this dialog.
        showLoadingDialog();
        ApiManager.getInitialize().requestFetalMovementCount(pageNo, PAGE_SIZE, new JsonListener<FetalMovementCount>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoadingDialog();
                // A null payload shows the empty state and leaves pageNo unchanged.
                if (data == null) {
                    showContentEmpty("暂无历史记录", null);
                    headView.setVisibility(View.GONE);
                } else {
                    List<FetalMovementCount> fetalMovementCountList = (List<FetalMovementCount>) data;
                    if (ListUtil.isEmpty(fetalMovementCountList) && pageNo == 1) {
                        // Only an empty first page shows the empty state; an empty later page
                        // just ends the paging below.
                        showContentEmpty("暂无历史记录", null);
                        headView.setVisibility(View.GONE);
                    } else {
                        // Clearing only on page 1 lets later pages append below the earlier ones.
                        if (pageNo == 1) {
                            recyclerView.clearItemViews();
                        }
                        recyclerView.addItemViews(R.layout.item_fmc_record, fetalMovementCountList, PAGE_SIZE);
                        showContent();
                    }
                    recyclerView.notifyDataSetChanged();
                    // pageNo advances even after an empty page, so a further load-more asks for
                    // the page after that one.
                    pageNo++;
                }
            }

            @Override
            public void onFail(JSONObject object) {
                dismissLoadingDialog();
            }

            @Override
            public void onError(VolleyError volleyError) {
                dismissLoadingDialog();
            }
        });
    }

}
