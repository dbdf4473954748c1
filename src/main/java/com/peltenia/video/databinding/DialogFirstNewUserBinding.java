/*
 * Binds the dialog_first_new_user layout, whose top element is a RelativeLayout, to six typed
 * children, one of them a PAGView from the libpag library. Both inflate overloads create the view
 * tree and pass it to bind, which resolves each child by id in order and builds the binding only
 * when all are present. A missing id makes bind throw immediately, naming that id, so every field
 * of a returned binding is non-null.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

import org.libpag.PAGView;

public final class DialogFirstNewUserBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeTextView btnTrue;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final ImageView ivDesk;

    @NonNull
    public final ImageView ivTitle;

    /**
     * The field name and its id pagview_1 differ in form; bind looks it up by R.id.pagview_1, so
     * renaming the id in the layout means changing that lookup too.
     */
    @NonNull
    public final PAGView pagView1;

    @NonNull
    public final ShapeConstraintLayout scContent;

    /**
     * Private; bind calls it only after all six lookups returned non-null views.
     */
    private DialogFirstNewUserBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeTextView btnTrue, @NonNull ImageView dialogClose,
            @NonNull ImageView ivDesk, @NonNull ImageView ivTitle, @NonNull PAGView pagView1,
            @NonNull ShapeConstraintLayout scContent) {
        this.rootView = rootView;
        this.btnTrue = btnTrue;
        this.dialogClose = dialogClose;
        this.ivDesk = ivDesk;
        this.ivTitle = ivTitle;
        this.pagView1 = pagView1;
        this.scContent = scContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFirstNewUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false, because attaching calls
     * parent.addView without a check.
     */
    @NonNull
    public static DialogFirstNewUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated layout root, not parent, is returned and handed
        // to bind; attaching happens on the next lines.
        View root = inflater.inflate(R.layout.dialog_first_new_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFirstNewUserBinding bind(@NonNull View rootView) {
        // Survives the break so the thrown message can name the failing id.
        int id;
        missingId: {
            // Order matters only for error reporting: when several ids are missing, the earliest
            // one in this sequence is the one named.
            id = R.id.btn_true;
            ShapeTextView btnTrue = rootView.findViewById(id);
            if (btnTrue == null) {
                break missingId;
            }

            id = R.id.dialog_close;
            ImageView dialogClose = rootView.findViewById(id);
            if (dialogClose == null) {
                break missingId;
            }

            id = R.id.iv_desk;
            ImageView ivDesk = rootView.findViewById(id);
            if (ivDesk == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.pagview_1;
            PAGView pagView1 = rootView.findViewById(id);
            if (pagView1 == null) {
                break missingId;
            }

            id = R.id.sc_content;
            // The declared type must match the element in the layout; a different class at this id
            // makes the assignment throw ClassCastException rather than break out.
            ShapeConstraintLayout scContent = rootView.findViewById(id);
            if (scContent == null) {
                break missingId;
            }

            return new DialogFirstNewUserBinding((RelativeLayout) rootView, btnTrue, dialogClose,
                    ivDesk, ivTitle, pagView1, scContent);
        }
        // The failing id is turned into its package:type/entry name, then prefixed with the
        // StringResolver.resolve result to form the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        String missingId = StringResolver.resolve("", "").concat(resourceName);
        throw new NullPointerException(missingId);
    }
}
