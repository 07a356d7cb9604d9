/*
 * Extends BaseFragment, so despite its name it is a fragment that shows server-provided health
 * tools in three titled grids. initView finds the views, sets up one two-column and two
 * four-column grids that share one click listener, shows a loading dialog and calls loadData. The
 * response is a list read by position: index 0 with id 1 fills the first grid, index 1 with id 2
 * the test tools section, and index 2 with id 3 the pregnancy section. The second and third
 * sections are hidden when their id does not match. Taps on a HealthService item go to
 * HealthServiceManger.open.
 */
package com.garlevel.app.simple.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.garlevel.app.simple.utils.ListUtil;
import com.melritix.toolkit.view.recycler.CustomRecyclerView;
import com.melritix.toolkit.view.recycler.adapter.CustomRecyclerAdapter;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.api.ApiManager;
import com.garlevel.app.simple.api.JsonListener;
import com.garlevel.app.simple.bean.HealthService;
import com.garlevel.app.simple.bean.HealthToolsResponse;
import com.garlevel.app.simple.bean.HospitalService;
import com.garlevel.app.simple.manager.HealthServiceManger;
import com.garlevel.app.simple.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 自测工具页面
 */
public class HealthToolsActivity extends BaseFragment {

    /**
     * Wraps the second section; it is shown or hidden by the id check on list index 1.
     */
    private LinearLayout mLlSmartTools;
    private CustomRecyclerView mRecyclerView;
    private CustomRecyclerView mRecyclerViewTest;
    private CustomRecyclerView mRecyclerViewMother;
    /**
     * Wraps the third section, toggled by the id check on list index 2.
     */
    private LinearLayout mLlPregnantMother;
    /**
     * Section headings, set from the names of groups 0, 1 and 2.
     */
    private TextView mTv1,mTv2,mTv3;
    private final static int ITEM_LAYOUT = R.layout.item_health_tool;
    private final static int ITEM_LAYOUT_TEST = R.layout.item_health_tool_test;

    /**
     * Returns the layout resource for this fragment rather than a View.
     */
    @Override public int onCreateView() {
        return R.layout.ac_health_tools;
    }

    @Override public void initView() {
        // getView() is used, so initView must run after the fragment's view exists.
        mRecyclerView = (CustomRecyclerView) getView().findViewById(R.id.recycler_view);
        // Two columns for the first group, four for each of the other two.
        mRecyclerView.initGridLayout(2, false);
        mRecyclerView.setOnItemClickListener(mItemClickListener);
        mRecyclerViewTest = (CustomRecyclerView) getView().findViewById(R.id.recycler_view_test);
        mRecyclerViewTest.initGridLayout(4, false);
        mRecyclerViewTest.setOnItemClickListener(mItemClickListener);
        mRecyclerViewMother = (CustomRecyclerView) getView().findViewById(R.id.recycler_view_mother);
        mRecyclerViewMother.initGridLayout(4, false);
        mRecyclerViewMother.setOnItemClickListener(mItemClickListener);
        mTv1 = (TextView) getView().findViewById(R.id.tv_text1);
        mTv2 = (TextView) getView().findViewById(R.id.tv_text2);
        mTv3 = (TextView) getView().findViewById(R.id.tv_text3);
        mLlSmartTools = (LinearLayout) getView().findViewById(R.id.ll_smart_test_tools);
        mLlPregnantMother = (LinearLayout) getView().findViewById(R.id.ll_pregnant_mother);
        showLoadingDialog();

        loadData();
    }

    private void loadData() {
        ApiManager.getInitialize().requestHealthToolsList(new JsonListener<HealthToolsResponse>() {

            @Override public void onSuccess(Object object) {
                dismissLoadingDialog();
                // Only the first grid is cleared up front; the other two are cleared inside their
                // own branches.
                mRecyclerView.clearItemViews();
                // Unchecked cast: the listener hands over an Object that is taken to be an
                // ArrayList of groups.
                ArrayList<HealthToolsResponse> list = (ArrayList<HealthToolsResponse>) object;
                if (!ListUtil.isEmpty(list)) {
                    // 第一组
                    HealthToolsResponse healthToolsResponse = list.get(0);
                    // Group 0 is shown only when its id is 1; otherwise the first grid stays empty
                    // and its heading is left unchanged.
                    if (healthToolsResponse.getId() == 1) {
                        List<HealthService> tempList = new ArrayList<HealthService>();
                        if (!ListUtil.isEmpty(healthToolsResponse.getList())) {
                            for (HealthService service : healthToolsResponse.getList()) {
                                // Keeps at most one service, the first whose native id equals the
                                // HEALTH_TEST station id. For example, with native ids [other,
                                // HEALTH_TEST, HEALTH_TEST] only the second is added, so this grid
                                // shows one item or none.
                                if (HospitalService.Station.HEALTH_TEST.getId().equals(service.getNative_id())) {
                                    tempList.add(service);
                                    break;
                                }
                            }
                        }
                        mTv1.setText(healthToolsResponse.getName());
                        mRecyclerView.addItemViews(ITEM_LAYOUT, tempList);
                        mRecyclerView.notifyDataSetChanged();
                    }
                    // 检测工具
                    if (list.size()>=2){
                        healthToolsResponse = list.get(1);
                        // A null entry or a different id hides the whole section; for example, id
                        // 5 at index 1 hides the test tools block.
                        if (healthToolsResponse!=null && healthToolsResponse.getId()==2){
                            mTv2.setText(healthToolsResponse.getName());
                            mRecyclerViewTest.clearItemViews();
                            mRecyclerViewTest.addItemViews(ITEM_LAYOUT_TEST, healthToolsResponse.getList());
                            mRecyclerViewTest.notifyDataSetChanged();
                            mLlSmartTools.setVisibility(View.VISIBLE);
                        } else {
                            mLlSmartTools.setVisibility(View.GONE);
                        }
                    }
                    // 孕期妈妈
                    if (list.size()>=3){
                        healthToolsResponse = list.get(2);
                        if (healthToolsResponse!=null && healthToolsResponse.getId()==3){
                            mTv3.setText(healthToolsResponse.getName());
                            mRecyclerViewMother.clearItemViews();
                            // Reuses the four-column item layout of the test tools grid.
                            mRecyclerViewMother.addItemViews(ITEM_LAYOUT_TEST, healthToolsResponse.getList());
                            mRecyclerViewMother.notifyDataSetChanged();
                            mLlPregnantMother.setVisibility(View.VISIBLE);
                        } else {
                            mLlPregnantMother.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // Failure and error only close the dialog; earlier content stays as it was.
            @Override public void onFail(JSONObject jsonObject) {
                dismissLoadingDialog();
            }

            @Override public void onError(VolleyError v) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Shared by all three grids; only HealthService items act, and the tapped adapter is passed
     * along with the service.
     */
    CustomRecyclerAdapter.OnItemClickListener mItemClickListener = new CustomRecyclerAdapter.OnItemClickListener() {
        @Override public void onItemClick(CustomRecyclerAdapter adapter, int position) {
            Object object = adapter.getItemObject(position);
            if (object instanceof HealthService) {
                HealthService healthService = (HealthService) object;
                HealthServiceManger.open(getActivity(), adapter, healthService);
            }
        }
    };
}
