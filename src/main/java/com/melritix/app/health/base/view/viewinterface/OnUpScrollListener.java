/*
 * Single-method callback that passes a boolean direction flag to onUp.
 */
package com.melritix.app.health.base.view.viewinterface;

//上下滚动监听接口
public interface OnUpScrollListener {

    void onUp(boolean isUp);
}
