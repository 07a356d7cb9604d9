/*
 * Abstract reply box made of an edit field, a send button and a background overlay inflated from
 * one layout; subclasses do the actual sending in sendReply. Drafts are kept per reply target in
 * mReplyMap, so switching targets through setReplyInfo saves the current text and restores the new
 * target's text. While the view is attached, a global layout listener on the activity's decor view
 * compares the visible frame with the full height to detect the soft keyboard. It then toggles the
 * overlay, notifies the listener and posts an event. After a successful send the subclass calls
 * sendSuccess to drop the draft and reset the box.
 */
package com.melritix.app.health.base.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.app.base.R;
import com.melritix.app.health.base.event.SendReplyNotifyEvent;
import com.melritix.app.health.base.event.SendReplySoftKeyboardEvent;
import com.melritix.health.api.bean.SendReplyInfo;
import com.melritix.toolkit.manager.EventBusManager;
import com.melritix.toolkit.utils.SystemUtil;
import com.melritix.toolkit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Description:回复发送基类</p>
 *
 */
public abstract class BaseReplySendView extends LinearLayout {
    protected EditText mReplyEdit;
    private TextView mSendText;
    private View mContentBackgroundView;
    protected SendReplyInfo mReplyInfo;
    /**
     * Draft text keyed by the reply target that was current when the user switched away from it.
     */
    protected Map<SendReplyInfo, String> mReplyMap;
    private OnSoftKeyboardChangeListener mOnSoftKeyboardChangeListener;
    private View mDecorView;

    public EditText getReplyEdit() {
        return mReplyEdit;
    }

    public TextView getSendText() {
        return mSendText;
    }

    /**
     * Builds a target with only a title id and no nick name, so it takes effect only when the box
     * is empty.
     */
    public void setReplyInfo(long id) {
        SendReplyInfo sendReplyInfo = new SendReplyInfo();
        sendReplyInfo.setTitle_id(id);
        setReplyInfo(sendReplyInfo);
    }

    /**
     * There are three cases. An empty box with no nick name replaces the target and shows the
     * default hint. A nick name switches drafts when the target is a different instance and sets a
     * "reply name:" hint. Text in the box with no nick name leaves both the target and the hint
     * unchanged.
     */
    public void setReplyInfo(SendReplyInfo replyInfo) {
        String content = mReplyEdit.getText().toString();
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(replyInfo.getNick_name())) {
            mReplyInfo = replyInfo;
            mReplyEdit.setHint(R.string.hint_send_reply);
        } else if (!TextUtils.isEmpty(replyInfo.getNick_name())) {
            if (replyInfo != mReplyInfo) {
                // The outgoing draft is stored under the old target, which is null on the first
                // switch; HashMap accepts a null key.
                mReplyMap.put(mReplyInfo, content);
                mReplyInfo = replyInfo;
                String content1 = mReplyMap.get(replyInfo);
                // Restores the saved draft, or clears the box when none was stored, and moves the
                // cursor to its end.
                mReplyEdit.setText(content1);
                if (!TextUtils.isEmpty(content1)) {
                    mReplyEdit.setSelection(content1.length());
                }
            }
            mReplyEdit.setHint(getContext().getString(R.string.reply) + replyInfo.getNick_name()
                    + ":");
        }
    }

    public void setReplyHint(String hint) {
        mReplyEdit.setHint(getContext().getString(R.string.reply) + hint + ":");
    }

    public void setHint(String hint) {
        mReplyEdit.setHint(hint);
    }

    private MyClickListener myClickListener;

    /**
     * The child views are looked up in onFinishInflate, so this view must be inflated from XML.
     * The context must be an Activity, because it is cast to one for the keyboard and the window.
     */
    public BaseReplySendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.base_send_view, this, true);
        mReplyMap = new HashMap<>();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContentBackgroundView = findViewById(R.id.content_background);
        mReplyEdit = (EditText) findViewById(R.id.reply_edit);
        mSendText = (TextView) findViewById(R.id.send_text);
        // The overlay is visible only while the keyboard is up, so a tap on it dismisses the
        // keyboard.
        mContentBackgroundView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                SystemUtil.closeInputMethod((Activity) getContext(), mReplyEdit);
            }
        });
        mReplyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Send is enabled only while the box holds text, so the setText("") in sendSuccess
                // disables it again.
                if (!TextUtils.isEmpty(s.toString())) {
                    mSendText.setTextColor(getResources().getColor(R.color.blue));
                    mSendText.setEnabled(true);
                } else {
                    mSendText.setTextColor(getResources().getColor(R.color.dark_gray2));
                    mSendText.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mSendText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // The click listener runs before the send, and sendReply receives the raw text
                // without trimming.
                if (myClickListener != null)
                    myClickListener.onMyClick();
                String content = mReplyEdit.getText().toString();
                sendReply(content);
            }
        });
        mDecorView = ((Activity) getContext()).getWindow().getDecorView();
        // The listener is added to the window's decor view while this view is attached.
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Adding the listener on attach and removing it on detach ties it to the view's lifetime,
        // so it stops firing once the view leaves the window.
        mDecorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        mDecorView.getViewTreeObserver().removeGlobalOnLayoutListener(onGlobalLayoutListener);
        super.onDetachedFromWindow();
    }

    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        // Starts at -1 so that the first layout always reports a keyboard state.
        int previousKeyboardHeight = -1;

        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            mDecorView.getWindowVisibleDisplayFrame(rect);
            int displayHeight = rect.bottom - rect.top;
            int height = mDecorView.getHeight();
            // Example: a decor height of 1920 and a visible frame of 1000 give 920 of keyboard and
            // a ratio of about 0.52, so the keyboard counts as shown. A visible frame of 1800
            // gives about 0.94, which counts as hidden.
            int keyboardHeight = height - displayHeight;
            // Acts only when the height changes, so repeated layouts with the keyboard steady post
            // no duplicate events.
            if (previousKeyboardHeight != keyboardHeight) {
                // 可见区域超过80%时视为软键盘已收起
                boolean hide = (double) displayHeight / height > 0.8;
                if (mOnSoftKeyboardChangeListener != null) {
                    mOnSoftKeyboardChangeListener.onSoftKeyBoardChange(!hide);
                }
                if (hide) {
                    mContentBackgroundView.setVisibility(INVISIBLE);
                } else {
                    mContentBackgroundView.setVisibility(VISIBLE);
                }
                EventBusManager.postEvent(new SendReplySoftKeyboardEvent(!hide));

            }
            previousKeyboardHeight = keyboardHeight;
        }
    };

    public abstract void sendReply(String content);

    /**
     * For subclasses to call once a send has succeeded. The passed object is forwarded unchanged
     * in the notify event.
     */
    public void sendSuccess(Object object) {
        ToastUtil.shortToast(getContext(), R.string.toast_send_success);
        mReplyMap.remove(mReplyInfo);
        mReplyEdit.setText("");
        SystemUtil.closeInputMethod((Activity) getContext(), mReplyEdit);
        EventBusManager.postEvent(new SendReplyNotifyEvent<Object>(object));
    }

    public void setOnSoftKeyboardChangeListener(OnSoftKeyboardChangeListener listener) {
        mOnSoftKeyboardChangeListener = listener;
    }

    public interface OnSoftKeyboardChangeListener {
        void onSoftKeyBoardChange(boolean visible);
    }

    public void setOnMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public interface MyClickListener {
        void onMyClick();
    }
}
