/*
 * Wraps an AlertDialog around a layout the caller supplies, and fills in its title, content and
 * two buttons through chained setters. The constructor inflates the layout and looks up the views
 * by fixed ids. Each setter touches a view only if that id was found, so a layout that lacks a
 * view still works. show() installs the layout and stretches the window to the screen width, and
 * dismiss() closes it. When the activity passed in is null, no dialog or views are created and
 * every later call does nothing.
 */
package com.peltenia.video.ui.widget.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.app.util.AnimationUtil;

public class CommonDialogBuilder {

    Activity activity;
    TextView titleView;
    TextView contentView;
    TextView cancelButton;
    ShapeTextView confirmButton;
    AlertDialog dialog;
    View contentLayout;
    ShapeTextView topBgView;
    private View middleHorizontalLine;
    private View middleVerticalLine;
    private OnBackKeyListener backKeyListener;


    /**
     * Called from the key listener that enableBackKey installs, so it has an effect only after
     * that call. It may be set before or after that call, since the field is read when the key
     * arrives.
     */
    public interface OnBackKeyListener {
        void onBackKeyPressed();
    }

    /**
     * The transparent window background leaves only the inflated layout's own drawing visible.
     * Outside touches are ignored, but the back key still cancels the dialog unless enableBackKey
     * is used.
     */
    public CommonDialogBuilder(Activity activity, int layoutResId) {
        if (activity != null) {
            dialog = new AlertDialog.Builder(activity).create();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            dialog.setCanceledOnTouchOutside(false);
            initViews(activity, layoutResId);
        }

    }

    private void initViews(Activity activity, int layoutResId) {
        this.activity = activity;
        // Inflated without a parent; show() attaches it as the dialog's content.
        contentLayout = this.activity.getLayoutInflater().inflate(layoutResId, null);
        titleView = contentLayout.findViewById(R.id.tv_title);
        contentView = contentLayout.findViewById(R.id.tv_content);
        cancelButton = contentLayout.findViewById(R.id.btn_cancel);
        confirmButton = contentLayout.findViewById(R.id.btn_ok);
        middleHorizontalLine = contentLayout.findViewById(R.id.middle_horizontal_line);
        middleVerticalLine = contentLayout.findViewById(R.id.middle_vertical_line);
        topBgView = contentLayout.findViewById(R.id.sl_top_bg);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
		if (confirmButton != null)
            AnimationUtil.INSTANCE.cancelAnimations(confirmButton);
    }

    public CommonDialogBuilder setBackKeyListener(OnBackKeyListener backKeyListener) {
        this.backKeyListener = backKeyListener;
        return this;
    }

    public CommonDialogBuilder enableBackKey() {
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true consumes the back key, so the dialog's default cancel does
                    // not run. Other keys fall through with false.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (backKeyListener != null) {
                            backKeyListener.onBackKeyPressed();
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
        return this;
    }

    public CommonDialogBuilder setCancelListener(View.OnClickListener listener) {
        if (cancelButton != null) {
            cancelButton.setOnClickListener(listener);
        }
        return this;
    }

    public CommonDialogBuilder setCancelText(int resId) {
        if (cancelButton != null) {
            cancelButton.setText(resId);
        }
        return this;
    }

    public CommonDialogBuilder setContent(CharSequence content) {
        if (contentView != null) {
            // The movement method is what lets ClickableSpan ranges in the text, such as those
            // AgreementSpanBuilder attaches, respond to taps.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setText(content);
        }
        return this;
    }

    public CommonDialogBuilder setConfirmListener(View.OnClickListener listener) {
        if (confirmButton != null) {
            confirmButton.setOnClickListener(listener);
        }
        return this;
    }

    public CommonDialogBuilder setConfirmText(int resId) {
        if (confirmButton != null) {
            confirmButton.setText(resId);
        }
        return this;
    }

    public CommonDialogBuilder setTitle(int resId) {
        if (titleView != null)
            titleView.setText(resId);
        return this;
    }


    public void show() {
        // Skipping a finishing activity avoids showing a window for one being torn down, and the
        // isShowing check keeps a second call from re-running the setup.
        if (dialog != null && activity != null && !activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
            // Set after show() because AlertDialog installs its own layout when it is first
            // created, which would replace a view set earlier.
            dialog.setContentView(contentLayout);
			Window window = dialog.getWindow();
            Display display = window.getWindowManager().getDefaultDisplay();
            // Widening to the full display width lets the layout's own margins decide the visible
            // size, centred on screen.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = display.getWidth(); //设置宽度
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
    }
}
