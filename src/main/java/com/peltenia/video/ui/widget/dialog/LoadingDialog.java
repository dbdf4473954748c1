/*
 * Shows a dialog that outside touches cannot close, whose layout holds a PAGView playing an
 * animation file loaded from the app's assets. The constructor creates the dialog and inflates the
 * layout. show() attaches the layout, loads and starts the animation and widens the window.
 * dismiss() stops playback before closing. A null activity leaves everything unset, so both calls
 * do nothing.
 */
package com.peltenia.video.ui.widget.dialog;

import android.app.Activity;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class LoadingDialog {

    private Activity activity;
    private PAGView pagView;
    private AlertDialog dialog;
    private View contentView;
    private String animationPath = StringResolver.resolve("", "");
    private ImageView imageView;

    public LoadingDialog(Activity activity, int layoutResId, int animationId) {
        if (activity != null) {
            dialog = new AlertDialog.Builder(activity).create();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            if (animationId == 0) {
                animationPath = StringResolver.resolve("", "");
            } else {
                animationPath = StringResolver.resolve("", "");
            }
            dialog.setCanceledOnTouchOutside(false);
            initViews(activity, layoutResId);
        }

    }

    private void initViews(Activity activity, int layoutResId) {
        this.activity = activity;
        contentView = this.activity.getLayoutInflater().inflate(layoutResId, null);
        pagView = contentView.findViewById(R.id.pag_view);
    }


    public void dismiss() {
        if (imageView!=null){
            imageView.clearAnimation();
        }
        if (pagView != null) {
            // Stopping playback before dismissing keeps the animation from running in a view that
            // is leaving the screen.
            pagView.stop();
        }
        if (dialog != null)
            dialog.dismiss();
    }

    public void show() {
        if (dialog == null || activity == null || activity.isFinishing() || dialog.isShowing()) {
            return;
        }
        dialog.show();
        // Attached after show() because creating an AlertDialog installs its own layout first.
        dialog.setContentView(contentView);
        if (pagView != null) {
            // The file is loaded from assets on every show, so a change to animationPath takes
            // effect on the next call.
            PAGFile pagFile = PAGFile.Load(activity.getAssets(), animationPath);
            pagView.setComposition(pagFile);
            pagView.setRepeatCount(-1);
            pagView.play();


        }
        Window window = dialog.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = display.getWidth(); //设置宽度
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
