/*
 * A RecyclerView with a built-in adapter that lays out an optional header, the caller's list and a
 * load-more footer. Callers pick a list or grid layout, set the item layout and optionally a
 * header layout and load-more listener, then pass data with setAdapterList. Item views must be
 * BaseRecyclerItemView, and each creates its own holder. A private scroll listener, registered in
 * the constructor, tracks the last visible position, asks for more data when scrolling stops at
 * the end, and forwards events to the listener set through setOnScrollListener. The footer's
 * status records whether more pages can load.
 */
package com.garlevel.app.simple.view.recycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melritix.toolkit.view.recycler.RecyclerLoadMoreView;
import com.melritix.toolkit.view.recycler.decoration.DividerGridItemDecoration;
import com.melritix.toolkit.view.recycler.decoration.DividerListItemDecoration;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.utils.ListUtil;

import java.util.List;

/**
 * 基于RecyclerView的扩展<br/>
 */
public class BaseRecyclerView extends RecyclerView{

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    public static final int ITEM_HEAD = 0;  //头布局类型
    public static final int ITEM_NORMAL = 1;//正常类型
    public static final int ITEM_FOOT = 2;  //尾布局类型

    private LinearLayoutManager mLinearLayoutManager;
    private BaseGridLayoutManager mGridLayoutManager;

    private OnItemClickListener mOnItemClickListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private OnScrollListener mOnScrollListener;     //回调监听器

    private List<?> mList;
    private Context mContext;

    private int mHeadLayoutId;      //头layoutId
    private int mItemLayoutId;      //内容布局ID
    private View mHeadView;         //头部View
    private RecyclerLoadMoreView mFootLoadMoreView;     //底部加载更多的View

    public BaseRecyclerView(Context context, AttributeSet attrs){
        super(context, attrs);
        mContext = context;
        // The adapter reads this view's fields directly, so it can exist before any data, layouts
        // or listeners are given.
        mAdapter = new BaseAdapter();                   //单独设置Adapter
        setAdapter(mAdapter);
        // Calls the superclass directly, because the overridden setOnScrollListener only stores
        // the caller's listener for forwarding.
        super.setOnScrollListener(mSuperOnScrollListener);
    }

    private BaseAdapter mAdapter;
    @Override
    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * 默认初始化LinearLayoutManager，并且有默认的分割线
     * @param orientation 直线类型
     */
    public void initListLayout(int orientation) {
        initListLayout(orientation, true);
    }
    /**
     * 初始化LinearLayoutManager
     * @param orientation 直线类型
     * @param isShowDivider 是否显示分割线
     */
    public void initListLayout(int orientation, boolean isShowDivider) {
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(orientation);
        setLayoutManager(mLinearLayoutManager);
        if(isShowDivider){
            // Only vertical and horizontal orientations get a divider; any other value adds none.
            if(orientation == LinearLayoutManager.VERTICAL){
                addItemDecoration(new DividerListItemDecoration(mContext, 1));
            } else if (orientation == LinearLayoutManager.HORIZONTAL){
                addItemDecoration(new DividerListItemDecoration(mContext, 0));
            }
        }
    }

    /**
     * 默认初始化GridLayoutManager，并且有默认的分割线
     * @param count 列数
     */
    public void initGridLayout(int count) {
        initGridLayout(count, true);
    }
    /**
     * 初始化GridLayoutManager
     * @param count 列数
     * @param isShowDivider 是否显示分割线
     */
    public void initGridLayout(int count, boolean isShowDivider) {
        mGridLayoutManager = new BaseGridLayoutManager(mContext, count);
        setLayoutManager(mGridLayoutManager);
        if(isShowDivider) {
            addItemDecoration(new DividerGridItemDecoration(mContext));
        }
    }

    /**
     * 获取LinearLayoutManager
     */
    public LinearLayoutManager getLinearLayoutManager(){
        return mLinearLayoutManager;
    }

    /**
     * 初始化内容布局
     * @param itemLayoutId
     */
    public void initItemLayout(int itemLayoutId){
        mItemLayoutId = itemLayoutId;
    }

    /**
     * 设置列表数据然后刷新
     * @param list
     */
    public void setAdapterList(List list){
        setAdapterList(list, false);
    }

    /**
     * 设置列表数据
     * @param list 数据
     * @param isAdd 是否添加
     */
    public void setAdapterList(List list, boolean isAdd){
        // Appending only happens when a list is already held; otherwise the new list replaces it,
        // even when appending was requested. The footer's status is set only once it is bound.
        if(isAdd && !ListUtil.isEmpty(mList)){
            // An empty page means no more data: the footer switches to LOAD_DONE, which stops
            // further load calls from the scroll listener. A non-empty page sets it back to
            // CLICK_LOAD.
            if(!ListUtil.isEmpty(list)){
                // Appends into the held list object itself, so that list must be mutable, and the
                // list a caller passed earlier grows too.
                mList.addAll(list);
                if(mFootLoadMoreView != null) mFootLoadMoreView.setStatus(RecyclerLoadMoreView.Status.CLICK_LOAD);
            } else if(mFootLoadMoreView != null) {
                mFootLoadMoreView.setStatus(RecyclerLoadMoreView.Status.LOAD_DONE);
            }
        } else {
            mList = list;
        }

        if(mGridLayoutManager != null){
            int size = ListUtil.isEmpty(mList) ? 0 : mList.size();
            // Rows round up: 7 items in 3 columns give 2 + 1 = 3 rows, and 6 items give exactly 2.
            // Header and footer are not counted.
            int row = size / mGridLayoutManager.getSpanCount() + (size%mGridLayoutManager.getSpanCount() > 0 ? 1 : 0);
            mGridLayoutManager.setSize(size);
            mGridLayoutManager.setRow(row);
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * 获取列表数据
     * @return
     */
    public List getAdapterList(){
        return mList;
    }

    /**
     * 添加头布局
     * @param headLayoutId
     */
    public void addHeadLayout(int headLayoutId){
        mHeadLayoutId = headLayoutId;
    }

    /**
     * 获取头部View
     * @return
     */
    public View getHeadLayout(){
        return mHeadView;
    }

    /**
     * 获取底部View
     * @return
     */
    public View getFootLoadMoreLayout(){
        return mFootLoadMoreView;
    }

    /**
     * 设置加载更多监听
     * @param onLoadMoreListener
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener){
        mOnLoadMoreListener = onLoadMoreListener;
    }

    /**
     * 设置滚动监听器
     * @param onScrollListener
     */
    @Override
    public void setOnScrollListener(OnScrollListener onScrollListener){
        // Does not register with RecyclerView. The private listener calls this one after its own
        // work.
        mOnScrollListener = onScrollListener;
    }

    /**
     * 设置点击监听事件
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 滚动监听
     */
    private OnScrollListener mSuperOnScrollListener = new OnScrollListener() {

        private int lastVisibleItem;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Fires when scrolling stops with the last adapter position visible. With a header, 10
            // items and a footer the count is 12, so lastVisibleItem must be 11. lastVisibleItem
            // is only updated in onScrolled and starts at 0.
            if(newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == getAdapter().getItemCount()
                    && mOnLoadMoreListener != null) {
                //加载更多
                if(mFootLoadMoreView.getStatus() != RecyclerLoadMoreView.Status.LOAD_DONE) {
                    // LOADING is set before the callback. A later setAdapterList with isAdd true
                    // moves the footer to CLICK_LOAD or LOAD_DONE.
                    mFootLoadMoreView.setStatus(RecyclerLoadMoreView.Status.LOADING);
                    mOnLoadMoreListener.onLoad();
                }
            }

            if(mOnScrollListener != null){
                mOnScrollListener.onScrollStateChanged(recyclerView, newState);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if(mLinearLayoutManager != null){
                // The linear manager is checked first; the grid manager is read only when no
                // linear manager has been set.
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();

            } else if (mGridLayoutManager != null){
                lastVisibleItem = mGridLayoutManager.findLastVisibleItemPosition();

            }

            if(mOnScrollListener != null){
                mOnScrollListener.onScrolled(recyclerView, dx, dy);
            }

        }

    };

    /**
     * 头尾部ViewHolder
     */
    private class HeadAndFootHolder extends BaseRecyclerItemView.BaseViewHolder {

        public HeadAndFootHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(Object object) {
        }
    }

    /**
     * BaseAdapter
     */
    public class BaseAdapter extends RecyclerView.Adapter {

        @Override                               
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            BaseRecyclerItemView.BaseViewHolder baseViewHolder = null;
            if(viewType == ITEM_HEAD){
                // Each new header holder replaces this reference, so getHeadLayout returns the
                // most recently inflated header.
                mHeadView = LayoutInflater.from(viewGroup.getContext()).inflate(mHeadLayoutId, viewGroup, false);
                baseViewHolder =  new HeadAndFootHolder(mHeadView);
            } else if(viewType == ITEM_FOOT){
                // The load-more layout's root must be a RecyclerLoadMoreView. This reference is
                // what setAdapterList and the scroll listener update.
                mFootLoadMoreView = (RecyclerLoadMoreView)LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_load_more_view, viewGroup, false);
                baseViewHolder = new HeadAndFootHolder(mFootLoadMoreView);
            } else {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(mItemLayoutId, viewGroup, false);
                // The item layout's root must extend BaseRecyclerItemView, which supplies its own
                // holder.
                baseViewHolder = ((BaseRecyclerItemView)view).onCreateViewHolder();
            }
            return baseViewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

            if(getItemViewType(position) == ITEM_NORMAL){

                // With a header, adapter position 1 maps to list index 0.
                int index = mHeadLayoutId != 0 ? position - 1 : position;
                ((BaseRecyclerItemView.BaseViewHolder) viewHolder).onBindViewHolder(mList.get(index));
            }

            // A new listener is set on every bind because it captures the bound position. Header
            // and footer holders also extend BaseViewHolder, so they get one too. The position
            // reported is the adapter position, which includes the header.
            if (mOnItemClickListener != null && viewHolder instanceof BaseRecyclerItemView.BaseViewHolder) {
                ((BaseRecyclerItemView.BaseViewHolder) viewHolder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(BaseAdapter.this, position);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The count is the header (if a layout id is set), plus the list, plus the footer
            // (only with a load-more listener and a non-empty list). A header, 5 items and a
            // listener give 7; a header with an empty list gives 1.
            int size = 0;
            if(mHeadLayoutId != 0){
                size ++;
            }

            if(mOnLoadMoreListener != null && !ListUtil.isEmpty(mList)){
                size ++;
            }

            if(mList != null) {
                size += mList.size();
            }

            return size;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is the header when one is set. Otherwise the last position is the footer
            // whenever a load-more listener exists.
            return position == 0 && mHeadLayoutId != 0 ? ITEM_HEAD :
                   position == getItemCount() - 1 && mOnLoadMoreListener != null? ITEM_FOOT : ITEM_NORMAL;
        }

        public Object getItemObject(int position){
            // Indexes the list directly, without the header offset used in onBindViewHolder.
            return mList.get(position);
        }
    }


    /**
     * 加载更多
     */
    public interface OnLoadMoreListener {
        /**
         * 加载更多
         */
        void onLoad();
    }

    /**
     * 点击监听
     */
    public interface OnItemClickListener {

        void onItemClick(BaseAdapter adapter, int position);

    }
}
