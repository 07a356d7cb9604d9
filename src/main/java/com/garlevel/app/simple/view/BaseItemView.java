/*
 * Abstract grid item root. The setters store the owning BaseGridView, the item count and the
 * position in protected fields for subclasses, and bindInfoToView receives the item data after
 * them.
 */
package com.garlevel.app.simple.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * BaseGridView条目布局的根View，由BaseGridView传入所在的Grid、总数、位置和数据
 */
public abstract class BaseItemView extends LinearLayout {

    protected BaseGridView mParentView;
    protected int mTotal;
    protected int mPosition;

    public BaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentView(BaseGridView parentView) {
        mParentView = parentView;
    }

    public void setTotal(int total) {
        mTotal = total;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    /**
     * 绑定数据到View
     */
    public abstract void bindInfoToView(Object info);
}
