/*
 * Wraps the inflated about-screen layout, whose root is a LinearLayout, without binding any child
 * views, so the root is its only state. Both inflate overloads hand the new view to bind, which
 * null-checks it and casts it to the root type.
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

public final class ActivityAbout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ActivityAbout2Binding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAbout2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout params from, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but the real parent still lets the inflater build layout
    // params from that parent; attaching is then done separately, so when attachToParent is true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_about_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbout2Binding bind(@NonNull View rootView) {
    // The explicit check turns a null view into a NullPointerException with a StringResolver
    // message, since casting null would succeed and leave a binding holding a null root.
    if (rootView == null) {
      throw new NullPointerException(StringResolver.resolve("", ""));
    }

    return new ActivityAbout2Binding((LinearLayout) rootView);
  }
}
