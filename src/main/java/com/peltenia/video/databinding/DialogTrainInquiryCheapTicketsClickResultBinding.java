/*
 * Inflates or binds the cheap-tickets click-result dialog layout and exposes the root
 * ConstraintLayout and five children as final fields. A RatioImageView, a ShapeLinearLayout and
 * two ShapeTextViews are among them. Both inflate overloads hand the layout root to bind. bind
 * looks up each child by id in order, throws a NullPointerException naming the first missing one,
 * and otherwise builds the binding with all fields set.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.torlavik.inquiry.ui.widget.RatioImageView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class DialogTrainInquiryCheapTicketsClickResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clBackground;

  /**
   * The same object as rootView, taken by casting the root in bind rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final RatioImageView ivClickResultTip;

  @NonNull
  public final ShapeLinearLayout llButton;

  @NonNull
  public final ShapeTextView tvContent;

  @NonNull
  public final ShapeTextView tvTitle;

  private DialogTrainInquiryCheapTicketsClickResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clBackground, @NonNull ConstraintLayout clRootView,
      @NonNull RatioImageView ivClickResultTip, @NonNull ShapeLinearLayout llButton,
      @NonNull ShapeTextView tvContent, @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.clRootView = clRootView;
    this.ivClickResultTip = ivClickResultTip;
    this.llButton = llButton;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainInquiryCheapTicketsClickResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainInquiryCheapTicketsClickResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root. The parent is only used for layout params,
    // and attachment happens via addView.
    View root = inflater.inflate(R.layout.dialog_train_inquiry_cheap_tickets_click_result, parent, false);
    // Requires a non-null parent; a true flag with null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainInquiryCheapTicketsClickResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_background;
      ShapeConstraintLayout clBackground = rootView.findViewById(id);
      if (clBackground == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after cl_background
      // was already found.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      // Typed as RatioImageView, so the view with this id must be that class or the assignment
      // fails with ClassCastException.
      id = R.id.iv_click_result_tip;
      RatioImageView ivClickResultTip = rootView.findViewById(id);
      if (ivClickResultTip == null) {
        break missingId;
      }

      id = R.id.ll_button;
      ShapeLinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ShapeTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogTrainInquiryCheapTicketsClickResultBinding((ConstraintLayout) rootView,
          clBackground, clRootView, ivClickResultTip, llButton, tvContent, tvTitle);
    }
    // id holds the lookup that failed. For example, with only tv_title absent, the message ends
    // with tv_title's full resource name.
    String missingId = StringResolver.resolve("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
