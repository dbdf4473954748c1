/*
 * View binding for layout_first_entry_guide. inflate builds the view tree, and bind looks up its
 * one required child, the ImageView iv_guide, and wraps it together with the FrameLayout root.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yjr.hcgtpdgj.R;

public final class LayoutFirstEntryGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivGuide;

  private LayoutFirstEntryGuideBinding(@NonNull FrameLayout root, @NonNull ImageView ivGuide) {
    this.root = root;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFirstEntryGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind can check the tree first; it is added to parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_first_entry_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstEntryGuideBinding bind(@NonNull View rootView) {
    int id = R.id.iv_guide;
    ImageView ivGuide = rootView.findViewById(id);
    if (ivGuide == null) {
      // A tree without iv_guide fails here, with the id's resource name in the message, instead of
      // failing later when the field is used.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The cast requires the layout's root to be a FrameLayout.
    return new LayoutFirstEntryGuideBinding((FrameLayout) rootView, ivGuide);
  }
}
