/*
 * Wraps item_tab_picture, whose root is a single TextView: bind does no id lookups and stores that
 * one view as both root and tabText.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

/**
 * Binding for {@code item_tab_picture.xml} layout.
 */
public final class ItemTabPictureBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  /**
   * Refers to the same TextView object as root.
   */
  @NonNull
  public final TextView tabText;

  private ItemTabPictureBinding(@NonNull TextView root, @NonNull TextView tabText) {
    this.root = root;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemTabPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabPictureBinding bind(@NonNull View rootView) {
    // With no id to look up, this null check is the only case that throws a NullPointerException,
    // and its message is the resolved text alone.
    if (rootView == null) {
      throw new NullPointerException(StringResolver.resolve("", ""));
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    TextView view = (TextView) rootView;
    // Both constructor arguments are the same view, so root and tabText are one object.
    return new ItemTabPictureBinding(view, (TextView) rootView);
  }
}
