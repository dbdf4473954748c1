/*
 * Binds the views of the dialog_wx_login layout to typed fields. inflate loads the layout through
 * the fully qualified com.yjr.hcgtpdgj.R class and hands the root to bind. bind looks up eight
 * child views in order and builds the binding through the private constructor; the root is only
 * cast to ConstraintLayout, at the end. When an id has no view, bind throws a NullPointerException
 * whose message ends with the resource name of the first missing id.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.peltenia.video.StringResolver;

public final class DialogWxLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Filled from the view whose id is content, not content_layout, so the lookup in bind goes by
     * that id and must stay in step with the layout if either name changes.
     */
    @NonNull
    public final ShapeConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout flAlipayLoginBtn;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgLogin;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout lltAgreement;
    @NonNull
    public final ShapeRelativeLayout rlWxLoginBtn;
    @NonNull
    public final TextView tvCheckAgreeCopy;

    /**
     * Private; bind is the only caller, and it passes views already checked for null.
     */
    private DialogWxLoginBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ShapeConstraintLayout contentLayout,
                                 @NonNull FrameLayout flAlipayLoginBtn,
                                 @NonNull ImageView imgIcon,
                                 @NonNull ImageView imgLogin,
                                 @NonNull ImageView ivClose,
                                 @NonNull LinearLayout lltAgreement,
                                 @NonNull ShapeRelativeLayout rlWxLoginBtn,
                                 @NonNull TextView tvCheckAgreeCopy) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.flAlipayLoginBtn = flAlipayLoginBtn;
        this.imgIcon = imgIcon;
        this.imgLogin = imgLogin;
        this.ivClose = ivClose;
        this.lltAgreement = lltAgreement;
        this.rlWxLoginBtn = rlWxLoginBtn;
        this.tvCheckAgreeCopy = tvCheckAgreeCopy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWxLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so layout params come from parent when one is
        // given, and the layout root is what gets returned.
        View root = inflater.inflate(com.yjr.hcgtpdgj.R.layout.dialog_wx_login, parent, false);
        // Calls addView on parent directly, so parent must not be null when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWxLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in a fixed order, and id is set before each, so breaking out reports the
        // earliest missing view.
        missingId: {
            id = com.yjr.hcgtpdgj.R.id.content;
            ShapeConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = com.yjr.hcgtpdgj.R.id.fl_alipay_login_btn;
            FrameLayout flAlipayLoginBtn = rootView.findViewById(id);
            if (flAlipayLoginBtn == null) {
                break missingId;
            }

            id = com.yjr.hcgtpdgj.R.id.img_icon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = com.yjr.hcgtpdgj.R.id.img_login;
            ImageView imgLogin = rootView.findViewById(id);
            if (imgLogin == null) {
                break missingId;
            }

            id = com.yjr.hcgtpdgj.R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = com.yjr.hcgtpdgj.R.id.llt_agreement;
            LinearLayout lltAgreement = rootView.findViewById(id);
            if (lltAgreement == null) {
                break missingId;
            }

            id = com.yjr.hcgtpdgj.R.id.rl_wx_login_btn;
            ShapeRelativeLayout rlWxLoginBtn = rootView.findViewById(id);
            if (rlWxLoginBtn == null) {
                break missingId;
            }

            id = com.yjr.hcgtpdgj.R.id.tv_check_agree_copy;
            TextView tvCheckAgreeCopy = rootView.findViewById(id);
            if (tvCheckAgreeCopy == null) {
                break missingId;
            }

            // Reached only when all eight views exist; the cast to ConstraintLayout throws
            // ClassCastException if the layout root is of another type.
            return new DialogWxLoginBinding((ConstraintLayout) rootView, contentLayout,
                    flAlipayLoginBtn, imgIcon, imgLogin, ivClose, lltAgreement, rlWxLoginBtn,
                    tvCheckAgreeCopy);
        }
        // Example: with rl_wx_login_btn absent, six lookups pass and id is R.id.rl_wx_login_btn
        // when the block is left, so that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The resolved prefix comes first and the resource name is concatenated after it; the
        // exception takes the place of any return value.
        throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
    }
}
