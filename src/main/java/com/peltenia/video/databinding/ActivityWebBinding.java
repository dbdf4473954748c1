/*
 * Binds the activity_web layout, which exposes only its LinearLayout root and no child fields. The
 * inflate overloads inflate the layout and call bind, which checks the view for null and wraps it.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityWebBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation. A null view throws
    // here with the resolved message instead of reaching the constructor.
    if (rootView == null) {
      throw new NullPointerException(StringResolver.resolve("", ""));
    }

    // The cast requires the layout's root element to be a LinearLayout. Any other root type throws
    // ClassCastException here.
    return new ActivityWebBinding((LinearLayout) rootView);
  }
}
