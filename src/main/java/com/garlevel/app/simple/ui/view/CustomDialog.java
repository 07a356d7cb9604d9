/*
 * Builds a themed message dialog from an inflated layout holding a title, a message, cancel and OK
 * buttons and a close icon. The themed constructors inflate that layout and wire every button to
 * dismiss the dialog. Setters then change texts, visibility and click handlers on those views.
 * setMsg and setAlertTitle return the dialog so calls can be chained.
 */
package com.garlevel.app.simple.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlevel.app.simple.R;

/**
 * 自定义消息提示框
 *
 */
public class CustomDialog extends Dialog {
    private Context context = null;
    private Button cancelBtn, okBtn;
    private ImageView closeIV;
    private TextView titleText, msgText;
    private View gapLine;

    public CustomDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        setDialogContentView();
    }

    /**
     * Does not inflate the layout, so the view fields stay null; setMsg and setAlertTitle then
     * skip their update.
     */
    public CustomDialog(Context context, boolean cancelable,
                        DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Returns a dialog styled with R.style.CustomDialog, with its layout already inflated.
     */
    public static CustomDialog createBuilder(Context context) {
        CustomDialog dialog = new CustomDialog(context);
        return dialog;
    }

    public CustomDialog(Context context) {
        this(context, R.style.CustomDialog);
        this.context = context;
    }

    /**
     * Inflates the layout with no parent view, then makes it the dialog's whole content.
     */
    private void setDialogContentView() {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_dialog_layout, null);
        titleText = (TextView) v.findViewById(R.id.title);
        msgText = (TextView) v.findViewById(R.id.message);
        cancelBtn = (Button) v.findViewById(R.id.button1);
        gapLine = v.findViewById(R.id.gap_line);
        okBtn = (Button) v.findViewById(R.id.button2);
        closeIV = (ImageView) v.findViewById(R.id.dialog_close);

        // Default handlers: each of the three controls just dismisses the dialog until a setter
        // replaces its handler.
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(v);
    }

    /**
     * Shows or hides the divider together with the OK button, so the divider never appears without
     * it.
     */
    public void setOkBtnBtnVisible(boolean visible) {
        if (visible) {
            gapLine.setVisibility(View.VISIBLE);
            okBtn.setVisibility(View.VISIBLE);
        } else {
            gapLine.setVisibility(View.GONE);
            okBtn.setVisibility(View.GONE);
        }
    }

    public void setCloseBtnVisible(boolean visible) {
        if (visible) {
            closeIV.setVisibility(View.VISIBLE);
        } else {
            closeIV.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the default dismiss handler, so the dialog stays open after a cancel click unless
     * the new listener dismisses it.
     */
    public void setCancelOnClickListener(View.OnClickListener listener) {
        cancelBtn.setOnClickListener(listener);
    }

    /**
     * Likewise replaces the OK button's default dismiss handler.
     */
    public void setOKOnClickListener(View.OnClickListener listener) {
        okBtn.setOnClickListener(listener);
    }

    public void setCancelBtnText(String cancelText) {
        cancelBtn.setText(cancelText);
    }

    public void setOkBtnText(String okBtnText) {
        okBtn.setText(okBtnText);
    }

    public CustomDialog setMsg(String msg) {
        if (msgText != null) {
            msgText.setText(msg);
        }
        return this;
    }

    /**
     * Resolves the string resource through the context given at construction.
     */
    public CustomDialog setMsg(int msgId) {
        if (msgText != null) {
            msgText.setText(context.getString(msgId));
        }
        return this;
    }

    public CustomDialog setAlertTitle(String t) {
        if (titleText != null) {
            titleText.setText(t);
        }
        return this;
    }

    public CustomDialog setAlertTitle(int titleId) {
        if (titleText != null) {
            titleText.setText(context.getString(titleId));
        }
        return this;
    }
}
