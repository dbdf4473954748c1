/*
 * Binds the views of the fragment_about_us layout, whose root is a NestedScrollView. inflate loads
 * the layout and passes the root to bind, which finds nine child views by id in a fixed order and
 * hands them to the private constructor; the root is cast only at the end. If an id has no view,
 * bind throws a NullPointerException ending with that id's resource name instead of returning a
 * partial binding.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class FragmentAboutUsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final ShapeLinearLayout slltCenterLayout;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvCleanMode;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvHeadBg;
    @NonNull
    public final TextView tvMode;
    @NonNull
    public final TextView tvVersionName;

    /**
     * Only bind calls this, so each field holds a view that was found in the same tree.
     */
    private FragmentAboutUsBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imgBack,
                                   @NonNull ImageView imgLogo, @NonNull ShapeLinearLayout slltCenterLayout,
                                   @NonNull TextView tvAppName, @NonNull TextView tvCleanMode,
                                   @NonNull TextView tvContent, @NonNull TextView tvHeadBg,
                                   @NonNull TextView tvMode, @NonNull TextView tvVersionName) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgLogo = imgLogo;
        this.slltCenterLayout = slltCenterLayout;
        this.tvAppName = tvAppName;
        this.tvCleanMode = tvCleanMode;
        this.tvContent = tvContent;
        this.tvHeadBg = tvHeadBg;
        this.tvMode = tvMode;
        this.tvVersionName = tvVersionName;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attach; the caller has to add getRoot() to a parent
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root, which bind needs, rather
        // than parent.
        View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
        // parent must not be null on this path, as addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutUsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each lookup sets id first, so a break leaves the block with that view's id and skips the
        // return.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_logo;
            ImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.sllt_center_layout;
            ShapeLinearLayout slltCenterLayout = rootView.findViewById(id);
            if (slltCenterLayout == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView tvAppName = rootView.findViewById(id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tv_clean_mode;
            TextView tvCleanMode = rootView.findViewById(id);
            if (tvCleanMode == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_head_bg;
            TextView tvHeadBg = rootView.findViewById(id);
            if (tvHeadBg == null) {
                break missingId;
            }

            id = R.id.tv_mode;
            TextView tvMode = rootView.findViewById(id);
            if (tvMode == null) {
                break missingId;
            }

            id = R.id.tv_version_name;
            TextView tvVersionName = rootView.findViewById(id);
            if (tvVersionName == null) {
                break missingId;
            }

            // Every lookup passed; the cast throws ClassCastException if the root is not a
            // NestedScrollView.
            return new FragmentAboutUsBinding((NestedScrollView) rootView, imgBack, imgLogo,
                    slltCenterLayout, tvAppName, tvCleanMode, tvContent, tvHeadBg, tvMode,
                    tvVersionName);
        }
        // Example: if tv_mode is missing, seven lookups pass, id is R.id.tv_mode, and its resource
        // name in package:type/entry form ends in id/tv_mode.
        String missingId = rootView.getResources().getResourceName(id);
        // The resolved prefix is placed before the name, and the thrown exception replaces any
        // return value, so the caller receives no binding.
        throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
    }
}
