/*
 * A FrameLayout that switches between its own inflated content and keyed overlay views. The
 * constructor builds an empty view and a loading view, and addView(key, view) adds more. Overlays
 * are recorded in viewMap and attached, hidden, only once inflation finishes; before that, putView
 * just stores them. show hides the current overlay and makes the requested one visible. The
 * content key has no map entry and means that no overlay is shown. The default click listener is
 * put on the empty view once both exist and inflation is done.
 */
package com.garlevel.app.simple.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.garlevel.app.simple.R;

import java.util.Collection;
import java.util.HashMap;

/**
 * 显示内容的容器
 */
public class ViewContainer extends FrameLayout {

    /**
     * The content key never goes into viewMap; show treats it as "no overlay".
     */
    private final String KEY_CONTENT = "content";
    private final String KEY_EMPTY = "empty";
    private final String KEY_LOADING = "loading";

    private HashMap<String, View> viewMap = new HashMap<String, View>();
    private Context mContext;
    /**
     * Starts at the content key, so the first show call has no overlay to hide.
     */
    private String mCurrentKey;                             //当前显示的View

    private View.OnClickListener onClickListener;
    private boolean mInflated;

    public ViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        mCurrentKey = KEY_CONTENT;
        setEmptyView(R.layout.container_empty);
        setLoadingView(R.layout.container_loading);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Views set before inflation ended are added here, hidden; later ones are added by putView.
        Collection<View> views = viewMap.values();
        for (View view : views) {
            attach(view);
        }

        // A click listener set before inflation finished attaches here; a later one attaches at once.
        if (onClickListener != null) {
            viewMap.get(KEY_EMPTY).setOnClickListener(onClickListener);
        }
        mInflated = true;
    }

    private void putView(String key, View view) {
        // A repeated key replaces the stored view. After inflation the replaced view is also
        // removed from the layout.
        View oldView = viewMap.put(key, view);
        // Waiting until inflation is done puts overlays after the XML children in child order, so
        // they draw above the content.
        if (!mInflated) {
            return;
        }
        if (oldView != null) {
            removeView(oldView);
        }
        attach(view);
        if (KEY_EMPTY.equals(key) && onClickListener != null) {
            view.setOnClickListener(onClickListener);
        }
    }

    private void attach(View view) {
        // Every overlay starts hidden; only show makes one visible.
        view.setVisibility(GONE);
        addView(view);
    }

    /**
     * 设置空View
     *
     * @param layout
     * @return
     */
    public ViewContainer setEmptyView(int layout) {
        View view = View.inflate(mContext, layout, null);
        putView(KEY_EMPTY, view);
        return this;
    }

    /**
     * 设置加载View
     *
     * @param layout
     */
    public ViewContainer setLoadingView(int layout) {
        View view = View.inflate(mContext, layout, null);
        putView(KEY_LOADING, view);
        return this;
    }

    /**
     * 默认View的点击事件
     *
     * @param onClickListener
     */
    public ViewContainer setDefaultClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        // Before inflation the listener is only kept, and onFinishInflate applies it.
        if (mInflated) {
            viewMap.get(KEY_EMPTY).setOnClickListener(onClickListener);
        }
        return this;
    }

    public ViewContainer addView(String key, View view) {
        putView(key, view);
        return this;
    }

    public void showContent() {
        show(KEY_CONTENT);
    }

    public void showEmpty() {
        show(KEY_EMPTY);
    }

    public void showLoading() {
        show(KEY_LOADING);
    }

    public void showView(String key) {
        show(key);
    }

    private void show(String key) {
        // Keys are compared with != (by reference). The content key is skipped in both steps, and
        // any other key must already be in viewMap.
        if (mCurrentKey != KEY_CONTENT) {
            viewMap.get(mCurrentKey).setVisibility(GONE);
        }
        if (key != KEY_CONTENT) {
            viewMap.get(key).setVisibility(VISIBLE);
        }
        mCurrentKey = key;
    }

    public String getKeyOfShownView() {
        return mCurrentKey;
    }
}
