/*
 * Binds the handle-picture layout, whose root is a FrameLayout. bind exposes that same root a
 * second time as the public frame field, so either handle reaches the same view. Creation follows
 * the same inflate-then-bind path as the other view bindings.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class ActivityHandlePicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout frame;

  private ActivityHandlePicBinding(@NonNull FrameLayout root, @NonNull FrameLayout frame) {
    this.root = root;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHandlePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandlePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_handle_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandlePicBinding bind(@NonNull View rootView) {
    // Null is rejected here with a StringResolver message, because the casts below would pass null
    // through into both fields.
    if (rootView == null) {
      throw new NullPointerException(StringResolver.resolve("", ""));
    }

    // frame is the root itself, not a child, so no id lookup is done and the layout needs no child
    // ids.
    FrameLayout frame = (FrameLayout) rootView;
    return new ActivityHandlePicBinding((FrameLayout) rootView, frame);
  }
}
