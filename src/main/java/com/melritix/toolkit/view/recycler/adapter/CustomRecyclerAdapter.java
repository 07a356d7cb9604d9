/*
 * Adapts a list of RecyclerInfo entries to a RecyclerView, with an optional head row at position 0
 * and an optional foot row at the last position. getItemCount and getItemViewType map adapter
 * positions onto list indexes, subtracting one when a head is set. onCreateViewHolder turns each
 * type into a holder, inflating an entry's type as a layout resource. onBindViewHolder binds the
 * entry and wires click callbacks that receive the list index. The foot row is the given foot view
 * or, when a load-more listener is set, a freshly inflated load-more view whose status
 * setLoadMoreStatus updates. Item count and types read the head, foot and listener fields on each
 * call, so changing them shifts which position holds what.
 */
package com.melritix.toolkit.view.recycler.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melritix.toolkit.R;
import com.melritix.toolkit.view.recycler.CustomRecyclerItemView;
import com.melritix.toolkit.view.recycler.CustomRecyclerView;
import com.melritix.toolkit.view.recycler.RecyclerInfo;
import com.melritix.toolkit.view.recycler.RecyclerLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Fixed view types for the head and foot slots; every other type comes from
     * RecyclerInfo.getType and is inflated as a layout resource id in onCreateViewHolder.
     */
    private static final int HEAD_TYPE = 1;
    private static final int FOOT_TYPE = 2;

    private CustomRecyclerItemView mHeadView;
    private CustomRecyclerItemView mFootView;

    /**
     * The most recently inflated load-more view; it stays null until a foot holder is created
     * while a load-more listener is set.
     */
    private RecyclerLoadMoreView mFootLoadMoreView;

    private List<RecyclerInfo> mList = new ArrayList<>();
    /**
     * Last holder bound at each adapter position, head and foot included; binding the same
     * position again replaces the entry.
     */
    private Map<Integer, CustomRecyclerItemView.CustomViewHolder> mViewHolderMap = new HashMap<>();
    private CustomRecyclerView mRecyclerView;

    private OnItemClickListener mOnItemClickListener;
    private OnLongItemClickListener mOnLongItemClickListener;
    private CustomRecyclerView.OnLoadMoreListener mOnLoadMoreListener;

    /**
     * Keeps the given list itself and does not notify the adapter, so callers must trigger a
     * refresh after calling it.
     */
    public void setAdapterList(List<RecyclerInfo> list) {
        this.mList = list;
    }

    public Map<Integer, CustomRecyclerItemView.CustomViewHolder> getViewHolderMap() {
        return mViewHolderMap;
    }

    public List<RecyclerInfo> getAdapterList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case HEAD_TYPE:
                // getItemViewType returns this type only when mHeadView is non-null, so the head
                // view is present here.
                holder = mHeadView.onCreateViewHolder();
                break;
            case FOOT_TYPE:
                // With a load-more listener the foot always uses a new load-more view, even if a
                // foot view was also set; overwriting the field lets setLoadMoreStatus reach this
                // latest view.
                if (mOnLoadMoreListener != null) {
                    mFootLoadMoreView = (RecyclerLoadMoreView) LayoutInflater.from(parent
                            .getContext()).inflate(R.layout.recycler_load_more_view, parent, false);
                    holder = mFootLoadMoreView.onCreateViewHolder();
                } else {
                    holder = mFootView.onCreateViewHolder();
                }
                break;
            default:
                // The view type is the entry's layout resource id, and the root of that layout
                // must be a CustomRecyclerItemView or the cast fails.
                CustomRecyclerItemView v = (CustomRecyclerItemView) LayoutInflater.from(parent
                        .getContext()).inflate(viewType, parent, false);
                v.setRecyclerView(mRecyclerView);
                holder = v.onCreateViewHolder();
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder, head and foot included, must be a CustomViewHolder for these casts to
        // succeed.
        mViewHolderMap.put(position, (CustomRecyclerItemView.CustomViewHolder) holder);
        CustomRecyclerItemView.CustomViewHolder viewHolder = (CustomRecyclerItemView.CustomViewHolder) holder;
        if (!isHeadView(position) && !isFootView(position)) {
            // Converts the adapter position into a list index: with a head, position 3 maps to
            // mList entry 2; without one it stays 3.
            final int listPosition = position - (mHeadView == null ? 0 : 1);
            viewHolder.getView().setPosition(listPosition);
            viewHolder.getView().onBindViewHolder(mList.get(listPosition));
            // The listeners capture listPosition from this bind, so a click reports the list index
            // the row was bound at.
            if (mOnItemClickListener != null) {
                viewHolder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(CustomRecyclerAdapter.this, listPosition);
                    }
                });
            }
            if (mOnLongItemClickListener != null) {
                viewHolder.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View view) {
                        mOnLongItemClickListener.onLongItemClick(CustomRecyclerAdapter.this, listPosition);
                        // Returning true consumes the long press, so no normal click follows it.
                        return true;
                    }
                });
            }
        }
        // Only a load-more foot gets its current status bound; a plain foot view receives no data.
        if (getItemViewType(position) == FOOT_TYPE) {
            if (mFootLoadMoreView != null) {
                viewHolder.onBindViewHolder(mFootLoadMoreView.getStatus());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A foot view and a load-more listener together share the single foot slot, which
        // isFootView treats as the last position. Example: 5 entries, a head and both foot sources
        // give 7.
        return mList.size() + (mHeadView == null ? 0 : 1) + (mFootView == null && mOnLoadMoreListener == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Example with a head, 4 entries and a foot: the count is 6, position 0 gives HEAD_TYPE,
        // position 5 gives FOOT_TYPE, and positions 1 to 4 read entries 0 to 3.
        int type = 0;
        if (isHeadView(position)) {
            type = HEAD_TYPE;
        } else if (isFootView(position)) {
            type = FOOT_TYPE;
        } else {
            int listPosition = mHeadView != null ? position - 1 : position;
            type = mList.get(listPosition).getType();
        }
        return type;
    }

    /**
     * Takes a list index, as passed to the click callbacks, not an adapter position.
     */
    public RecyclerInfo getItemRecyclerInfo(int position) {
        return mList.get(position);
    }

    public Object getItemObject(int position) {
        return mList.get(position).getObject();
    }

    private boolean isHeadView(int position) {
        return position == 0 && mHeadView != null;
    }

    /**
     * Relies on getItemCount, so the foot is the last position whichever of the two foot sources
     * is set.
     */
    private boolean isFootView(int position) {
        return position == getItemCount() - 1 && (mFootView != null || mOnLoadMoreListener != null);
    }

    public void setHeadView(CustomRecyclerItemView mHeadView) {
        this.mHeadView = mHeadView;
    }

    public CustomRecyclerItemView getHeadView() {
        return mHeadView;
    }

    public void setFootView(CustomRecyclerItemView mFootView) {
        this.mFootView = mFootView;
    }

    public CustomRecyclerItemView getFootView() {
        return mFootView;
    }

    public CustomRecyclerItemView getLoadMoreView() {
        return mFootLoadMoreView;
    }

    /**
     * Does nothing until a load-more foot has been created by onCreateViewHolder.
     */
    public void setLoadMoreStatus(int status) {
        if (mFootLoadMoreView != null) {
            mFootLoadMoreView.setStatus(status);
        }
    }

    /**
     * Each item view inflated in onCreateViewHolder receives this recycler view, so set it before
     * items are created.
     */
    public void setRecyclerView(CustomRecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnLongItemClickListener(OnLongItemClickListener onLongItemClickListener) {
        this.mOnLongItemClickListener = onLongItemClickListener;
    }

    /**
     * Setting this listener on its own adds a foot slot to the item count.
     */
    public void setOnLoadMoreListener(CustomRecyclerView.OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMoreListener = onLoadMoreListener;
    }

    public interface OnItemClickListener {
        void onItemClick(CustomRecyclerAdapter adapter, int position);
    }

    public interface OnLongItemClickListener {
        void onLongItemClick(CustomRecyclerAdapter adapter, int position);
    }
}
