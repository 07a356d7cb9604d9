/*
 * Shows one tab of the user's orders as a paged list, loading PAGE_SIZE rows per request and
 * filtering them by an order status chosen from the index argument. loadData sends the request.
 * Its callback hands each page to showContentView, which appends the rows to mDataList, the same
 * list the adapter draws, and then either advances mCurrentPage or clears hasMore. The scroll
 * listener calls loadData again near the end of the list. In the pending-pay tab inside
 * MyOrderActivity, edit mode shows a delete bar that removes the checked rows. A local broadcast,
 * or a successful delete, resets paging and reloads from page one.
 */
package com.garlevel.app.simple.score.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.net.RequestListener;
import com.garlevel.app.simple.net.http.HttpUrlManager;
import com.garlevel.app.simple.net.https.HttpsBaseRequest;
import com.garlevel.app.simple.net.https.Result;
import com.garlevel.app.simple.score.activity.MyOrderActivity;
import com.garlevel.app.simple.score.adapter.OrderListAdapter;
import com.garlevel.app.simple.score.bean.OrderItem;
import com.garlevel.app.simple.score.request.DeleteOrderRequest;
import com.garlevel.app.simple.score.request.OrderListRequest;
import com.garlevel.app.simple.ui.fragment.BaseOldFragment;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.utils.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 所有订单和充值记录
 */
public class OrderFragment extends BaseOldFragment implements MyOrderActivity.OnEditListener{
	
	public static final int INDEX_PENDING_PAY = 0;
	public static final int INDEX_PAID = 1;
	public static final String PARAM_INDEX = "index";
	public static final String ACTION_UPDATE_ORDER_DETAILS = "com.garlevel.app.order.details";
	public static final int PAGE_SIZE = 10;
	/**
	 * Tab index from the arguments. Only tab 0 enables editing and deletion.
	 */
	private int mIndex;
	private ListView mListView;
	private OrderListAdapter mAdapter;
	private OrderDetailsUpdateReceiver mUpdateReceiver;
	private View mView;
	private View mContentView;
	private View mEmptyView;
	/**
	 * Status value sent with each list request; it stays 0 unless mIndex is INDEX_PAID.
	 */
	private int mOrderStatus;
	/**
	 * True while a list request is in flight, so the scroll listener cannot start a second request
	 * for the same page.
	 */
	private boolean isLoading = false;
	private int mScrollState;
	private boolean isInit = true;
	private boolean hasMore = true;
	/**
	 * Next page to request, starting at 1; it advances only when a non-empty page arrives.
	 */
	private int mCurrentPage = 1;
	/**
	 * Shared with the adapter, so rows change only by mutating this list and calling
	 * notifyDataSetChanged; the field is never reassigned.
	 */
	private volatile LinkedList<OrderItem> mDataList = new LinkedList<OrderItem>();
	
	private View mContainerDelete;
	private Button mBtnDelete;
	

	public static OrderFragment newInstance(int index) {
		OrderFragment f = new OrderFragment();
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
		
		// The view is built once and kept when the fragment's view is recreated; on reuse it is
		// detached from its old parent before being returned.
		if (mView == null) {
			mView = inflater.inflate(R.layout.score_fragment_order_list, container, false);
			mListView = (ListView) mView.findViewById(R.id.listview);
			mContentView = mView.findViewById(R.id.order_content);
			mEmptyView = mView.findViewById(R.id.order_empty);
			mContainerDelete = mView.findViewById(R.id.container_delete);
			mBtnDelete = (Button) mContainerDelete.findViewById(R.id.btn_delete);
			// Only the pending-pay tab hosted by MyOrderActivity receives edit events and wires up
			// the delete button.
			if (getActivity() instanceof MyOrderActivity && mIndex==0) {
				((MyOrderActivity)getActivity()).setEditListener(this);
				mBtnDelete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						doDelete();
					}
				});
			}
			initWidget();
			loadData();
		} else {
			removeParentView(mView);
		}

		// A new receiver is registered on every onCreateView and unregistered in onDestroyView, so
		// each registration is paired with exactly one unregister.
		mUpdateReceiver = new OrderDetailsUpdateReceiver();
        IntentFilter intentFilter = new IntentFilter(ACTION_UPDATE_ORDER_DETAILS);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mUpdateReceiver, intentFilter);
		
		return mView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mUpdateReceiver);
	}
	
	/**
	 * Removes checked rows from the list at once, then sends their ids as one comma-joined string.
	 * For example, checked orders A1 and B2 build "A1,B2,", and the trailing comma is then dropped
	 * to give "A1,B2".
	 */
	private void doDelete() {
		int orderIdToDeletecount = 0;
		StringBuilder orderIdsToDelete = new StringBuilder();
		if (mDataList != null && mDataList.size() > 0) {
			// Checked items are collected first and removed afterward, because removing from a
			// LinkedList while iterating it with for-each throws ConcurrentModificationException.
			ArrayList<OrderItem> positionToDelete = new ArrayList<OrderItem>();
			for (OrderItem it : mDataList) {
				if (it.isChecked()) {
					orderIdToDeletecount++;
					orderIdsToDelete.append(it.getOrder_id()).append(",");
					positionToDelete.add(it);
					
				}
			}
                try {
                    for (OrderItem it : positionToDelete) {
                        mDataList.remove(it);
                    }
                } catch (IndexOutOfBoundsException e) {
                    // 忽略
                }
			positionToDelete.clear();
			mAdapter.notifyDataSetChanged();
			// Trims only when at least one id was appended, so deleteCharAt never runs on an empty
			// builder.
			if (orderIdToDeletecount >= 1) {
				orderIdsToDelete.deleteCharAt(orderIdsToDelete.length()-1);
			}
		}
		
		if (orderIdToDeletecount >= 1) {
			// Stays disabled until the callback runs, so another tap cannot resend the same ids.
			// If the request fails, only the button is re-enabled, and the rows removed locally
			// stay hidden until the next reload.
			mBtnDelete.setEnabled(false);
			HttpsBaseRequest request = new DeleteOrderRequest();
			request.setBaseUrl(HttpUrlManager.getInstance().getDeleteOrder());
			request.addCallBack(new RequestListener(true) {
				
				@Override
				public void callBack(Result result) {
					mBtnDelete.setEnabled(true);
					if (result.isSuc()) {
						if (getActivity() == null) return;
						ToastUtil.shortToast("删除成功！");
						// Applies the same reset as the broadcast receiver, so the reload starts
						// at page 1 with an empty list.
						mCurrentPage = 1;
						hasMore = true;
						mDataList.clear();
						mAdapter.notifyDataSetChanged();
						loadData();
					}
					
				}
			});
			request.sendRequest(UserUtils.getInstance().getUserid(),UserUtils.getInstance().getToken(),
					orderIdsToDelete.toString());
		}
	}
	/**
	 * 初始化各个组件
	 */
	private void initWidget() {
		// Any index other than the two constants leaves mOrderStatus at 0.
		switch (mIndex) {	
		case INDEX_PENDING_PAY:
			mOrderStatus = 0;
			break;
		case INDEX_PAID:
			mOrderStatus = 1;
			break;
		}
		mAdapter = new OrderListAdapter(getActivity(),mDataList);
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
				// Loads only while the user is scrolling and the last row is visible. For example,
				// first 5 and visible 5 give last index 9, which equals total 10 minus 1.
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
		// Once a short or empty page has cleared hasMore, calls do nothing until a reset sets it
		// back to true.
		if (hasMore) {
			isLoading = true;
			HttpsBaseRequest request = new OrderListRequest();
			request.setBaseUrl(HttpUrlManager.getInstance().getOrderList());
			request.addCallBack(new RequestListener(true) {
				
				@SuppressWarnings("unchecked")
				@Override
				public void callBack(Result result) {
					// Cleared before any early return, so every reply, whether it succeeds or
					// fails, lets the next load start.
					isLoading = false;
					if (result.isSuc()) {
						if (getActivity() == null) return;
						LinkedList<OrderItem> data = (LinkedList<OrderItem>) result.getData();
                        // An empty reply shows the empty view only when no rows are shown yet. An
                        // empty later page goes on to showContentView, which just clears hasMore.
                        if (data == null || (data.size() == 0 && mDataList.size() == 0)) {
                                showEmptyView();
                            return;
                        }
						showContentView(data);
					} else {
						// On failure, rows already shown stay visible; the empty view appears only
						// when the list holds nothing.
						if(mDataList.size()==0)showEmptyView();
					}
				}
			});
			request.sendRequest(UserUtils.getInstance().getUserid(),UserUtils.getInstance().getToken(), 
					String.valueOf(mOrderStatus), String.valueOf(mCurrentPage), String.valueOf(PAGE_SIZE));
			
		}
	}

	/**
	 * 显示内容
	 */
	private void showContentView(LinkedList<OrderItem> list) {
		int size = list.size();
		// A full page of 10 keeps paging open. A page of 1 to 9 rows, say 4, still advances the
		// page but stops further loads. A page larger than PAGE_SIZE matches no branch, so its
		// rows are appended while the page counter and hasMore stay unchanged.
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
		
	}

	@Override
	public void onEdit() {
		// Guards against edit events that arrive before onCreateView has built the adapter and the
		// delete bar.
		if (mAdapter != null) {
			mContainerDelete.setVisibility(View.VISIBLE);
			mAdapter.setEditMode(true);
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onEditFinished() {
		if (mAdapter != null) {
			mContainerDelete.setVisibility(View.GONE);
			mAdapter.setEditMode(false);
			mAdapter.notifyDataSetChanged();
		}
	}
	
	private class OrderDetailsUpdateReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			// Any order-details broadcast discards the loaded pages and refetches from page 1.
			mCurrentPage = 1;
			hasMore = true;
			mDataList.clear();
			mAdapter.notifyDataSetChanged();
			loadData();
		}
	}
}
