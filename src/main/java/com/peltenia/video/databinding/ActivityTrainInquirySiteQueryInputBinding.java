/*
 * Binds the site-query input screen's layout to typed view references: a top bar, a train-number
 * input, start, end and date fields, and a search control. inflate builds the layout without
 * attaching it, adds it to the parent only if asked, and passes the root to bind. bind checks each
 * id in order and throws on the first missing one, so each field of a returned binding holds a
 * view.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

/**
 * All fields are final and set once by the private constructor, which only bind calls.
 */
public final class ActivityTrainInquirySiteQueryInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout barLayout;

  @NonNull
  public final ShapeEditText trainNoEditText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ShapeTextView dateText;

  @NonNull
  public final ShapeTextView endText;

  @NonNull
  public final ShapeTextView searchText;

  @NonNull
  public final ShapeTextView startText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Only assigns; bind has already made sure none of the arguments is null.
   */
  private ActivityTrainInquirySiteQueryInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barLayout, @NonNull ShapeEditText trainNoEditText,
      @NonNull ImageView backButton, @NonNull ShapeTextView dateText,
      @NonNull ShapeTextView endText, @NonNull ShapeTextView searchText,
      @NonNull ShapeTextView startText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.trainNoEditText = trainNoEditText;
    this.backButton = backButton;
    this.dateText = dateText;
    this.endText = endText;
    this.searchText = searchText;
    this.startText = startText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainInquirySiteQueryInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the returned root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainInquirySiteQueryInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root itself; a non-null parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_train_inquiry_site_query_input, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainInquirySiteQueryInputBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup, so the error path reports the view that failed.
    int id;
    // A break from any check jumps past the return to the throw.
    missingId: {
      id = R.id.cl_bar;
      ConstraintLayout barLayout = (ConstraintLayout) rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      // If this id is on a view that is not a ShapeEditText, the cast throws ClassCastException
      // instead of the missing-view error.
      id = R.id.et_train_no;
      ShapeEditText trainNoEditText = (ShapeEditText) rootView.findViewById(id);
      if (trainNoEditText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tv_date;
      ShapeTextView dateText = (ShapeTextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_end;
      ShapeTextView endText = (ShapeTextView) rootView.findViewById(id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ShapeTextView searchText = (ShapeTextView) rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tv_start;
      ShapeTextView startText = (ShapeTextView) rootView.findViewById(id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; this cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityTrainInquirySiteQueryInputBinding((ConstraintLayout) rootView, barLayout,
          trainNoEditText, backButton, dateText, endText, searchText, startText, titleText);
    }
    // Resolves the failing id to its resource name, such as one ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the text from StringResolver.resolve followed by that name.
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
