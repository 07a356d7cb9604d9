/*
 * Footer row that shows the load-more state. It is bound with an int status, sets a matching text,
 * and shows the progress bar only while loading. The Status constants are the values
 * CustomRecyclerView keeps as its load status.
 */
package com.melritix.toolkit.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melritix.toolkit.R;

public class RecyclerLoadMoreView extends CustomRecyclerItemView {

    private TextView mLoadMoreView;
    private ProgressBar mLoadMoreProgress;
    private Context mContext;

    public static class Status {
        public final static int CLICK_LOAD = 0x00;
        public final static int LOADING = 0x01;
        public final static int LOAD_DONE = 0x02;
    }

    /**
     * Shows as LOADING until a status is set.
     */
    private int mStatus = Status.LOADING;


    public RecyclerLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @Override
    public void initView() {
        mLoadMoreView = (TextView) findViewById(R.id.load_more_text);
        mLoadMoreProgress = (ProgressBar) findViewById(R.id.load_more_progress);
    }

    @Override
    public void onBindViewHolder(Object object) {
        // The object must be an Integer: the cast unboxes, so null throws NullPointerException and
        // any other type throws ClassCastException.
        int status = (int) object;
        setStatus(status);
    }

    /**
     * Needs initView to have run first, since it writes to the views found there. An unknown value
     * is stored but leaves the text and progress bar unchanged.
     */
    public void setStatus(int status) {
        mStatus = status;
        switch (status) {
            case Status.CLICK_LOAD:
                mLoadMoreView.setText(mContext.getString(R.string.pull_up_load));
                mLoadMoreProgress.setVisibility(View.GONE);
                break;
            case Status.LOADING:
                mLoadMoreView.setText(mContext.getString(R.string.loading));
                mLoadMoreProgress.setVisibility(View.VISIBLE);
                break;
            case Status.LOAD_DONE:
                mLoadMoreView.setText(mContext.getString(R.string.all_load_done));
                mLoadMoreProgress.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public int getStatus() {
        return mStatus;
    }
}
