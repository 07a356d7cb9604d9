/*
 * Abstract base for fragments with a title bar: once mView holds the inflated layout,
 * setupTitleBar finds the up button, title and edit button in it and wires them. The edit button
 * flips mIsEditable and hands the new state to setEditMode, which relabels the button and notifies
 * an optional OnEditListener. The up button pops the back stack through onUpHomeAction. A fade
 * helper, a text setter for any view, and a session-expired dialog are also provided.
 */
package com.garlevel.app.simple.score.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.ui.activity.LoginActivity;
import com.garlevel.app.simple.ui.fragment.BaseFragment;
import com.garlevel.app.simple.user.UserUtils;

public abstract class SimpleTitleBarFragment extends BaseFragment {
  public View mView;
  private ImageButton mIbHomeUp;
  private TextView mTvTitle;
  private boolean mIsEditable = false;
  private Button mBtnEdit;
  private OnEditListener mEditListener = null;

  public void setmEditListener(OnEditListener mEditListener) {
    this.mEditListener = mEditListener;
  }

  public boolean ismIsEditable() {
    return mIsEditable;
  }

  public abstract int getTitleStringResId();

  public void showEditMode() {
    mBtnEdit.setVisibility(View.VISIBLE);
  }

  public void hideEditMode() {
    mBtnEdit.setVisibility(View.INVISIBLE);
  }

  /**
   * Always makes the button visible, then true shows the cancel label and calls onEdit, false
   * shows the edit label and calls onEditFinished; the listener is called on every call, even if
   * the state did not change.
   */
  public void setEditMode(boolean isEditable) {
    mIsEditable = isEditable;
    mBtnEdit.setVisibility(View.VISIBLE);
    if(mIsEditable) {
      mBtnEdit.setText(R.string.cancel);
      if(mEditListener != null) {
        mEditListener.onEdit();
      }
    } else {
      mBtnEdit.setText(R.string.edit);
      if(mEditListener != null) {
        mEditListener.onEditFinished();
      }
    }
  }

  /**
   * Does nothing unless the layout has ib_home_up; btn_edit is then used without a null check, so
   * it must exist too. The title comes from the subclass's getTitleStringResId.
   */
  public void setupTitleBar() {
    mIbHomeUp = (ImageButton) mView.findViewById(R.id.ib_home_up);
    if(mIbHomeUp != null) {
      mTvTitle = (TextView) mView.findViewById(R.id.tv_title);
      mBtnEdit = (Button) mView.findViewById(R.id.btn_edit);
      mBtnEdit.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if(mIsEditable) {
            mIsEditable = false;
          } else {
            mIsEditable = true;
          }
          setEditMode(mIsEditable);
        }
      });
      setHomeUpEnable(true);
      setTitle(getTitleStringResId());
    }
  }

  /**
   * Skipped until setupTitleBar has found tv_title.
   */
  public void setTitle(int titleStringResId) {
    if(mTvTitle != null) {
      mTvTitle.setText(titleStringResId);
    }
  }

  /**
   * 启用或禁用“返回上一级”的功能。禁用后，返回箭头不会显示。
   *
   * @param enable true-启用；false-禁用。
   */
  protected void setHomeUpEnable(boolean enable) {
    // Enabling only attaches the click handler; it does not make a hidden button visible again.
    if(enable) {
      if(mIbHomeUp != null) {
        mIbHomeUp.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            onUpHomeAction();
          }
        });
      }
    } else {
      if(mIbHomeUp != null) {
        mIbHomeUp.setVisibility(View.INVISIBLE);
      }
    }
  }

  public void onUpHomeAction() {
    getFragmentManager().popBackStack();
  }

  /**
   * Fades v between alpha 0 and 1 over 200 ms; the view is made visible first so a fade-in can be
   * seen, and set to GONE after a fade-out. Below API 11 the view is left unchanged.
   */
  @TargetApi(12) void setAnimateAlpha(final View v, final boolean isShow) {
    final float start;
    final float end;
    if(isShow) {
      start = 0;
      end = 1;
    } else {
      start = 1;
      end = 0;
    }

    if(android.os.Build.VERSION.SDK_INT >= 11) {
      v.setAlpha(start);
      v.setVisibility(View.VISIBLE);
      v.animate().alpha(end).setDuration(200).setListener(new AnimatorListenerAdapter() {
        @Override public void onAnimationEnd(Animator animation) {
          if(!isShow) {
            v.setVisibility(View.GONE);
          }
        }
      });
    }
  }

  public static void setTextTextView(View v, int ResId, String str) {
    TextView tv = (TextView) v.findViewById(ResId);
    tv.setText(str);
  }

  public interface OnEditListener {
    public void onEdit();

    public void onEditFinished();
  }

  /**
   * Skipped when the fragment has no activity. Confirm opens LoginActivity; cancel logs the user
   * out and finishes the host activity.
   */
  public void showSessionTimeOutDialog() {
    if(getActivity() != null) {
      AlertDialog.Builder sessionTimeoutDialog = new AlertDialog.Builder(getActivity());
      sessionTimeoutDialog.setTitle("提示")
          .setMessage("登录过期，请重新登录！")
          .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              gotoActivity(getActivity(), LoginActivity.class);
            }
          })
          .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              UserUtils.getInstance().logout();
              getActivity().finish();
            }
          });
      sessionTimeoutDialog.create().show();
    }
  }
}
