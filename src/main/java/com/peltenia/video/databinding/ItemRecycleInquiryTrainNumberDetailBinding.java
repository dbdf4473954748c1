/*
 * Gives typed access to the item_recycle_inquiry_train_number_detail layout. It is a
 * ShapeConstraintLayout root holding a station name, arrival, departure and duration texts, and
 * four ShapeView shapes: a tag plus line, top and bottom lines. inflate builds the tree and calls
 * bind, which casts the root and looks up the eight children in order. bind returns an instance,
 * or throws a NullPointerException carrying the name of the first child id not found.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class ItemRecycleInquiryTrainNumberDetailBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * This field is assigned the root view itself rather than a child found by id, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ShapeView line;

  @NonNull
  public final ShapeView lineBottom;

  @NonNull
  public final ShapeView lineTop;

  @NonNull
  public final ShapeView tag;

  @NonNull
  public final ShapeTextView tvArrivalTime;

  @NonNull
  public final ShapeTextView tvDepartureTime;

  @NonNull
  public final ShapeTextView tvDuration;

  @NonNull
  public final ShapeTextView tvStation;

  private ItemRecycleInquiryTrainNumberDetailBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clRoot,
      @NonNull ShapeView line, @NonNull ShapeView lineBottom, @NonNull ShapeView lineTop,
      @NonNull ShapeView tag, @NonNull ShapeTextView tvArrivalTime,
      @NonNull ShapeTextView tvDepartureTime, @NonNull ShapeTextView tvDuration,
      @NonNull ShapeTextView tvStation) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.line = line;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tag = tag;
    this.tvArrivalTime = tvArrivalTime;
    this.tvDepartureTime = tvDepartureTime;
    this.tvDuration = tvDuration;
    this.tvStation = tvStation;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleInquiryTrainNumberDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleInquiryTrainNumberDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the new root while still using parent's layout
    // params. The addView below does the attaching and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_recycle_inquiry_train_number_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleInquiryTrainNumberDetailBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException at
    // once, before any missing child could be reported.
    ShapeConstraintLayout clRoot = (ShapeConstraintLayout) rootView;
    int id;
    // id holds the id of the lookup in progress, and a null result breaks out with it. For
    // example, if line, line_bottom and line_top resolve but tag does not, the name of tag ends up
    // in the message.
    missingId: {
      id = R.id.line;
      ShapeView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      ShapeView lineBottom = rootView.findViewById(R.id.line_bottom);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      ShapeView lineTop = rootView.findViewById(R.id.line_top);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tag;
      ShapeView tag = rootView.findViewById(R.id.tag);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      ShapeTextView tvArrivalTime = rootView.findViewById(R.id.tv_arrival_time);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_departure_time;
      ShapeTextView tvDepartureTime = rootView.findViewById(R.id.tv_departure_time);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      ShapeTextView tvDuration = rootView.findViewById(R.id.tv_duration);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_station;
      ShapeTextView tvStation = rootView.findViewById(R.id.tv_station);
      if (tvStation == null) {
        break missingId;
      }

      return new ItemRecycleInquiryTrainNumberDetailBinding((ShapeConstraintLayout) rootView, clRoot,
          line, lineBottom, lineTop, tag, tvArrivalTime, tvDepartureTime, tvDuration, tvStation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
