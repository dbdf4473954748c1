/*
 * Binds the item_recycle_inquiry_site_query_record layout to typed fields. The layout is a
 * ShapeConstraintLayout root holding station blocks, departure and arrival times, a date and a
 * train number. inflate creates the tree and defers to bind, which resolves ten children by id in
 * a fixed order. bind throws a NullPointerException naming the first missing one, and builds the
 * instance only when all are present.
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
import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class ItemRecycleInquirySiteQueryRecordBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEndStation;

  /**
   * This field has no lookup of its own: bind passes rootView for it, so clRoot and getRoot()
   * refer to the same view, while clTripsContent is a separate child found by id.
   */
  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clStartStation;

  @NonNull
  public final ShapeConstraintLayout clTripsContent;

  @NonNull
  public final ConstraintLayout clTripsInfo;

  @NonNull
  public final ShapeTextView tvArrivalTime;

  @NonNull
  public final ShapeTextView tvDate;

  @NonNull
  public final ShapeTextView tvDepartureTime;

  @NonNull
  public final ShapeTextView tvEndStation;

  @NonNull
  public final ShapeTextView tvStartStation;

  @NonNull
  public final ShapeTextView tvTrainNo;

  private ItemRecycleInquirySiteQueryRecordBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout clEndStation, @NonNull ShapeConstraintLayout clRoot,
      @NonNull ConstraintLayout clStartStation, @NonNull ShapeConstraintLayout clTripsContent,
      @NonNull ConstraintLayout clTripsInfo,
      @NonNull ShapeTextView tvArrivalTime, @NonNull ShapeTextView tvDate,
      @NonNull ShapeTextView tvDepartureTime, @NonNull ShapeTextView tvEndStation,
      @NonNull ShapeTextView tvStartStation, @NonNull ShapeTextView tvTrainNo) {
    this.rootView = rootView;
    this.clEndStation = clEndStation;
    this.clRoot = clRoot;
    this.clStartStation = clStartStation;
    this.clTripsContent = clTripsContent;
    this.clTripsInfo = clTripsInfo;
    this.tvArrivalTime = tvArrivalTime;
    this.tvDate = tvDate;
    this.tvDepartureTime = tvDepartureTime;
    this.tvEndStation = tvEndStation;
    this.tvStartStation = tvStartStation;
    this.tvTrainNo = tvTrainNo;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleInquirySiteQueryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleInquirySiteQueryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params and never attaches, which keeps the
    // return value equal to the new root. When attachToParent is true, the addView below does the
    // attaching and parent must not be null.
    View root = inflater.inflate(R.layout.item_recycle_inquiry_site_query_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleInquirySiteQueryRecordBinding bind(@NonNull View rootView) {
    int id;
    // Before every findViewById the target id is written to id, so the break on a null result
    // leaves exactly the failing id for the message built after the block.
    missingId: {
      id = R.id.cl_end_station;
      ConstraintLayout clEndStation = rootView.findViewById(R.id.cl_end_station);
      if (clEndStation == null) {
        break missingId;
      }

      id = R.id.cl_start_station;
      ConstraintLayout clStartStation = rootView.findViewById(R.id.cl_start_station);
      if (clStartStation == null) {
        break missingId;
      }

      id = R.id.cl_trips_content;
      ShapeConstraintLayout clTripsContent = rootView.findViewById(R.id.cl_trips_content);
      if (clTripsContent == null) {
        break missingId;
      }

      id = R.id.cl_trips_info;
      ConstraintLayout clTripsInfo = rootView.findViewById(R.id.cl_trips_info);
      if (clTripsInfo == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      ShapeTextView tvArrivalTime = rootView.findViewById(R.id.tv_arrival_time);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      ShapeTextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_departure_time;
      ShapeTextView tvDepartureTime = rootView.findViewById(R.id.tv_departure_time);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tv_end_station;
      ShapeTextView tvEndStation = rootView.findViewById(R.id.tv_end_station);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tv_start_station;
      ShapeTextView tvStartStation = rootView.findViewById(R.id.tv_start_station);
      if (tvStartStation == null) {
        break missingId;
      }

      // This uses tv_train_no, the underscore form, whereas the info list item binds tv_trainNo.
      id = R.id.tv_train_no;
      ShapeTextView tvTrainNo = rootView.findViewById(R.id.tv_train_no);
      if (tvTrainNo == null) {
        break missingId;
      }

      // Both the first and third arguments are casts of rootView. If rootView is not a
      // ShapeConstraintLayout, this throws ClassCastException even though every child was found.
      return new ItemRecycleInquirySiteQueryRecordBinding((ShapeConstraintLayout) rootView,
          clEndStation, (ShapeConstraintLayout) rootView, clStartStation, clTripsContent,
          clTripsInfo, tvArrivalTime, tvDate, tvDepartureTime, tvEndStation, tvStartStation,
          tvTrainNo);
    }
    // getResourceName converts the numeric id to its package:type/entry name, which is
    // concatenated onto a StringResolver prefix as the exception message. This code is reached
    // only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
