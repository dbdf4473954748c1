/*
 * Binds the dialog_login_permission layout, whose top element is a RelativeLayout, to five typed
 * child views, including a ShapeRelativeLayout and a ShapeTextView. The inflate overloads create
 * the view tree and hand it to bind, which resolves each child by id and builds the binding only
 * when all lookups succeed. Any missing id makes bind throw immediately, so callers receive either
 * a fully populated binding or an exception naming the first absent view.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class DialogLoginPermissionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ShapeRelativeLayout rlContent;

    @NonNull
    public final ShapeTextView tvConfirm;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvUserAgreement;

    /**
     * Private, so instances exist only through bind, after all five views were found.
     */
    private DialogLoginPermissionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull ShapeRelativeLayout rlContent, @NonNull ShapeTextView tvConfirm,
            @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserAgreement) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rlContent = rlContent;
        this.tvConfirm = tvConfirm;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false, because attaching calls
     * parent.addView directly.
     */
    @NonNull
    public static DialogLoginPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated layout root is returned for bind; a non-null
        // parent still provides LayoutParams for that root.
        View root = inflater.inflate(R.layout.dialog_login_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginPermissionBinding bind(@NonNull View rootView) {
        // Retains the last id tried so that the throw below can report it after a break.
        int id;
        missingId: {
            // Lookups run top to bottom and stop at the first null, so when several views are
            // missing only the earliest in this order is named.
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rl_content;
            // Declared as ShapeRelativeLayout; if the layout puts a view of another class at
            // rl_content, the assignment throws ClassCastException instead of breaking out.
            ShapeRelativeLayout rlContent = rootView.findViewById(id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            ShapeTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = rootView.findViewById(id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_user_agreement;
            TextView tvUserAgreement = rootView.findViewById(id);
            if (tvUserAgreement == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast requires the layout's top
            // element to be a RelativeLayout.
            return new DialogLoginPermissionBinding((RelativeLayout) rootView, ivClose, rlContent,
                    tvConfirm, tvPrivacyPolicy, tvUserAgreement);
        }
        // Resolves the failing id to its package:type/entry name and prefixes it with the
        // StringResolver.resolve result to build the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        String missingId = StringResolver.resolve("", "").concat(resourceName);
        throw new NullPointerException(missingId);
    }
}
