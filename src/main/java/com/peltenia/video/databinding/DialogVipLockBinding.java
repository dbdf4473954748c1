/*
 * Binds the views of the dialog_vip_lock layout, whose root is a FrameLayout. inflate loads the
 * layout and calls bind, which looks up six child views by id in order and passes them to the
 * private constructor. The first id with no view makes bind throw a NullPointerException carrying
 * that id's resource name. No public field refers to the root; only getRoot() returns it.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class DialogVipLockBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ShapeImageView ivVipMark;
    @NonNull
    public final ShapeTextView tvNow;
    @NonNull
    public final TextView tvUnlockAll;
    @NonNull
    public final TextView tvUpgrade;
    @NonNull
    public final TextView tvVip;

    /**
     * Stores the references only; bind is the sole caller, so each argument has already been
     * checked for null.
     */
    private DialogVipLockBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
                                 @NonNull ShapeImageView ivVipMark, @NonNull ShapeTextView tvNow,
                                 @NonNull TextView tvUnlockAll, @NonNull TextView tvUpgrade,
                                 @NonNull TextView tvVip) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivVipMark = ivVipMark;
        this.tvNow = tvNow;
        this.tvUnlockAll = tvUnlockAll;
        this.tvUpgrade = tvUpgrade;
        this.tvVip = tvVip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVipLockBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from inflation and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipLockBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_vip_lock, parent, false);
        // Precondition: parent is non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipLockBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // A failed lookup breaks out with id still holding that view's id and skips the
        // constructor call.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_vip_mark;
            ShapeImageView ivVipMark = rootView.findViewById(id);
            if (ivVipMark == null) {
                break missingId;
            }

            id = R.id.tv_now;
            ShapeTextView tvNow = rootView.findViewById(id);
            if (tvNow == null) {
                break missingId;
            }

            id = R.id.tv_unlock_all;
            TextView tvUnlockAll = rootView.findViewById(id);
            if (tvUnlockAll == null) {
                break missingId;
            }

            id = R.id.tv_upgrade;
            TextView tvUpgrade = rootView.findViewById(id);
            if (tvUpgrade == null) {
                break missingId;
            }

            id = R.id.tv_vip;
            TextView tvVip = rootView.findViewById(id);
            if (tvVip == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after all six lookups, so a root of
            // another type fails only once every child has been found.
            return new DialogVipLockBinding((FrameLayout) rootView, ivClose, ivVipMark, tvNow,
                    tvUnlockAll, tvUpgrade, tvVip);
        }
        // Example: a layout lacking tv_upgrade passes the first four lookups and stops with id
        // equal to R.id.tv_upgrade, whose resource name then goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
    }
}
