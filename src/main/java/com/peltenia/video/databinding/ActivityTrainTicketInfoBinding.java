/*
 * Binds the activity_train_ticket_info layout, whose root is a ConstraintLayout that doubles as
 * the clRoot field. Its views cover a title bar, start and end station blocks, departure, arrival
 * and cost times, a train number and a passenger list. The inflate overloads inflate the layout
 * and call bind. bind resolves fourteen child ids in a fixed order, takes clRoot from the root
 * itself, and returns a binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class ActivityTrainTicketInfoBinding implements ViewBinding {
  /**
   * Same object as clRoot, because bind passes the root view for both constructor arguments.
   * getRoot and clRoot therefore return the one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ConstraintLayout clEndStation;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clStartStation;

  /**
   * A ShapeConstraintLayout rather than a plain ConstraintLayout. Changing the element class in
   * the layout requires changing this type and the matching lookup in bind.
   */
  @NonNull
  public final ShapeConstraintLayout clTripsContent;

  @NonNull
  public final ConstraintLayout clTripsInfo;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only the RecyclerView itself is bound here. No adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recyclerPassengerTicketInfo;

  @NonNull
  public final ShapeTextView tvArrivalTime;

  @NonNull
  public final ShapeTextView tvCostTime;

  @NonNull
  public final ShapeTextView tvDepartureTime;

  @NonNull
  public final ShapeTextView tvEndStation;

  @NonNull
  public final ShapeTextView tvStartStation;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ShapeTextView tvTrainNo;

  /**
   * Parameter order matches the field order and the argument order in bind, and all arguments are
   * positional. Swapping two parameters of the same type, such as two ShapeTextViews, would
   * compile and silently mix up the fields.
   */
  private ActivityTrainTicketInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBar, @NonNull ConstraintLayout clEndStation,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clStartStation,
      @NonNull ShapeConstraintLayout clTripsContent, @NonNull ConstraintLayout clTripsInfo,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerPassengerTicketInfo,
      @NonNull ShapeTextView tvArrivalTime, @NonNull ShapeTextView tvCostTime,
      @NonNull ShapeTextView tvDepartureTime, @NonNull ShapeTextView tvEndStation,
      @NonNull ShapeTextView tvStartStation, @NonNull AppCompatTextView tvTitle,
      @NonNull ShapeTextView tvTrainNo) {
    this.rootView = rootView;
    this.clBar = clBar;
    this.clEndStation = clEndStation;
    this.clRoot = clRoot;
    this.clStartStation = clStartStation;
    this.clTripsContent = clTripsContent;
    this.clTripsInfo = clTripsInfo;
    this.ivBack = ivBack;
    this.recyclerPassengerTicketInfo = recyclerPassengerTicketInfo;
    this.tvArrivalTime = tvArrivalTime;
    this.tvCostTime = tvCostTime;
    this.tvDepartureTime = tvDepartureTime;
    this.tvEndStation = tvEndStation;
    this.tvStartStation = tvStartStation;
    this.tvTitle = tvTitle;
    this.tvTrainNo = tvTrainNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // The explicit addView then attaches it only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_train_ticket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainTicketInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id naming that view, skipping the
    // constructor call. Later ids are not checked, so only the first gap in this order is ever
    // reported.
    missingId: {
      id = R.id.cl_bar;
      ConstraintLayout clBar = rootView.findViewById(id);
      if (clBar == null) {
        break missingId;
      }

      id = R.id.cl_end_station;
      ConstraintLayout clEndStation = rootView.findViewById(id);
      if (clEndStation == null) {
        break missingId;
      }

      // The root itself serves as clRoot, so no findViewById is done and id is not updated. The
      // cast assumes the root element is a ConstraintLayout and throws ClassCastException
      // otherwise.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_start_station;
      ConstraintLayout clStartStation = rootView.findViewById(id);
      if (clStartStation == null) {
        break missingId;
      }

      id = R.id.cl_trips_content;
      ShapeConstraintLayout clTripsContent = rootView.findViewById(id);
      if (clTripsContent == null) {
        break missingId;
      }

      id = R.id.cl_trips_info;
      ConstraintLayout clTripsInfo = rootView.findViewById(id);
      if (clTripsInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The id uses the full recycler_passenger_ticket_info name. The layout must use exactly this
      // id for the lookup to succeed.
      id = R.id.recycler_passenger_ticket_info;
      RecyclerView recyclerPassengerTicketInfo = rootView.findViewById(id);
      if (recyclerPassengerTicketInfo == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      ShapeTextView tvArrivalTime = rootView.findViewById(id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_cost_time;
      ShapeTextView tvCostTime = rootView.findViewById(id);
      if (tvCostTime == null) {
        break missingId;
      }

      id = R.id.tv_departure_time;
      ShapeTextView tvDepartureTime = rootView.findViewById(id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      // The two ShapeTextView lookups for tv_end_station and tv_start_station are separate from
      // the cl_end_station and cl_start_station containers found earlier. A layout must define
      // both pairs.
      id = R.id.tv_end_station;
      ShapeTextView tvEndStation = rootView.findViewById(id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tv_start_station;
      ShapeTextView tvStartStation = rootView.findViewById(id);
      if (tvStartStation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_train_no;
      ShapeTextView tvTrainNo = rootView.findViewById(id);
      if (tvTrainNo == null) {
        break missingId;
      }

      // The root view is passed twice, first as rootView and then as clRoot (the local cast
      // above). Both casts refer to the same ConstraintLayout.
      return new ActivityTrainTicketInfoBinding((ConstraintLayout) rootView, clBar, clEndStation,
          clRoot, clStartStation, clTripsContent, clTripsInfo, ivBack, recyclerPassengerTicketInfo,
          tvArrivalTime, tvCostTime, tvDepartureTime, tvEndStation, tvStartStation, tvTitle,
          tvTrainNo);
    }
    // Reached only after a break, so id holds the failing view's id. For example, if everything up
    // to tv_cost_time resolves but that view is absent, the message ends with that view's full
    // package:id/tv_cost_time resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
