/*
 * Wraps the item_marquee layout, whose root is itself a single ShapeTextView. Unlike the other
 * bindings, bind does no child lookup. It checks the view is non-null, casts it, and stores the
 * same object as both root and text.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class ItemMarqueeBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView root;

  @NonNull
  public final ShapeTextView text;

  /**
   * root and text are the same view, so changes made through either field affect the one text
   * view.
   */
  private ItemMarqueeBinding(@NonNull ShapeTextView root, @NonNull ShapeTextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only sizes the layout params here; attachment happens below, and only on request.
    View root = inflater.inflate(R.layout.item_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarqueeBinding bind(@NonNull View rootView) {
    // A null view throws at once with the resolved message, because there is no child id to
    // report.
    if (rootView == null) {
      throw new NullPointerException(StringResolver.resolve("", ""));
    }

    // Throws ClassCastException if the layout's root is not a ShapeTextView.
    ShapeTextView text = (ShapeTextView) rootView;

    return new ItemMarqueeBinding((ShapeTextView) rootView, text);
  }
}
