/*
 * One list entry: a data object plus the layout resource used to show it; getType returns that
 * resource, so the view type equals the layout resource.
 */
package com.melritix.toolkit.view.recycler;

public class RecyclerInfo {
    private Object object;
    private int viewRes;

    public RecyclerInfo() {

    }

    public RecyclerInfo(Object object) {
        this.object = object;
    }

    public int getType() {
        return viewRes;
    }

    public int getViewRes() {
        return viewRes;
    }

    public void setViewRes(int viewRes) {
        this.viewRes = viewRes;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
