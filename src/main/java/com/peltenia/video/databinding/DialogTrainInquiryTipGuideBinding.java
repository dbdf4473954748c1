/*
 * Binds the views of the dialog_tip_guide layout. inflate loads the layout, bind finds eight child
 * views by id in order, and the private constructor stores them with the root. The root is also
 * stored as rootLayout, so that field and getRoot() return one ConstraintLayout. A missing id ends
 * bind with a NullPointerException naming the first id that was not found, and no binding is
 * returned.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.torlavik.inquiry.ui.widget.RatioImageView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class DialogTrainInquiryTipGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ShapeConstraintLayout clBackground;
    /**
     * Same object as rootView; bind casts the root into this field instead of looking up a child.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivGuide;
    @NonNull
    public final RatioImageView ivTip1;
    @NonNull
    public final RatioImageView ivTip2;
    @NonNull
    public final ShapeLinearLayout llButton;
    @NonNull
    public final ShapeTextView tvSubtitle1;
    @NonNull
    public final ShapeTextView tvSubtitle2;

    /**
     * Only bind calls this, after each view has been found, so no field is ever null.
     */
    private DialogTrainInquiryTipGuideBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ShapeConstraintLayout clBackground,
                                              @NonNull ConstraintLayout rootLayout,
                                              @NonNull ImageView ivClose,
                                              @NonNull ImageView ivGuide,
                                              @NonNull RatioImageView ivTip1,
                                              @NonNull RatioImageView ivTip2,
                                              @NonNull ShapeLinearLayout llButton,
                                              @NonNull ShapeTextView tvSubtitle1,
                                              @NonNull ShapeTextView tvSubtitle2) {
        this.rootView = rootView;
        this.clBackground = clBackground;
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.ivGuide = ivGuide;
        this.ivTip1 = ivTip1;
        this.ivTip2 = ivTip2;
        this.llButton = llButton;
        this.tvSubtitle1 = tvSubtitle1;
        this.tvSubtitle2 = tvSubtitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTrainInquiryTipGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTrainInquiryTipGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root; when attachToParent is
        // true, the non-null parent receives it through addView, and bind works on the root either
        // way.
        View root = inflater.inflate(R.layout.dialog_train_inquiry_tip_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTrainInquiryTipGuideBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // findViewById also matches the root itself, and id is overwritten before each lookup, so
        // a break leaves it at the id that failed.
        missingId: {
            id = R.id.cl_background;
            ShapeConstraintLayout clBackground = rootView.findViewById(id);
            if (clBackground == null) {
                break missingId;
            }

            // Cast without a check: a root of another type throws ClassCastException here, after
            // cl_background has been found but before iv_close is looked up.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_guide;
            ImageView ivGuide = rootView.findViewById(id);
            if (ivGuide == null) {
                break missingId;
            }

            id = R.id.iv_tip1;
            RatioImageView ivTip1 = rootView.findViewById(id);
            if (ivTip1 == null) {
                break missingId;
            }

            id = R.id.iv_tip2;
            RatioImageView ivTip2 = rootView.findViewById(id);
            if (ivTip2 == null) {
                break missingId;
            }

            id = R.id.ll_button;
            ShapeLinearLayout llButton = rootView.findViewById(id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.tv_subtitle1;
            ShapeTextView tvSubtitle1 = rootView.findViewById(id);
            if (tvSubtitle1 == null) {
                break missingId;
            }

            id = R.id.tv_subtitle2;
            ShapeTextView tvSubtitle2 = rootView.findViewById(id);
            if (tvSubtitle2 == null) {
                break missingId;
            }

            // Every lookup passed; rootView is given both as the root and as rootLayout.
            return new DialogTrainInquiryTipGuideBinding((ConstraintLayout) rootView, clBackground,
                    rootLayout, ivClose, ivGuide, ivTip1, ivTip2, llButton, tvSubtitle1, tvSubtitle2);
        }
        // Example: with iv_tip2 missing, the first four child lookups pass, id is R.id.iv_tip2
        // when the block is left, and the resource name found here ends in id/iv_tip2.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the resolved prefix followed by that resource name.
        throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
    }
}
