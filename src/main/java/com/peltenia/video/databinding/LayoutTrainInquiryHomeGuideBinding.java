/*
 * View binding for layout_train_inquiry_home_guide, which binds no child views. It only wraps the
 * FrameLayout root, so bind does no more than a null check and a cast.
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

/**
 * Binding for {@code layout_train_inquiry_home_guide.xml} layout.
 */
public final class LayoutTrainInquiryHomeGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutTrainInquiryHomeGuideBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainInquiryHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainInquiryHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent afterwards, only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_train_inquiry_home_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainInquiryHomeGuideBinding bind(@NonNull View rootView) {
    // A null view fails here with the parameter name as the message, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTrainInquiryHomeGuideBinding((FrameLayout) rootView);
  }
}
