/*
 * A title bar that inflates its own layout into itself and then applies optional XML attributes:
 * background colour, back icon, two right icons, right text, title text and title colour. Each
 * optional item changes only when its attribute is present. The right icons and right text become
 * visible only then, so the layout's defaults hold otherwise. Clicks on the back view and the two
 * right icons all go to onClick, which routes them to one TitleClickListener. The right text gets
 * its own listener through setOnRightTextClickListener.
 */
package com.melritix.app.health.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melritix.app.base.R;

/**
 * 通用标题栏：左边返回，中间标题，右边文字和两个图标按钮。
 * 属性见 styleable common_title。
 */
public class CommonTitle extends FrameLayout implements View.OnClickListener {

    private TextView mLeftView;
    private TextView mTitleText;
    private TextView mRightText;
    private ImageView mRightImg;
    private ImageView mRightImg2;
    private TitleClickListener mTitleClickListener;

    public CommonTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root must come before the findViewById calls below, which
        // search the inflated children.
        inflate(context, R.layout.common_title, this);
        View root = findViewById(R.id.common_title_root);
        mLeftView = (TextView) findViewById(R.id.common_title_left_img);
        mTitleText = (TextView) findViewById(R.id.common_title_title_text);
        mRightText = (TextView) findViewById(R.id.common_title_right_txt);
        mRightImg = (ImageView) findViewById(R.id.common_title_right_img);
        mRightImg2 = (ImageView) findViewById(R.id.common_title_right_img2);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.common_title);
        if (a.hasValue(R.styleable.common_title_bgColor)) {
            root.setBackgroundColor(a.getColor(R.styleable.common_title_bgColor, 0));
        }
        if (a.hasValue(R.styleable.common_title_backBtnSrc)) {
            // The back button is a TextView, so its icon is set as the left compound drawable, and
            // any text it has is kept.
            mLeftView.setCompoundDrawablesWithIntrinsicBounds(a.getDrawable(R.styleable.common_title_backBtnSrc), null, null, null);
        }
        if (a.hasValue(R.styleable.common_title_rightBtnSrc)) {
            mRightImg.setImageDrawable(a.getDrawable(R.styleable.common_title_rightBtnSrc));
            mRightImg.setVisibility(VISIBLE);
        }
        if (a.hasValue(R.styleable.common_title_rightBtn2Src)) {
            mRightImg2.setImageDrawable(a.getDrawable(R.styleable.common_title_rightBtn2Src));
            mRightImg2.setVisibility(VISIBLE);
        }
        if (a.hasValue(R.styleable.common_title_rightBtnTxt)) {
            setRightText(a.getString(R.styleable.common_title_rightBtnTxt));
        }
        // Set without a hasValue check, so a missing titleText attribute gives a null string and
        // leaves the title empty.
        mTitleText.setText(a.getString(R.styleable.common_title_titleText));
        if (a.hasValue(R.styleable.common_title_titleColor)) {
            mTitleText.setTextColor(a.getColor(R.styleable.common_title_titleColor, 0));
        }
        // The TypedArray is released only after the last read from it.
        a.recycle();

        mLeftView.setOnClickListener(this);
        mRightImg.setOnClickListener(this);
        mRightImg2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, every click is ignored.
        if (mTitleClickListener == null) {
            return;
        }
        // Views are matched by identity. The right text never reaches this method, because this
        // class is not registered as its listener.
        if (v == mLeftView) {
            mTitleClickListener.onLeftClicked(this, v);
        } else if (v == mRightImg) {
            mTitleClickListener.onRightClicked(this, v);
        } else if (v == mRightImg2) {
            mTitleClickListener.onRight2Clicked(this, v);
        }
    }

    public void setOnTitleClickListener(TitleClickListener listener) {
        mTitleClickListener = listener;
    }

    public void setTitleText(String text) {
        mTitleText.setText(text);
    }

    public void setTitleText(int resId) {
        mTitleText.setText(resId);
    }

    /**
     * Takes VISIBLE, INVISIBLE or GONE and applies it to the back view only.
     */
    public void setLefttVisibility(int visibility) {
        mLeftView.setVisibility(visibility);
    }

    /**
     * 设置右边文字并显示
     */
    public void setRightText(String text) {
        mRightText.setText(text);
        // Setting the text always makes it visible; setRightTextVisibility hides it again.
        mRightText.setVisibility(VISIBLE);
    }

    public void setRightTextVisibility(int visibility) {
        mRightText.setVisibility(visibility);
    }

    public TextView getRightTextView() {
        return mRightText;
    }

    public void setOnRightTextClickListener(View.OnClickListener listener) {
        mRightText.setOnClickListener(listener);
    }

    /**
     * 标题栏点击回调，parent为标题栏，v为被点击的按钮
     */
    public interface TitleClickListener {
        /**
         * Each method receives this title bar as parent, and an implementation must supply all
         * three.
         */
        void onLeftClicked(View parent, View v);

        void onRightClicked(View parent, View v);

        void onRight2Clicked(View parent, View v);
    }
}
