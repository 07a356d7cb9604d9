/*
 * Shows one tab of the user's score history as a paged list. Index 0 requests all score records
 * with an empty type, and index 1 requests redemptions with type "B" and shows item images.
 * loadData sends the request with a page number and size. Its callback passes the rows to
 * showContentView, which appends them to mDataList, the list the adapter draws, and then advances
 * mCurrentPage or clears hasMore. The scroll listener asks for the next page near the end of the
 * list, and a local "score" broadcast resets paging and reloads.
 */
package com.garlevel.app.simple.score.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.net.RequestListener;
import com.garlevel.app.simple.net.http.HttpUrlManager;
import com.garlevel.app.simple.net.https.HttpsBaseRequest;
import com.garlevel.app.simple.net.https.Result;
import com.garlevel.app.simple.net.https.request.ScoreListRequest;
import com.garlevel.app.simple.score.adapter.ScoreListAdapter;
import com.melritix.health.api.bean.ScoreItem;
import com.garlevel.app.simple.ui.fragment.BaseOldFragment;
import com.garlevel.app.simple.user.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有积分记录和兑换记录
 */
public class ScoreFragment extends BaseOldFragment {

	
	public static final int INDEX_SCORES = 0;
	public static final int INDEX_REDEEM = 1;
	public static final String PARAM_INDEX = "index";
	private int mIndex;
	private ListView mListView;
	private ScoreListAdapter mAdapter;
	private DetailsUpdateRecever mUpdateReceiver;
	private View mView;
	private View mContentView;
	private View mEmptyView;
	/**
	 * Shared with the adapter, so rows change only by mutating this list and then calling
	 * notifyDataSetChanged.
	 */
	private List<ScoreItem> mDataList = new ArrayList<ScoreItem>();
	private int mCurrentPage = 1;
	/**
	 * Rows per request; a reply with exactly this many rows keeps paging open.
	 */
	private int PAGE_SIZE = 10;
	/**
	 * Type filter sent with each request; initWidget sets it from mIndex.
	 */
	private String mType = "";
	private int mScrollState;
	/**
	 * Passed to the adapter once in initWidget; it is true only for the redemption tab.
	 */
	private boolean isShowImage = false;
	private boolean hasMore = true;
	private boolean isLoading = false;
	private boolean isInit = true;
	
	
	public static ScoreFragment newInstance(int index) {
		ScoreFragment f = new ScoreFragment();
		Bundle args = new Bundle();
		args.putInt(PARAM_INDEX, index);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mIndex = getArguments().getInt(PARAM_INDEX);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// As in OrderFragment, the receiver is registered each time the view is handed out, and
		// unregistered on every onDestroyView.
		if (mView == null) {
			mView = inflater.inflate(R.layout.score_fragment_score_list, container, false);
			initWidget();
			loadData();
		} else {
			removeParentView(mView);
		}
		mUpdateReceiver = new DetailsUpdateRecever();
        // Listens for the local action "score"; any such broadcast triggers a full reload through
        // DetailsUpdateRecever.
        IntentFilter intentFilter = new IntentFilter("score");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mUpdateReceiver, intentFilter);

		return mView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mUpdateReceiver);
	}
	
	/**
	 * 初始化各个组件
	 */
	private void initWidget() {
		// Any other index keeps mType empty and images off, the same as the scores tab.
		switch (mIndex) {	 
		case INDEX_SCORES:
			mType = "";// type = ""
			this.isShowImage = false;
			break;
		case INDEX_REDEEM:
			this.isShowImage = true;
			mType = "B";// type = "B"
			break;
		}
		mListView = (ListView) mView.findViewById(R.id.listview);
		mContentView = mView.findViewById(R.id.score_content);
		mEmptyView = mView.findViewById(R.id.score_empty_container);
		// The adapter holds mDataList itself, so initWidget must run before any load appends rows.
		mAdapter = new ScoreListAdapter(getActivity(),mDataList,isShowImage);
		mListView.setAdapter(mAdapter);
		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				
				mScrollState = scrollState;
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				int lastVisibleItem = firstVisibleItem + visibleItemCount - 1;// 最后一个可见item的index
				// Same trigger as OrderFragment: the next page loads only while the user is
				// scrolling, the last row is visible and no request is pending.
				if (mScrollState != SCROLL_STATE_IDLE &&
						lastVisibleItem == (totalItemCount - 1) &&
						!isLoading) {
					loadData();
				}
			}
		});
	}
	

	/**
	 * 加载数据
	 */
	public void loadData() {
		if (isInit) {
			isInit = false;
		}
		if (hasMore) {
			isLoading = true;
			HttpsBaseRequest request = new ScoreListRequest();
			request.setBaseUrl(HttpUrlManager.getInstance().getScoreList());
			request.addCallBack(new RequestListener(true) {
				@SuppressWarnings("unchecked")
				@Override
				public void callBack(Result result) {
					// Cleared at the top of the callback, before the activity check, so a late
					// reply does not block later loads.
					isLoading = false;
					// A failed reply changes nothing on screen; there is no branch that shows the
					// empty view on failure.
					if (result.isSuc()) {
						if (getActivity() == null) return;
						List<ScoreItem> data = (List<ScoreItem>) result.getData();
						// The empty view appears only when there is nothing to show at all; an
						// empty later page just ends paging in showContentView.
						if (data == null || (data.size() == 0 && mDataList.size() == 0)) {
								showEmptyView();
							return;
						}
						showContentView(data);
					}
				}
			});
			// The request is sent only when both the user id and the token are non-empty.
			// Otherwise isLoading stays true, so the scroll listener starts no further load,
			// although a broadcast still calls loadData directly.
			if (!TextUtils.isEmpty(UserUtils.getInstance().getUserid()) && !TextUtils.isEmpty(UserUtils.getInstance().getToken())) {
				request.sendRequest(UserUtils.getInstance().getUserid(), UserUtils.getInstance().getToken(), 
						mType, String.valueOf(mCurrentPage), String.valueOf(PAGE_SIZE));
			}
			
		}
	}

	/**
	 * 显示内容
	 */
	private void showContentView(List<ScoreItem> list) {
		int size = list.size();
		// Same paging rule as OrderFragment: 10 rows keep hasMore true, 1 to 9 rows end paging
		// after appending, and 0 rows end paging without touching the view.
		if (size > 0 && size == PAGE_SIZE) {
			mCurrentPage++;
			hasMore = true;
		} else if (size > 0 && size < PAGE_SIZE) {
			mCurrentPage++;
			hasMore = false;
		} else if (size == 0) {
			hasMore = false;
			return;
		}

		if (mContentView.getVisibility() != View.VISIBLE) {
			mContentView.setVisibility(View.VISIBLE);
		}

		mDataList.addAll(list);
		mAdapter.notifyDataSetChanged();
        mEmptyView.setVisibility(View.GONE);
	}

	private void showEmptyView() {
		mContentView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        // Picks the empty picture and text for each tab; any other index keeps whatever the layout
        // already shows.
        switch(mIndex){
        case INDEX_SCORES:
			((ImageView) mEmptyView.findViewById(R.id.iv_empty)).setImageResource(R.drawable.score_empty_score);
			((TextView) mEmptyView.findViewById(R.id.tv_empty_txt)).setText(R.string.txt_empty_score);
			break;
	      case INDEX_REDEEM: //兑换记录
	    	  ((ImageView) mEmptyView.findViewById(R.id.iv_empty)).setImageResource(R.drawable.score_empty_redeem);
		      ((TextView) mEmptyView.findViewById(R.id.tv_empty_txt)).setText(R.string.txt_empty_exchange);
		      break;
        }
	}
	
	private class DetailsUpdateRecever extends BroadcastReceiver{
    	@Override
    	public void onReceive(Context context, Intent intent) {
    		// Resets paging before reloading, so the first request asks for page 1 again and the
    		// old rows are cleared first.
    		hasMore = true;
    		mCurrentPage = 1;
           mDataList.clear();
    	   mAdapter.notifyDataSetChanged();
           loadData();
       }
    }
}
