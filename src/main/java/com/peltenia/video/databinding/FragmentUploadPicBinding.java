/*
 * Binds the eleven child views of the fragment_upload_pic layout, whose root is a
 * ConstraintLayout, including a PAGView and several image and text views. inflate creates the
 * layout, optionally adds it to a parent by hand, and passes the root to bind. bind finds each
 * view by id in the order written and fills the final fields through the private constructor. A
 * missing view makes bind throw a NullPointerException carrying that id's resource name instead of
 * returning.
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

import com.hjq.shape.view.ShapeView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

import org.libpag.PAGView;

public final class FragmentUploadPicBinding implements ViewBinding {
  /**
   * Unlike the other bindings, which use a NestedScrollView, the root here is a ConstraintLayout,
   * and getRoot returns it with that narrower type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTwoPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPicBottom;

  @NonNull
  public final ImageView ivPicTop;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final ShapeView shapeBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding exists only once bind has found every one of the eleven views.
   */
  private FragmentUploadPicBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout bottomPanel, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clTwoPic, @NonNull ImageView ivBack, @NonNull ImageView ivPic,
      @NonNull ImageView ivPicBottom, @NonNull ImageView ivPicTop, @NonNull PAGView pagView,
      @NonNull ShapeView shapeBg, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.root = root;
    this.bottomPanel = bottomPanel;
    this.clTop = clTop;
    this.clTwoPic = clTwoPic;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.ivPicBottom = ivPicBottom;
    this.ivPicTop = ivPicTop;
    this.pagView = pagView;
    this.shapeBg = shapeBg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the caller must add the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root; the parent, if any, only lets the
    // inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_upload_pic, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadPicBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it pointing at the missing view's id.
    int id;
    // The first null result breaks out of this block. Example: with bottom_panel, cl_top and
    // cl_two_pic present but iv_back absent, id is R.id.iv_back on exit and the seven later ids
    // are never searched.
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

      id = R.id.cl_two_pic;
      ConstraintLayout clTwoPic = rootView.findViewById(id);
      if (clTwoPic == null) {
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

      id = R.id.iv_pic_bottom;
      ImageView ivPicBottom = rootView.findViewById(id);
      if (ivPicBottom == null) {
        break missingId;
      }

      id = R.id.iv_pic_top;
      ImageView ivPicTop = rootView.findViewById(id);
      if (ivPicTop == null) {
        break missingId;
      }

      id = R.id.pag_view;
      // findViewById searches the whole subtree; a view of another class under pag_view fails this
      // assignment with ClassCastException rather than returning null.
      PAGView pagView = rootView.findViewById(id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.shape_bg;
      ShapeView shapeBg = rootView.findViewById(id);
      if (shapeBg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the bound root to be a
      // ConstraintLayout.
      return new FragmentUploadPicBinding((ConstraintLayout) rootView, bottomPanel, clTop,
          clTwoPic, ivBack, ivPic, ivPicBottom, ivPicTop, pagView, shapeBg, tvDesc, tvTitle);
    }
    // Gets the full package:type/entry resource name of the missing id, for example ending in
    // id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the resolved prefix plus that name, and the throw means bind never returns
    // null or a partial binding.
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
