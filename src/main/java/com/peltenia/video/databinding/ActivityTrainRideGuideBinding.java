/*
 * Binds the activity_train_ride_guide layout, which has a NestedScrollView root, to typed fields.
 * The fields are a bar, a ShapeConstraintLayout container, a back icon, a ShapeTextView content
 * view and a title. The inflate overloads inflate the layout and delegate to bind. bind resolves
 * the five ids one after another and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class ActivityTrainRideGuideBinding implements ViewBinding {
  /**
   * The NestedScrollView passed to bind, which is distinct from clRoot. clRoot is looked up as a
   * descendant with its own id.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clBar;

  /**
   * Typed as ShapeConstraintLayout here. The cl_root element in this layout must be that class,
   * because the unchecked assignment from findViewById fails at runtime otherwise.
   */
  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityTrainRideGuideBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clBar, @NonNull ShapeConstraintLayout clRoot,
      @NonNull ImageView ivBack, @NonNull ShapeTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clBar = clBar;
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainRideGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainRideGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens only through
    // addView when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_train_ride_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainRideGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first one that returns null jumps to the error path below
    // with id still naming that view. For example, a layout missing only tv_content reports
    // tv_content, and tv_title is never checked.
    missingId: {
      id = R.id.cl_bar;
      ConstraintLayout clBar = rootView.findViewById(id);
      if (clBar == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ShapeConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ShapeTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all five children are found. A root of
      // another type throws ClassCastException instead of the named NullPointerException.
      return new ActivityTrainRideGuideBinding((NestedScrollView) rootView, clBar, clRoot, ivBack,
          tvContent, tvTitle);
    }
    // Reached only through a break, so id is always the id that failed. The resource name is
    // appended to the resolved prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
