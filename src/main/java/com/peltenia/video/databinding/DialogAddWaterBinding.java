/*
 * Wraps the view tree of the dialog_add_water layout and exposes its 23 id-bearing child views as
 * typed final fields. Both inflate overloads inflate the layout and then hand the result to bind;
 * bind is also the entry point for a view tree that already exists. bind resolves every child by
 * id and builds the instance only when all lookups succeed. The root must be a FrameLayout and
 * every listed id must exist beneath it, otherwise bind throws before any object is made.
 * Instances keep no state beyond these view references.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

/**
 * Each instance holds references into one inflated tree, so keeping the binding reachable keeps
 * every bound view reachable too.
 */
public final class DialogAddWaterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Every public view field is non-null once constructed, because bind jumps to its throw before
     * reaching the constructor whenever a lookup returns null.
     */
    @NonNull
    public final ShapeEditText etWater;

    @NonNull
    public final ImageView ivBlueChecked;

    @NonNull
    public final ImageView ivGreenChecked;

    @NonNull
    public final ImageView ivRedChecked;

    @NonNull
    public final ImageView ivWhiteChecked;

    @NonNull
    public final ImageView ivYellowChecked;

    @NonNull
    public final AppCompatSeekBar seekbarAlpha;

    @NonNull
    public final AppCompatSeekBar seekbarSize;

    @NonNull
    public final ShapeTextView tvBlue;

    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final ShapeTextView tvConfirm;

    @NonNull
    public final ShapeTextView tvDefault;

    @NonNull
    public final ShapeTextView tvGreen;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvPercentAlpha;

    @NonNull
    public final ShapeTextView tvRed;

    @NonNull
    public final TextView tvSubtitleAlpha;

    @NonNull
    public final TextView tvSubtitleColor;

    @NonNull
    public final TextView tvSubtitleSize;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ShapeTextView tvWhite;

    @NonNull
    public final ShapeTextView tvYellow;

    /**
     * Private, so bind is the only way to create an instance; it only stores arguments that bind
     * has already checked.
     */
    private DialogAddWaterBinding(@NonNull FrameLayout rootView, @NonNull ShapeEditText etWater,
            @NonNull ImageView ivBlueChecked, @NonNull ImageView ivGreenChecked,
            @NonNull ImageView ivRedChecked, @NonNull ImageView ivWhiteChecked,
            @NonNull ImageView ivYellowChecked, @NonNull AppCompatSeekBar seekbarAlpha,
            @NonNull AppCompatSeekBar seekbarSize, @NonNull ShapeTextView tvBlue,
            @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvConfirm,
            @NonNull ShapeTextView tvDefault, @NonNull ShapeTextView tvGreen,
            @NonNull TextView tvPercent, @NonNull TextView tvPercentAlpha,
            @NonNull ShapeTextView tvRed, @NonNull TextView tvSubtitleAlpha,
            @NonNull TextView tvSubtitleColor, @NonNull TextView tvSubtitleSize,
            @NonNull TextView tvTitle, @NonNull ShapeTextView tvWhite,
            @NonNull ShapeTextView tvYellow) {
        this.rootView = rootView;
        this.etWater = etWater;
        this.ivBlueChecked = ivBlueChecked;
        this.ivGreenChecked = ivGreenChecked;
        this.ivRedChecked = ivRedChecked;
        this.ivWhiteChecked = ivWhiteChecked;
        this.ivYellowChecked = ivYellowChecked;
        this.seekbarAlpha = seekbarAlpha;
        this.seekbarSize = seekbarSize;
        this.tvBlue = tvBlue;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDefault = tvDefault;
        this.tvGreen = tvGreen;
        this.tvPercent = tvPercent;
        this.tvPercentAlpha = tvPercentAlpha;
        this.tvRed = tvRed;
        this.tvSubtitleAlpha = tvSubtitleAlpha;
        this.tvSubtitleColor = tvSubtitleColor;
        this.tvSubtitleSize = tvSubtitleSize;
        this.tvTitle = tvTitle;
        this.tvWhite = tvWhite;
        this.tvYellow = tvYellow;
    }

    /**
     * Returns exactly the view given to bind, with the narrower FrameLayout return type that the
     * ViewBinding interface allows here.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater does not turn the root element's layout_ attributes into
     * LayoutParams, and the returned root stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static DialogAddWaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; when it is true, addView is called on
     * parent directly.
     */
    @NonNull
    public static DialogAddWaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that LayoutInflater returns the layout's own root
        // instead of parent, which is the view bind needs, while a non-null parent still supplies
        // LayoutParams. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.dialog_add_water, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a failed lookup throws with the view already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static DialogAddWaterBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup returned null.
        int id;
        // A break out of this block is the only way to reach the throw below, since the block ends
        // in a return.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so only the earliest
            // missing id is reported even when several are absent.
            id = R.id.et_water;
            ShapeEditText etWater = rootView.findViewById(id);
            if (etWater == null) {
                break missingId;
            }

            id = R.id.iv_blue_checked;
            ImageView ivBlueChecked = rootView.findViewById(id);
            if (ivBlueChecked == null) {
                break missingId;
            }

            id = R.id.iv_green_checked;
            ImageView ivGreenChecked = rootView.findViewById(id);
            if (ivGreenChecked == null) {
                break missingId;
            }

            id = R.id.iv_red_checked;
            ImageView ivRedChecked = rootView.findViewById(id);
            if (ivRedChecked == null) {
                break missingId;
            }

            id = R.id.iv_white_checked;
            ImageView ivWhiteChecked = rootView.findViewById(id);
            if (ivWhiteChecked == null) {
                break missingId;
            }

            id = R.id.iv_yellow_checked;
            ImageView ivYellowChecked = rootView.findViewById(id);
            if (ivYellowChecked == null) {
                break missingId;
            }

            id = R.id.seekbar_alpha;
            AppCompatSeekBar seekbarAlpha = rootView.findViewById(id);
            if (seekbarAlpha == null) {
                break missingId;
            }

            id = R.id.seekbar_size;
            AppCompatSeekBar seekbarSize = rootView.findViewById(id);
            if (seekbarSize == null) {
                break missingId;
            }

            id = R.id.tv_blue;
            ShapeTextView tvBlue = rootView.findViewById(id);
            if (tvBlue == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            ShapeTextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            ShapeTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_default;
            ShapeTextView tvDefault = rootView.findViewById(id);
            if (tvDefault == null) {
                break missingId;
            }

            id = R.id.tv_green;
            ShapeTextView tvGreen = rootView.findViewById(id);
            if (tvGreen == null) {
                break missingId;
            }

            id = R.id.tv_percent;
            TextView tvPercent = rootView.findViewById(id);
            if (tvPercent == null) {
                break missingId;
            }

            id = R.id.tv_percent_alpha;
            TextView tvPercentAlpha = rootView.findViewById(id);
            if (tvPercentAlpha == null) {
                break missingId;
            }

            id = R.id.tv_red;
            ShapeTextView tvRed = rootView.findViewById(id);
            if (tvRed == null) {
                break missingId;
            }

            id = R.id.tv_subtitle_alpha;
            TextView tvSubtitleAlpha = rootView.findViewById(id);
            if (tvSubtitleAlpha == null) {
                break missingId;
            }

            id = R.id.tv_subtitle_color;
            TextView tvSubtitleColor = rootView.findViewById(id);
            if (tvSubtitleColor == null) {
                break missingId;
            }

            id = R.id.tv_subtitle_size;
            TextView tvSubtitleSize = rootView.findViewById(id);
            if (tvSubtitleSize == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_white;
            ShapeTextView tvWhite = rootView.findViewById(id);
            if (tvWhite == null) {
                break missingId;
            }

            id = R.id.tv_yellow;
            ShapeTextView tvYellow = rootView.findViewById(id);
            if (tvYellow == null) {
                break missingId;
            }

            // Reached only when all 23 lookups found a view; the cast assumes the layout's top
            // element is a FrameLayout.
            return new DialogAddWaterBinding((FrameLayout) rootView, etWater, ivBlueChecked,
                    ivGreenChecked, ivRedChecked, ivWhiteChecked, ivYellowChecked, seekbarAlpha,
                    seekbarSize, tvBlue, tvCancel, tvConfirm, tvDefault, tvGreen, tvPercent,
                    tvPercentAlpha, tvRed, tvSubtitleAlpha, tvSubtitleColor, tvSubtitleSize,
                    tvTitle, tvWhite, tvYellow);
        }
        // getResourceName gives the full name in package:type/entry form. For example, if
        // tv_confirm is the first id not found, the ten earlier lookups passed, id still holds
        // R.id.tv_confirm, and the name ends in id/tv_confirm.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message is the value StringResolver.resolve returns for these arguments, followed by
        // that resource name.
        String missingId = StringResolver.resolve("", "").concat(resourceName);
        // No instance is created on this path; the caller gets a NullPointerException whose
        // message names the first missing view.
        throw new NullPointerException(missingId);
    }
}
