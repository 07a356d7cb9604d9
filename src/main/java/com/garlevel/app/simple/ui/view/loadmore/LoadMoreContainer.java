package com.garlevel.app.simple.ui.view.loadmore;

import android.view.View;
import android.widget.AbsListView;

/**
 * A list that pages in more data. Each load is ended by loadMoreFinish or loadMoreError.
 */
public interface LoadMoreContainer {

	public abstract void setLoadMoreHandler(LoadMoreHandler loadMoreHandler);

	public abstract void setLoadMoreUIHandler(LoadMoreUIHandler loadMoreUIHandler);

	/**
	 * emptyResult and hasMore describe the page just fetched; hasMore false means no further page.
	 */
	public abstract void loadMoreFinish(boolean emptyResult, boolean hasMore);

	public abstract void loadMoreError(int errorCode, String errorMessage);

	/**
	 * set auto load more
	 *
	 * @param autoLoadMore
	 */
	public abstract void setAutoLoadMore(boolean autoLoadMore);

	/**
	 * whether to show loading view when is the first page
	 *
	 * @param show
	 */
	public abstract void setShowLoadingForFirstPage(boolean show);

	/**
	 * set the customized loadingView to show
	 *
	 * @param loadingView
	 */
	public abstract void setLoadMoreView(View loadingView);

	/**
	 * @param scrollListener
	 * @see android.widget.AbsListView#setOnScrollListener(android.widget.AbsListView.OnScrollListener)
	 */
	public abstract void setOnScrollListener(AbsListView.OnScrollListener scrollListener);
}
