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

    private final String KEY_CONTENT = "content";
    private final String KEY_EMPTY = "empty";
    private final String KEY_LOADING = "loading";

    private HashMap<String, View> viewMap = new HashMap<String, View>();
    private Context mContext;
    private String mCurrentKey;                             //当前显示的View

    private View.OnClickListener onClickListener;

    public ViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // The content is the inflated child of this layout and is never stored in viewMap, so
        // show() never toggles its visibility.
        mCurrentKey = KEY_CONTENT;
        setEmptyView(R.layout.container_empty);
        setLoadingView(R.layout.container_loading);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Any setEmptyView, setLoadingView or addView calls made after inflation end are stored in
        // the map but never added as children.
        Collection<View> views = viewMap.values();
        for (View view : views) {
            view.setVisibility(GONE);
            addView(view);
        }

        // The click listener only attaches if it was set before inflation finished.
        if (onClickListener != null) {
            viewMap.get(KEY_EMPTY).setOnClickListener(onClickListener);
        }
    }

    /**
     * 设置空View
     *
     * @param layout
     * @return
     */
    public ViewContainer setEmptyView(int layout) {
        View view = View.inflate(mContext, layout, null);
        viewMap.put(KEY_EMPTY, view);
        return this;
    }

    /**
     * 设置加载View
     *
     * @param layout
     */
    public ViewContainer setLoadingView(int layout) {
        View view = View.inflate(mContext, layout, null);
        viewMap.put(KEY_LOADING, view);
        return this;
    }

    /**
     * 默认View的点击事件
     *
     * @param onClickListener
     */
    public ViewContainer setDefaultClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public ViewContainer addView(String key, View view) {
        viewMap.put(key, view);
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
        // Keys are compared by reference, so only the KEY_CONTENT constant itself counts as
        // content. An unknown key makes viewMap.get return null and throw.
        if (mCurrentKey != KEY_CONTENT) {
            viewMap.get(mCurrentKey).setVisibility(GONE);
        }
        // Overlays are shown above the content without hiding it, because the content is never
        // made GONE.
        if (key != KEY_CONTENT) {
            viewMap.get(key).setVisibility(VISIBLE);
        }
        mCurrentKey = key;
    }

    public String getKeyOfShownView() {
        return mCurrentKey;
    }
}
