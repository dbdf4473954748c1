/*
 * Binds the item_tab layout, whose root must be a ConstraintLayout, to the iv_tab_icon ImageView
 * and the tv_tab_title TextView. inflate creates the tree and hands its root to bind. bind checks
 * the children in that order and throws a NullPointerException naming the first one missing.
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

/**
 * Binding for {@code item_tab.xml} layout.
 */
public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Looked up before tvTabTitle, so it is the one reported when both are absent.
   */
  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TextView tvTabTitle;

  private ItemTabBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivTabIcon,
      @NonNull TextView tvTabTitle) {
    this.root = root;
    this.ivTabIcon = ivTabIcon;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent only to create layout params; attachment is done by addView and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block for the throw, with id holding the lookup that returned null.
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = rootView.findViewById(id);
      if (ivTabIcon == null) {
        break missingId;
      }

      // Reached only when iv_tab_icon exists.
      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The root cast runs after both lookups succeed, so a non-ConstraintLayout root fails with
      // ClassCastException.
      return new ItemTabBinding((ConstraintLayout) rootView, ivTabIcon, tvTabTitle);
    }
    // Appends the missing id's resource name to the resolved prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
