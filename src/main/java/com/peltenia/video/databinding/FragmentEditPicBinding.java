/*
 * Binds the views of the fragment_edit_pic layout, whose root is a ConstraintLayout holding a
 * UCropView, several image views, text views and shape views, to typed final fields. Callers
 * either inflate the layout through one of the inflate overloads, which always end in bind, or
 * pass an already inflated root straight to bind. bind looks up fourteen child views by id in a
 * fixed order and constructs the binding only once every lookup succeeds. The first missing id
 * aborts with a NullPointerException naming that resource. After construction the binding holds
 * references only and does no further work.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;
import com.yalantis.ucrop.view.UCropView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class FragmentEditPicBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it was given to
   * ConstraintLayout, so this is the same object as that argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final UCropView cropView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivTurnLeft;

  @NonNull
  public final ImageView ivTurnRight;

  @NonNull
  public final ShapeView shapeBg;

  /**
   * A ShapeLinearLayout, not a TextView; the text view field is tvCropEnsureText.
   */
  @NonNull
  public final ShapeLinearLayout tvCropEnsure;

  @NonNull
  public final TextView tvCropEnsureText;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed as ImageView, so callers must treat it as an image view, not as text.
   */
  @NonNull
  public final ImageView tvNextStep;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way in, which guarantees that every argument was found
   * non-null in the layout; each argument is stored as given.
   */
  private FragmentEditPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomPanel, @NonNull ConstraintLayout clTop,
      @NonNull UCropView cropView, @NonNull ImageView ivBack, @NonNull ImageView ivPic,
      @NonNull ImageView ivRedo, @NonNull ImageView ivTurnLeft, @NonNull ImageView ivTurnRight,
      @NonNull ShapeView shapeBg, @NonNull ShapeLinearLayout tvCropEnsure,
      @NonNull TextView tvCropEnsureText, @NonNull TextView tvDesc, @NonNull ImageView tvNextStep,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.clTop = clTop;
    this.cropView = cropView;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.ivRedo = ivRedo;
    this.ivTurnLeft = ivTurnLeft;
    this.ivTurnRight = ivTurnRight;
    this.shapeBg = shapeBg;
    this.tvCropEnsure = tvCropEnsure;
    this.tvCropEnsureText = tvCropEnsureText;
    this.tvDesc = tvDesc;
    this.tvNextStep = tvNextStep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentEditPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself when asked, so bind receives
   * the layout's own root rather than the parent. parent must be non-null whenever attachToParent
   * is true, since addView is called on it directly.
   */
  @NonNull
  public static FragmentEditPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child id under rootView in turn. rootView itself must be a ConstraintLayout, or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentEditPicBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the error path. For example, if R.id.iv_redo is absent, the first five lookups succeed,
    // id is left at R.id.iv_redo, and the exception message ends with that resource's name.
    missingId: {
      id = R.id.bottom_panel;
      ConstraintLayout bottomPanel = rootView.findViewById(id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.crop_view;
      UCropView cropView = rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      ImageView ivRedo = rootView.findViewById(id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.iv_turn_left;
      ImageView ivTurnLeft = rootView.findViewById(id);
      if (ivTurnLeft == null) {
        break missingId;
      }

      id = R.id.iv_turn_right;
      ImageView ivTurnRight = rootView.findViewById(id);
      if (ivTurnRight == null) {
        break missingId;
      }

      id = R.id.shape_bg;
      ShapeView shapeBg = rootView.findViewById(id);
      if (shapeBg == null) {
        break missingId;
      }

      id = R.id.tv_crop_ensure;
      ShapeLinearLayout tvCropEnsure = rootView.findViewById(id);
      if (tvCropEnsure == null) {
        break missingId;
      }

      id = R.id.tv_crop_ensure_text;
      TextView tvCropEnsureText = rootView.findViewById(id);
      if (tvCropEnsureText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      ImageView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new FragmentEditPicBinding((ConstraintLayout) rootView, bottomPanel, clTop, cropView,
          ivBack, ivPic, ivRedo, ivTurnLeft, ivTurnRight, shapeBg, tvCropEnsure,
          tvCropEnsureText, tvDesc, tvNextStep, tvTitle);
    }
    // Reached only through a break from the block above; getResourceName turns the numeric id into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringResolver result with the missing resource name appended.
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
