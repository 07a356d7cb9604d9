/*
 * Callback handed the LoadMoreContainer whenever the next batch of items should be fetched.
 */
package com.garlevel.app.simple.ui.view.loadmore;

public interface LoadMoreHandler {

    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
