/*
 * A RecyclerView that owns its adapter and a list of RecyclerInfo entries, each pairing a layout
 * resource with a data object. Callers add or remove entries and then call notifyDataSetChanged.
 * The constructor links the adapter to the list and installs a scrolling vertical linear layout
 * without dividers; initListLayout or initGridLayout install another manager and optional divider.
 * An internal scroll listener tracks the last visible position. When scrolling stops at the end
 * with status CLICK_LOAD and a load-more listener set, it switches to LOADING and calls onLoad,
 * and a later addItemViews sets the status from the page size.
 */
package com.melritix.toolkit.view.recycler;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.melritix.toolkit.R;
import com.garlevel.app.simple.utils.ListUtil;
import com.melritix.toolkit.view.recycler.adapter.CustomRecyclerAdapter;
import com.melritix.toolkit.view.recycler.decoration.DividerGridItemDecoration;
import com.melritix.toolkit.view.recycler.decoration.DividerListItemDecoration;
import com.melritix.toolkit.view.recycler.manager.CustomGridLayoutManager;
import com.melritix.toolkit.view.recycler.manager.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CustomRecyclerView extends RecyclerView {

    private CustomRecyclerAdapter mAdapter;

    private Context mContext;

    private LinearLayoutManager mLinearLayoutManager;

    private GridLayoutManager mGridLayoutManager;

    private Object mSelectedObject;

    private OnScrollListener mSuperOnScrollListener = new OnScrollListener() {
        // Starts at 0 and is updated only in onScrolled.
        private int lastVisibleItem;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Fires only when scrolling stops on the adapter's last position: with 11 adapter
            // items, a last visible index of 10 gives 10 + 1 == 11.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItem + 1 == CustomRecyclerView.this.getAdapter().getItemCount()
                    && mOnLoadMoreListener != null
                    && mLoadStatus == RecyclerLoadMoreView.Status.CLICK_LOAD) {
                // The status leaves CLICK_LOAD before onLoad is called, so another idle event at
                // the end does not start a second load.
                setFootLoadMoreStatus(RecyclerLoadMoreView.Status.LOADING);
                mAdapter.notifyDataSetChanged();
                mOnLoadMoreListener.onLoad();
            }
            // The client's scroll listener is called after the internal load-more check.
            if (mOnScrollListener != null) {
                mOnScrollListener.onScrollStateChanged(recyclerView, newState);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only the attached manager is read; the constructor always creates a linear one, so a
            // later grid layout still leaves it in place here.
            if (mLinearLayoutManager != null && mLinearLayoutManager == recyclerView.getLayoutManager()) {
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            } else if (mGridLayoutManager != null) {
                lastVisibleItem = mGridLayoutManager.findLastVisibleItemPosition();
            }
            if (mOnScrollListener != null) {
                mOnScrollListener.onScrolled(recyclerView, dx, dy);
            }
        }
    };

    private OnScrollListener mOnScrollListener;

    public static final int ITEM_COUNT = 10;
    public static final int ITEM_PAGE = 1;
    /**
     * Defaults to 0, which equals Status.CLICK_LOAD, so load-more is armed until a status is set.
     */
    private int mLoadStatus;

    public interface OnLoadMoreListener {
        void onLoad();
    }

    private OnLoadMoreListener mOnLoadMoreListener;

    public List<RecyclerInfo> getAdapterList() {
        return mList;
    }

    /**
     * Shared with the adapter through setAdapterList; getAdapterList returns this list itself, not
     * a copy.
     */
    private List<RecyclerInfo> mList;

    public GridLayoutManager getGridLayoutManager() {
        return mGridLayoutManager;
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mAdapter = new CustomRecyclerAdapter();
        mAdapter.setRecyclerView(this);
        this.setAdapter(mAdapter);
        mList = new ArrayList<RecyclerInfo>();
        mAdapter.setAdapterList(mList);
        // super is called because the override of setOnScrollListener only stores the client
        // listener and would not install this internal one.
        super.setOnScrollListener(mSuperOnScrollListener);
        initListLayout(OrientationHelper.VERTICAL, false);
    }

    /**
     * For a custom grid manager, passes the item count and the row count, which is rounded up: 7
     * items in 3 spans give 2 + 1 = 3 rows. An empty list sets the size to 0 and leaves the row
     * count as it was.
     */
    public void notifyDataSetChanged() {
        if (mGridLayoutManager != null && mGridLayoutManager instanceof CustomGridLayoutManager) {
            CustomGridLayoutManager gridLayoutManager = (CustomGridLayoutManager) mGridLayoutManager;
            if (!ListUtil.isEmpty(mList)) {
                int row = (mList.size() / gridLayoutManager.getSpanCount()) +
                        ((mList.size() % gridLayoutManager.getSpanCount() > 0) ? 1 : 0);
                gridLayoutManager.setSize(mList.size());
                gridLayoutManager.setRow(row);
            } else {
                gridLayoutManager.setSize(0);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The one-argument form shows a divider; the two-argument form uses the gray_line color and a
     * scrolling manager.
     */
    public void initListLayout(int orientation) {
        initListLayout(orientation, true);
    }

    public void initListLayout(int orientation, boolean isShowDivider) {
        initListLayout(orientation, isShowDivider, getResources().getColor(R.color.gray_line), true);
    }

    public void initListLayout(int orientation, boolean isShowDivider, int color) {
        initListLayout(orientation, isShowDivider, color, true);
    }

    public void initListLayout(int orientation, boolean isShowDivider, boolean isScroll) {
        initListLayout(orientation, isShowDivider, getResources().getColor(R.color.gray_line), isScroll);
    }

    public void initListLayout(int orientation, boolean isShowDivider, int color, boolean isScroll) {
        int dividerSize = 0;
        if (isShowDivider) {
            DividerListItemDecoration decoration = null;
            // Any orientation other than VERTICAL or HORIZONTAL gets no decoration, and the
            // divider size stays 0.
            if (orientation == OrientationHelper.VERTICAL) {
                decoration = new DividerListItemDecoration(mContext, OrientationHelper.VERTICAL, color);
            } else if (orientation == OrientationHelper.HORIZONTAL) {
                decoration = new DividerListItemDecoration(mContext, OrientationHelper.HORIZONTAL, color);
            }
            if (decoration != null) {
                dividerSize = decoration.getDividerSize();
                this.addItemDecoration(decoration);
            }
        }
        // A scrolling layout uses the stock manager; otherwise CustomLinearLayoutManager is given
        // the divider size.
        if (isScroll) {
            mLinearLayoutManager = new LinearLayoutManager(mContext);
        } else {
            mLinearLayoutManager = new CustomLinearLayoutManager(getContext(), dividerSize);
        }
        mLinearLayoutManager.setOrientation(orientation);
        this.setLayoutManager(mLinearLayoutManager);
    }

    public void initGridLayout(int count) {
        initGridLayout(count, true);
    }

    /**
     * Unlike the list overloads, these defaults pass isScroll false, so CustomGridLayoutManager is
     * used.
     */
    public void initGridLayout(int count, boolean isShowDivider) {
        initGridLayout(count, isShowDivider, getResources().getColor(R.color.gray_line), false);
    }

    public void initGridLayout(int count, boolean isShowDivider, boolean isScroll) {
        initGridLayout(count, isShowDivider, getResources().getColor(R.color.gray_line), isScroll);
    }

    public void initGridLayout(int count, boolean isShowDivider, int color, boolean isScroll) {
        int dividerSize = 0;
        if (isShowDivider) {
            DividerGridItemDecoration decoration = new DividerGridItemDecoration(mContext, color);
            dividerSize = decoration.getDividerSize();
            this.addItemDecoration(decoration);
        }
        if (isScroll) {
            mGridLayoutManager = new GridLayoutManager(mContext, count);
        } else {
            mGridLayoutManager = new CustomGridLayoutManager(mContext, count, dividerSize);
        }
        // The head view at position 0 and the foot view at the last position take a whole row;
        // every other item takes one span. With 3 spans and a head view, position 0 gets 3.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (((mAdapter.getHeadView() != null) && position == 0)
                        || ((mAdapter.getFootView() != null) && position == (mAdapter.getItemCount() - 1)))
                        ? mGridLayoutManager.getSpanCount() : 1;
            }
        });
        this.setLayoutManager(mGridLayoutManager);
    }

    @Override
    public LayoutManager getLayoutManager() {
        return super.getLayoutManager();
    }

    public void setHeadView(CustomRecyclerItemView view) {
        mAdapter.setHeadView(view);
    }

    public CustomRecyclerItemView getHeadView() {
        return mAdapter.getHeadView();
    }

    public void setFootView(CustomRecyclerItemView footView) {
        mAdapter.setFootView(footView);
    }

    public CustomRecyclerItemView getFootView() {
        return mAdapter.getFootView();
    }

    public CustomRecyclerItemView getLoadMoreView() {
        return mAdapter.getLoadMoreView();
    }

    /**
     * An index of -1 means append.
     */
    public int addItemView(int viewRes) {
        return addItemView(-1, viewRes);
    }

    public int addItemView(int index, int viewRes) {
        return addItemView(index, viewRes, null);
    }

    public int addItemView(int viewRes, Object object) {
        return addItemView(-1, viewRes, object);
    }

    public int addItemView(int index, int viewRes, Object object) {
        RecyclerInfo info = new RecyclerInfo();
        info.setViewRes(viewRes);
        info.setObject(object);
        if (index == -1) {
            mList.add(info);
        } else {
            mList.add(index, info);
        }
        // Converts the list index to an adapter position by adding one when a head view is set;
        // with a head view, an entry appended at index 4 returns 5. indexOf uses equals, which
        // RecyclerInfo does not override, so this is the new instance's index.
        int indexOf = mList.indexOf(info);
        return ((mAdapter.getHeadView() != null ? 1 : 0)) + indexOf;
    }

    public void addItemViews(int viewRes, List list) {
        addItemViews(-1, viewRes, list);
    }

    public void addItemViews(int index, int viewRes, List list) {
        addItemViews(index, viewRes, list, 0);
    }

    public void addItemViews(int viewRes, List list, int needSize) {
        addItemViews(-1, viewRes, list, needSize);
    }

    /**
     * needSize is the page size: 7 items against a needSize of 10 set LOAD_DONE, and 10 or more
     * set CLICK_LOAD. A needSize of 0 leaves the status as it is. A list that ListUtil reports as
     * empty always sets LOAD_DONE.
     */
    public void addItemViews(int index, int viewRes, List list, int needSize) {
        if (!ListUtil.isEmpty(list)) {
            List<RecyclerInfo> infoList = new ArrayList<RecyclerInfo>();
            for (Object object : list) {
                RecyclerInfo info = new RecyclerInfo();
                info.setObject(object);
                info.setViewRes(viewRes);
                infoList.add(info);
            }
            if (index == -1) {
                mList.addAll(infoList);
            } else {
                mList.addAll(index, infoList);
            }
            if (needSize > 0) {
                if (list.size() < needSize) {
                    setFootLoadMoreStatus(RecyclerLoadMoreView.Status.LOAD_DONE);
                } else {
                    setFootLoadMoreStatus(RecyclerLoadMoreView.Status.CLICK_LOAD);
                }
            }
        } else {
            setFootLoadMoreStatus(RecyclerLoadMoreView.Status.LOAD_DONE);
        }
    }

    /**
     * Removes every entry whose object equals the argument. equals is called on the argument, so
     * null throws NullPointerException. The adapter is not notified.
     */
    public void removeItemView(Object object) {
        Iterator<RecyclerInfo> iterator = mList.iterator();
        while (iterator.hasNext()) {
            RecyclerInfo info = iterator.next();
            if (object.equals(info.getObject())) {
                iterator.remove();
            }
        }
    }

    public void removeItemViews(List list) {
        if (!ListUtil.isEmpty(list)) {
            for (Object object : list) {
                removeItemView(object);
            }
        }
    }

    public void setSelectedObject(Object selectedObject) {
        this.mSelectedObject = selectedObject;
    }

    public Object getSelectObject() {
        return mSelectedObject;
    }

    public void setOnItemClickListener(CustomRecyclerAdapter.OnItemClickListener onItemClickListener) {
        mAdapter.setOnItemClickListener(onItemClickListener);
    }

    public void setOnLongItemClickListener(CustomRecyclerAdapter.OnLongItemClickListener onLongItemClickListener) {
        mAdapter.setOnLongItemClickListener(onLongItemClickListener);
    }

    /**
     * The adapter is not notified; notifyDataSetChanged must follow.
     */
    public void clearItemViews() {
        mList.clear();
    }

    /**
     * Calls to scrollTo are ignored.
     */
    @Override
    public void scrollTo(int x, int y) {

    }

    /**
     * Keeps a copy for the scroll check and passes the status to the adapter for the footer.
     */
    public void setFootLoadMoreStatus(int status) {
        mLoadStatus = status;
        mAdapter.setLoadMoreStatus(status);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mAdapter.setOnLoadMoreListener(onLoadMoreListener);
        // Stored here too because the internal scroll listener checks it before starting a load.
        this.mOnLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // super is not called, so the internal listener stays installed and calls this one after
        // its own work.
        this.mOnScrollListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAdapter.getHeadView() != null) {
            mAdapter.getHeadView().onDestroy();
        }
        if (mAdapter.getFootView() != null) {
            mAdapter.getFootView().onDestroy();
        }
    }
}
