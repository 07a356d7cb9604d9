/*
 * A GridView that measures itself to the full height of its content, plus a built-in adapter that
 * renders a list the caller supplies. Callers set the item layout with initAdapter before passing
 * a list to setAdapter(List). The adapter then inflates that layout for each cell, casts it to
 * BaseItemView and gives it the item, its position, the total count and this grid. The list is
 * held by reference, and the adapter reads it directly.
 */
package com.garlevel.app.simple.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.List;

/**
 * 完整展开、不自身滚动的Grid
 */
public class BaseGridView extends GridView{

    private Context mContext;
    private List mList;
    private BaseListAdapter mListAdapter;
    private int mItemLayout;

    public BaseGridView(Context context, AttributeSet attrs) {
        super(context,attrs);
        mContext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large size lets the grid take as much height as its rows need, so
        // every row is measured and nothing scrolls inside. The value is shifted right by two
        // because a measure spec keeps its mode in the top two bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public void initAdapter(int itemLayout){
        mItemLayout = itemLayout;
    }

    /**
     * A null list is ignored, and the previous data stays. The adapter is created on the first
     * non-null call; later calls only swap the list and refresh.
     */
    public void setAdapter(List<?> list){
        if(list != null){
            this.mList = list;
            if(this.mListAdapter == null){
                this.mListAdapter =  new BaseListAdapter(mContext);
                setAdapter(mListAdapter);
            }
            mListAdapter.notifyDataSetChanged();
        }
    }

    public List<?> getAdapterList(){
        return mList;
    }

    public class BaseListAdapter extends BaseAdapter{

        private LayoutInflater mInflater;
        private Context mContext;

        public BaseListAdapter(Context context){
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Object info = mList.get(position);
            if(convertView == null){
                // Inflating without a parent means the root's layout_ attributes are not applied.
                // The inflated root must be a BaseItemView for the cast below to work.
                convertView = mInflater.inflate(mItemLayout, null);
            }
            BaseItemView itemView = (BaseItemView)convertView;
            itemView.setParentView(BaseGridView.this);
            itemView.setTotal(mList.size());
            itemView.setPosition(position);
            itemView.bindInfoToView(info);
            return convertView;
        }
    }
}
