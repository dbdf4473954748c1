/*
 * Binds the item_user_comment layout, whose root must be a ConstraintLayout, to six child views:
 * an ImageFilterView avatar, a rating bar and four TextViews. inflate builds the tree and passes
 * its root to bind. bind looks the children up in a fixed order and stops at the first one
 * missing, throwing a NullPointerException with that id's resource name. The rating bar is the
 * app's own com.peltenia.video.utils.RatingBar, not android.widget.RatingBar.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;
import com.peltenia.video.utils.RatingBar;

/**
 * Binding for {@code item_user_comment.xml} layout.
 */
public final class ItemUserCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * ImageFilterView comes from the ConstraintLayout library.
   */
  @NonNull
  public final ImageFilterView ivUserAvatar;

  /**
   * Typed as the app's RatingBar, so a view of another class under rating_bar fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVipType;

  private ItemUserCommentBinding(@NonNull ConstraintLayout root,
      @NonNull ImageFilterView ivUserAvatar, @NonNull RatingBar ratingBar,
      @NonNull TextView tvComment, @NonNull TextView tvName, @NonNull TextView tvType,
      @NonNull TextView tvVipType) {
    this.root = root;
    this.ivUserAvatar = ivUserAvatar;
    this.ratingBar = ratingBar;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvVipType = tvVipType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, rating bar, comment, name, type, vip type; id is set before each, so a
    // break leaves it naming the first missing view, for example tv_name when the avatar, rating
    // bar and comment were found.
    missingId: {
      id = R.id.iv_user_avatar;
      ImageFilterView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // Reached only after iv_user_avatar is found.
      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Last lookup; passing it means all six children exist.
      id = R.id.tv_vip_type;
      TextView tvVipType = rootView.findViewById(id);
      if (tvVipType == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // succeed.
      return new ItemUserCommentBinding((ConstraintLayout) rootView, ivUserAvatar, ratingBar,
          tvComment, tvName, tvType, tvVipType);
    }
    // The exception message is the resolved prefix followed by the resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
