/*
 * Binds the dialog_login_out layout, whose top element is a RelativeLayout, to five typed child
 * views. Whether the tree comes from one of the inflate overloads or already exists, it passes
 * through bind, which looks up each child by id in a fixed order. The binding is built only when
 * all five are found; on the first miss bind throws, naming that id.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class DialogLoginOutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ShapeTextView tvBg;

    @NonNull
    public final ShapeTextView tvContinueAnswer;

    @NonNull
    public final TextView tvExitApp;

    @NonNull
    public final TextView tvWxTitle;

    /**
     * Private; bind is the only caller and passes only views it has confirmed are non-null.
     */
    private DialogLoginOutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
            @NonNull ShapeTextView tvBg, @NonNull ShapeTextView tvContinueAnswer,
            @NonNull TextView tvExitApp, @NonNull TextView tvWxTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvBg = tvBg;
        this.tvContinueAnswer = tvContinueAnswer;
        this.tvExitApp = tvExitApp;
        this.tvWxTitle = tvWxTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root instead of parent, and that
        // root is what bind receives.
        View root = inflater.inflate(R.layout.dialog_login_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id throws with the view already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static DialogLoginOutBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so its value after a break identifies the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tv_bg;
            ShapeTextView tvBg = rootView.findViewById(id);
            if (tvBg == null) {
                break missingId;
            }

            id = R.id.tv_continue_answer;
            ShapeTextView tvContinueAnswer = rootView.findViewById(id);
            if (tvContinueAnswer == null) {
                break missingId;
            }

            // If tv_exit_app is the first absent id, the three lookups before it have passed, id
            // holds R.id.tv_exit_app at the break, and the message ends in id/tv_exit_app.
            id = R.id.tv_exit_app;
            TextView tvExitApp = rootView.findViewById(id);
            if (tvExitApp == null) {
                break missingId;
            }

            id = R.id.tv_wx_title;
            TextView tvWxTitle = rootView.findViewById(id);
            if (tvWxTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // layout's top element is not a RelativeLayout.
            return new DialogLoginOutBinding((RelativeLayout) rootView, imgClose, tvBg,
                    tvContinueAnswer, tvExitApp, tvWxTitle);
        }
        // The package:type/entry name of the failing id is appended to the StringResolver.resolve
        // result to form the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        String missingId = StringResolver.resolve("", "").concat(resourceName);
        throw new NullPointerException(missingId);
    }
}
