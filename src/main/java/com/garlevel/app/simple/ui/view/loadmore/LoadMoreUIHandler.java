/*
 * Callbacks that draw the load-more footer for each state (waiting, loading, finished with empty
 * and hasMore flags, or error), each given its container.
 */
package com.garlevel.app.simple.ui.view.loadmore;

public interface LoadMoreUIHandler {
	public abstract void onLoading(LoadMoreContainer container);

	public abstract void onLoadFinish(LoadMoreContainer container, boolean empty,
			boolean hasMore);

	public abstract void onWaitToLoadMore(LoadMoreContainer container);

	public abstract void onLoadError(LoadMoreContainer container, int errorCode,
			String errorMessage);
}
