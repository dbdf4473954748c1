/*
 * Gives typed access to the views of the activity_train_knowledge layout, whose top element is a
 * NestedScrollView. Both inflate overloads build the view tree and pass it to bind, which looks up
 * five child views by id in a fixed order and builds the binding only when every one is found. A
 * null lookup stops bind at that id and throws a NullPointerException carrying the resource name.
 * A layout edit that drops or renames one of these ids therefore fails here rather than later.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torlavik.inquiry.ui.widget.RatioImageView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class ActivityTrainKnowledgeBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to NestedScrollView, so the layout's top
   * element must keep that type or binding throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RatioImageView ivImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityTrainKnowledgeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clBar, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBack,
      @NonNull RatioImageView ivImage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clBar = clBar;
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params from the
    // parent, while the addView below does the attaching. attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_train_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainKnowledgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block past the return, leaving id set to the
    // first missing view in the order below. For example, if cl_bar is found and cl_root is
    // absent, id holds R.id.cl_root when the throw runs.
    missingId: {
      id = R.id.cl_bar;
      ConstraintLayout clBar = rootView.findViewById(id);
      if (clBar == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RatioImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTrainKnowledgeBinding((NestedScrollView) rootView, clBar, clRoot, ivBack,
          ivImage, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is joined onto
    // the resolved prefix as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
