/*
 * A vertical panel of label TextViews that an outside button shows and hides, with the label list
 * stored in SPManager under a key. initView must be called first, because both the toggle handler
 * and cancel use the prompt TextView it stores. initTagList sets the key and returns the stored
 * list or a fallback. loadData then rebuilds the child views from a list and, once a key is set,
 * stores that list back under it.
 */
package com.melritix.app.health.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.app.base.R;
import com.melritix.app.health.base.manager.SPManager;
import com.melritix.health.api.bean.LabelInfo;

import java.util.List;

/**
 * 多标签面板：点击展开图标显示或收起全部标签，标签集合按key缓存。
 */
public class HealthLabelView extends LinearLayout {

    private TextView mSelectText;
    /**
     * Set by initTagList; loadData saves the list only while this is non-null.
     */
    private String mKey;

    public HealthLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * @param selectText  展开时显示提示的文字控件
     * @param extendImage 展开/收起按钮
     */
    public void initView(TextView selectText, ImageView extendImage) {
        mSelectText = selectText;
        extendImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the panel is visible, it is hidden together with the prompt. If it is hidden,
                // it is shown and the prompt text is set.
                if (isShowing()) {
                    cancel();
                } else {
                    setVisibility(VISIBLE);
                    mSelectText.setText(R.string.health_please_select_label);
                    mSelectText.setVisibility(VISIBLE);
                }
            }
        });
    }

    /**
     * @return key缓存的标签集合，没有缓存时为defaultDataList
     */
    public List<LabelInfo> initTagList(String key, List defaultDataList) {
        mKey = key;
        List<LabelInfo> list = (List<LabelInfo>) SPManager.getInitialize().readObject(key);
        // An empty stored list counts as missing, so the fallback is returned instead.
        if (list == null || list.isEmpty()) {
            list = defaultDataList;
        }
        return list;
    }

    /**
     * 显示标签，并按initTagList的key缓存
     */
    public void loadData(List list) {
        // Old labels are removed first, so a repeated call replaces the labels instead of
        // appending to them.
        removeAllViews();
        for (Object item : list) {
            TextView labelText = new TextView(getContext());
            // Each element is cast to LabelInfo; an element of any other type fails here.
            labelText.setText(((LabelInfo) item).getName());
            addView(labelText);
        }
        if (mKey != null) {
            SPManager.getInitialize().saveObject(mKey, list);
        }
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void cancel() {
        setVisibility(GONE);
        mSelectText.setVisibility(GONE);
    }
}
