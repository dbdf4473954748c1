/*
 * Binds the custom_center_toast_more_withdraw layout: a ConstraintLayout root that holds a
 * TextView with the platform id android.R.id.message, exposed as messageView. Inflate loads the
 * layout and passes the root to bind. Bind looks up the text view and either builds the binding or
 * throws a NullPointerException naming the missing id.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class CustomCenterToastMoreWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageView;

  private CustomCenterToastMoreWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageView) {
    this.rootView = rootView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCenterToastMoreWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCenterToastMoreWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so a non-null parent only lends layout parameters; if
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.custom_center_toast_more_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCenterToastMoreWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and leaves id set to the view that was
    // not found, and the lines after the block report it.
    missingId: {
      id = android.R.id.message;
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      return new CustomCenterToastMoreWithdrawBinding((ConstraintLayout) rootView, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
