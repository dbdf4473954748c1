/*
 * Binds the dialog_export_word layout, whose top element is a ConstraintLayout, to six typed child
 * views. Both inflate overloads end in bind, which looks up each child by id in a fixed order and
 * constructs the binding only if every lookup succeeds. If one fails, bind throws at once with
 * that id's resource name in the message, so callers never receive a binding with a null field.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class DialogExportWordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivWord;

    @NonNull
    public final ShapeView shapeBg;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ShapeTextView tvShare;

    @NonNull
    public final TextView tvTitle;

    private DialogExportWordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivWord, @NonNull ShapeView shapeBg, @NonNull TextView tvContent,
            @NonNull ShapeTextView tvShare, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivWord = ivWord;
        this.shapeBg = shapeBg;
        this.tvContent = tvContent;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExportWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true requires a non-null parent, since parent.addView is called on it
     * directly.
     */
    @NonNull
    public static DialogExportWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout root rather
        // than parent, which is what bind must receive; a non-null parent still supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.dialog_export_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExportWordBinding bind(@NonNull View rootView) {
        // Keeps the last tried id after a break so the error can name it.
        int id;
        missingId: {
            // The first null lookup ends the search; for instance, if tv_content and tv_share are
            // both missing, only tv_content is reported, after three earlier lookups passed.
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_word;
            ImageView ivWord = rootView.findViewById(id);
            if (ivWord == null) {
                break missingId;
            }

            id = R.id.shape_bg;
            ShapeView shapeBg = rootView.findViewById(id);
            if (shapeBg == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_share;
            ShapeTextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six views were found; the cast throws ClassCastException if
            // the layout's top element is not a ConstraintLayout.
            return new DialogExportWordBinding((ConstraintLayout) rootView, ivClose, ivWord, shapeBg,
                    tvContent, tvShare, tvTitle);
        }
        // getResourceName returns the package:type/entry form of the failing id, and the message
        // is the StringResolver.resolve result followed by that name.
        String resourceName = rootView.getResources().getResourceName(id);
        String missingId = StringResolver.resolve("", "").concat(resourceName);
        throw new NullPointerException(missingId);
    }
}
