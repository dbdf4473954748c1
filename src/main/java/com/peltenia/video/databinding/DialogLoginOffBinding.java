/*
 * Binds the dialog_login_off layout, whose top element is a RelativeLayout, to four typed child
 * views. The inflate overloads produce the view tree and pass it to bind, which resolves each
 * child by id and creates the binding only if every lookup succeeds. Otherwise bind throws with
 * the first missing id's resource name, so a returned binding never has a null field.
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

public final class DialogLoginOffBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLogoffWarning;

    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLogoff;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private DialogLoginOffBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivLogoffWarning, @NonNull ShapeTextView tvCancel,
            @NonNull TextView tvContent, @NonNull TextView tvLogoff) {
        this.rootView = rootView;
        this.ivLogoffWarning = ivLogoffWarning;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvLogoff = tvLogoff;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it directly.
     */
    @NonNull
    public static DialogLoginOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so LayoutInflater hands back the layout root for bind, while a
        // non-null parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.dialog_login_off, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginOffBinding bind(@NonNull View rootView) {
        // Still holds the last attempted id after a break, which is what the error message
        // reports.
        int id;
        missingId: {
            // Lookups stop at the first miss; for instance, with tv_content absent, the first two
            // lookups pass and tv_content is named in the error.
            id = R.id.iv_logoff_warning;
            ImageView ivLogoffWarning = rootView.findViewById(id);
            if (ivLogoffWarning == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            ShapeTextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_logoff;
            // Bound as a plain TextView while tv_cancel is a ShapeTextView; a layout element whose
            // class does not fit the declared type throws ClassCastException on assignment.
            TextView tvLogoff = rootView.findViewById(id);
            if (tvLogoff == null) {
                break missingId;
            }

            return new DialogLoginOffBinding((RelativeLayout) rootView, ivLogoffWarning, tvCancel,
                    tvContent, tvLogoff);
        }
        // Builds the message from the StringResolver.resolve result followed by the failing id's
        // package:type/entry name.
        String resourceName = rootView.getResources().getResourceName(id);
        String missingId = StringResolver.resolve("", "").concat(resourceName);
        throw new NullPointerException(missingId);
    }
}
