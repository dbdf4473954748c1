/*
 * Binds the item_scan_function layout to its LinearLayout root and two children, the iv_function
 * ImageView and the tv_title TextView. inflate builds the tree and passes its root to bind. bind
 * looks up iv_function first and tv_title second, and throws for whichever is found missing first.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

/**
 * Binding for {@code item_scan_function.xml} layout.
 */
public final class ItemScanFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Looked up first, so if both children are absent the exception names iv_function.
   */
  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final TextView tvTitle;

  private ItemScanFunctionBinding(@NonNull LinearLayout root, @NonNull ImageView ivFunction,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivFunction = ivFunction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemScanFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is added by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scan_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanFunctionBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the child that was missing.
    missingId: {
      id = R.id.iv_function;
      ImageView ivFunction = rootView.findViewById(id);
      if (ivFunction == null) {
        break missingId;
      }

      // Reached only when iv_function was found.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemScanFunctionBinding((LinearLayout) rootView, ivFunction, tvTitle);
    }
    // The exception message is the resolved prefix followed by the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
