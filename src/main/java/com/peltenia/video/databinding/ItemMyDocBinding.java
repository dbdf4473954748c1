/*
 * Inflates the item_my_doc layout, a ConstraintLayout row holding a check icon, a picture, a date
 * text and a name text. The inflate overloads create the tree, attach it only when asked, and pass
 * it to bind. Bind looks up the four children in order and returns a binding once all are present.
 * At the first absent one it throws a NullPointerException carrying that view's resource name.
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

import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class ItemMyDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDocDate;

  @NonNull
  public final TextView tvDocName;

  /**
   * Private; only bind constructs it, after all four lookups have returned non-null views.
   */
  private ItemMyDocBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivCheck,
      @NonNull ImageView ivPic, @NonNull TextView tvDocDate, @NonNull TextView tvDocName) {
    this.root = root;
    this.ivCheck = ivCheck;
    this.ivPic = ivPic;
    this.tvDocDate = tvDocDate;
    this.tvDocName = tvDocName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params while attachment is left to the explicit addView below,
    // which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDocBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is iv_check, iv_pic, tv_doc_date, tv_doc_name. If only tv_doc_date is missing,
    // the first two succeed, id becomes R.id.tv_doc_date, and the block exits before tv_doc_name
    // is searched.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_doc_date;
      TextView tvDocDate = rootView.findViewById(id);
      if (tvDocDate == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = rootView.findViewById(id);
      if (tvDocName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new ItemMyDocBinding((ConstraintLayout) rootView, ivCheck, ivPic, tvDocDate,
          tvDocName);
    }
    // Builds the message from the resolved prefix followed by getResourceName of the missing id.
    String missingId = StringResolver.resolve("", "");
    missingId = missingId.concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
