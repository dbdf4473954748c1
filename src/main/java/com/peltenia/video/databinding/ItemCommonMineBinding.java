/*
 * Inflates the item_common_mine layout, a ConstraintLayout row with a left icon, a right icon and
 * a title text, and exposes the three as fields. Both inflate paths end in bind. Bind finds each
 * child by id in order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class ItemCommonMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivIconLeft;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, so ivIconLeft, ivIconRight and tvTitle are all
   * guaranteed non-null.
   */
  private ItemCommonMineBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivIconLeft,
      @NonNull ImageView ivIconRight, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivIconLeft = ivIconLeft;
    this.ivIconRight = ivIconRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommonMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so parent can shape the layout params while the add below stays under
    // the caller's control.
    View root = inflater.inflate(R.layout.item_common_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checked in the order iv_icon_left, iv_icon_right, tv_title. For example, if iv_icon_right
    // and tv_title are both absent, the exception names iv_icon_right, because id was last set
    // there.
    missingId: {
      id = R.id.iv_icon_left;
      ImageView ivIconLeft = rootView.findViewById(id);
      if (ivIconLeft == null) {
        break missingId;
      }

      id = R.id.iv_icon_right;
      ImageView ivIconRight = rootView.findViewById(id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // findViewById searches rootView and all its descendants, so the title may sit at any depth
      // in the row.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemCommonMineBinding((ConstraintLayout) rootView, ivIconLeft, ivIconRight,
          tvTitle);
    }
    // Combines the resolved prefix with the full resource name of the missing id.
    String missingId = StringResolver.resolve("", "");
    missingId = missingId.concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
