/*
 * An EditText whose right compound drawable acts as a clear button. The constructor saves that
 * drawable from the XML. A text watcher then calls updateDelDrawable after each change, so the
 * drawable shows only while there is text. A touch released over the drawable empties the field,
 * which in turn hides the drawable again.
 */
package com.melritix.app.health.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带删除按钮的输入框：有文字时显示右边的图片（drawableRight），点击它清空文字
 */
public class EditTextWithDel extends EditText {

    private Drawable mDelDrawable;

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 2 of getCompoundDrawables is the right drawable. If none is set in XML this is
        // null, and no clear button ever appears.
        mDelDrawable = getCompoundDrawables()[2];
        updateDelDrawable();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDelDrawable();
            }
        });
    }

    private void updateDelDrawable() {
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are put back unchanged. For example, with text "ab"
        // the length is 2 and the saved drawable is shown; after clearing, the length is 0 and it
        // is removed.
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1],
                length() > 0 ? mDelDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The total right padding includes the drawable's width, so this test matches only touches
        // to the right of the text area.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            setText("");
            // Returning true consumes the release, so the EditText does not handle it as well.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
