/*
 * Inflates the item_complaint_view layout, a RelativeLayout root containing one ShapeButton used
 * as a tag. Inflate builds and optionally attaches the view, then bind locates the button by id.
 * Bind returns the binding, or throws a NullPointerException naming tv_tag when the button is
 * absent.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class ItemComplaintViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ShapeButton tvTag;

  /**
   * Private; bind calls it only after tvTag has been found.
   */
  private ItemComplaintViewBinding(@NonNull RelativeLayout root, @NonNull ShapeButton tvTag) {
    this.root = root;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemComplaintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. The view is added to it below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_complaint_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Only tv_tag is looked up, so an early exit always reports that id.
    missingId: {
      id = R.id.tv_tag;
      ShapeButton tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemComplaintViewBinding((RelativeLayout) rootView, tvTag);
    }
    // Exception text is the resolved prefix followed by the resource name of tv_tag.
    String missingId = StringResolver.resolve("", "");
    missingId = missingId.concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
