/*
 * Shows a grid of speed cards in one of two modes chosen by the "index" argument: redeem with
 * score or buy with money. On first view creation it inflates the layout, binds
 * SpeedCardGridAdapter to mDataList and starts one list request; later calls reuse the cached
 * view. Tapping an item opens SpeedCardDetailActivity with that item and the mode.
 */
package com.garlevel.app.simple.score.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.net.RequestListener;
import com.garlevel.app.simple.net.http.HttpUrlManager;
import com.garlevel.app.simple.net.https.HttpsBaseRequest;
import com.garlevel.app.simple.net.https.Result;
import com.garlevel.app.simple.score.activity.SpeedCardDetailActivity;
import com.garlevel.app.simple.score.adapter.SpeedCardGridAdapter;
import com.garlevel.app.simple.score.bean.SpeedCardItem;
import com.garlevel.app.simple.score.request.SpeedCardListRequest;
import com.garlevel.app.simple.ui.fragment.BaseOldFragment;

import java.util.ArrayList;
import java.util.List;

public class SpeedCardGridFragment extends BaseOldFragment {
  public static final String PARAM_INDEX = "index";
  public static final int INDEX_REDEEM = 0;
  public static final int INDEX_BUY = 1;
  /**
   * Stays INDEX_REDEEM when no arguments are given; any value other than INDEX_BUY also means
   * redeem mode.
   */
  private int mIndex = 0;
  private View mView;
  private GridView mGridView;
  private SpeedCardGridAdapter mAdapter;
  /**
   * Shared with the adapter, so it is refilled in place rather than replaced.
   */
  private List<SpeedCardItem> mDataList = new ArrayList<>();
  private boolean mIsBuyMode = false;
  private String mPayType = "score";

  public SpeedCardGridFragment() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if(getArguments() != null) {
      mIndex = getArguments().getInt(PARAM_INDEX);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The view is cached across view recreation, so the list is fetched only once per fragment
    // instance.
    if(mView == null) {
      if(mIndex == INDEX_BUY) {
        mIsBuyMode = true;
        mPayType = "money";
      }

      mView = inflater.inflate(R.layout.score_fragment_score_redeem_grid, container, false);
      mGridView = (GridView) mView.findViewById(R.id.gridview);
      mAdapter = new SpeedCardGridAdapter(getActivity(), mDataList);
      mAdapter.setBuyMode(mIsBuyMode);
      mGridView.setAdapter(mAdapter);
      mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          SpeedCardDetailActivity.show(getActivity(), mDataList.get(position), mIsBuyMode);
        }
      });
      requestSpeedCardList();
    } else {
      removeParentView(mView);
    }
    return mView;
  }

  private void requestSpeedCardList() {
    HttpsBaseRequest request = new SpeedCardListRequest();
    request.setBaseUrl(HttpUrlManager.getInstance().getSpeedCardList());
    request.addCallBack(new RequestListener(true) {
      @Override
      public void callBack(Result result) {
        // The result is dropped if the request failed, the fragment has left its activity, or the
        // list is empty; the grid then keeps its previous contents.
        if(result.isSuc() && getActivity() != null) {
          List<SpeedCardItem> dataList = (List<SpeedCardItem>) result.getData();
          if(dataList.size() > 0) {
            showContentView(dataList);
          }
        }
      }
    });
    // Asks for page 0 with up to 100 items, filtered by pay type "score" or "money", in the order
    // SpeedCardListRequest expects.
    request.sendRequest(String.valueOf(0), String.valueOf(100), mPayType);
  }

  private void showContentView(List<SpeedCardItem> dataList) {
    mDataList.clear();
    mDataList.addAll(dataList);
    mAdapter.notifyDataSetChanged();
  }
}
