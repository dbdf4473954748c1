/*
 * Maps the item_recycle_inquiry_info_list layout, whose root is a ShapeConstraintLayout, to
 * fourteen public view fields. These cover the start and end station blocks, times, ticket prices,
 * a train number and a passenger ticket container. Callers inflate it, optionally attaching it to
 * a parent, and bind resolves each child id in turn before building the instance. A missing child
 * stops binding with a NullPointerException whose message ends in that child's resource name, so a
 * layout edit that renames or drops an id fails at bind time rather than later.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class ItemRecycleInquiryInfoListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEndStation;

  /**
   * This field is not looked up by id in bind; it receives the same object as rootView, so it and
   * getRoot() return one view.
   */
  @NonNull
  public final ShapeConstraintLayout clTripsContent;

  @NonNull
  public final ConstraintLayout clStartStation;

  @NonNull
  public final ConstraintLayout clTripsInfo;

  @NonNull
  public final LinearLayout llPassengerTicketInfo;

  @NonNull
  public final ShapeTextView tvArrivalTime;

  @NonNull
  public final ShapeTextView tvCostTime;

  @NonNull
  public final ShapeTextView tvDepartureTime;

  @NonNull
  public final ShapeTextView tvEndStation;

  @NonNull
  public final ShapeTextView tvEndStationTag;

  @NonNull
  public final ShapeTextView tvStartStation;

  @NonNull
  public final ShapeTextView tvStartStationTag;

  @NonNull
  public final ShapeTextView tvTicketPrices;

  @NonNull
  public final ShapeTextView tvTrainNo;

  /**
   * Arguments arrive in field declaration order, which differs from the lookup order in bind. The
   * positional call there must keep clTripsContent third, between clEndStation and clStartStation.
   */
  private ItemRecycleInquiryInfoListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout clEndStation, @NonNull ShapeConstraintLayout clTripsContent,
      @NonNull ConstraintLayout clStartStation, @NonNull ConstraintLayout clTripsInfo,
      @NonNull LinearLayout llPassengerTicketInfo, @NonNull ShapeTextView tvArrivalTime,
      @NonNull ShapeTextView tvCostTime, @NonNull ShapeTextView tvDepartureTime,
      @NonNull ShapeTextView tvEndStation, @NonNull ShapeTextView tvEndStationTag,
      @NonNull ShapeTextView tvStartStation, @NonNull ShapeTextView tvStartStationTag,
      @NonNull ShapeTextView tvTicketPrices, @NonNull ShapeTextView tvTrainNo) {
    this.rootView = rootView;
    this.clEndStation = clEndStation;
    this.clTripsContent = clTripsContent;
    this.clStartStation = clStartStation;
    this.clTripsInfo = clTripsInfo;
    this.llPassengerTicketInfo = llPassengerTicketInfo;
    this.tvArrivalTime = tvArrivalTime;
    this.tvCostTime = tvCostTime;
    this.tvDepartureTime = tvDepartureTime;
    this.tvEndStation = tvEndStation;
    this.tvEndStationTag = tvEndStationTag;
    this.tvStartStation = tvStartStation;
    this.tvStartStationTag = tvStartStationTag;
    this.tvTicketPrices = tvTicketPrices;
    this.tvTrainNo = tvTrainNo;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleInquiryInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleInquiryInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the new root rather than parent,
    // while parent still supplies layout params. The manual addView then attaches it, so passing
    // true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_recycle_inquiry_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleInquiryInfoListBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the id it is about to search for. A failed lookup breaks out of this
    // labeled block with id naming that view, and the code after the block turns it into the
    // exception.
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

      id = R.id.cl_trips_info;
      ConstraintLayout clTripsInfo = rootView.findViewById(R.id.cl_trips_info);
      if (clTripsInfo == null) {
        break missingId;
      }

      id = R.id.ll_passenger_ticket_info;
      LinearLayout llPassengerTicketInfo = rootView.findViewById(R.id.ll_passenger_ticket_info);
      if (llPassengerTicketInfo == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      ShapeTextView tvArrivalTime = rootView.findViewById(R.id.tv_arrival_time);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_cost_time;
      ShapeTextView tvCostTime = rootView.findViewById(R.id.tv_cost_time);
      if (tvCostTime == null) {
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

      id = R.id.tv_end_station_tag;
      ShapeTextView tvEndStationTag = rootView.findViewById(R.id.tv_end_station_tag);
      if (tvEndStationTag == null) {
        break missingId;
      }

      id = R.id.tv_start_station;
      ShapeTextView tvStartStation = rootView.findViewById(R.id.tv_start_station);
      if (tvStartStation == null) {
        break missingId;
      }

      id = R.id.tv_start_station_tag;
      ShapeTextView tvStartStationTag = rootView.findViewById(R.id.tv_start_station_tag);
      if (tvStartStationTag == null) {
        break missingId;
      }

      id = R.id.tv_ticket_prices;
      ShapeTextView tvTicketPrices = rootView.findViewById(R.id.tv_ticket_prices);
      if (tvTicketPrices == null) {
        break missingId;
      }

      // This id is spelled tv_trainNo, not tv_train_no as in the site query record item; renaming
      // it in the layout requires changing both references here.
      id = R.id.tv_trainNo;
      ShapeTextView tvTrainNo = rootView.findViewById(R.id.tv_trainNo);
      if (tvTrainNo == null) {
        break missingId;
      }

      // The root view itself doubles as the trips content container.
      return new ItemRecycleInquiryInfoListBinding((ShapeConstraintLayout) rootView, clEndStation,
          (ShapeConstraintLayout) rootView, clStartStation, clTripsInfo, llPassengerTicketInfo,
          tvArrivalTime, tvCostTime, tvDepartureTime, tvEndStation, tvEndStationTag, tvStartStation,
          tvStartStationTag, tvTicketPrices, tvTrainNo);
    }
    // getResourceName yields the full package:type/entry form of the id, and that name is appended
    // to a prefix from StringResolver to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
