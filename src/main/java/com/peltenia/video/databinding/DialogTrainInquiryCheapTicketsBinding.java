/*
 * Inflates or binds the cheap-tickets dialog layout and holds twenty-three child views plus the
 * root ConstraintLayout as non-null final fields. Twenty-two of them come from findViewById
 * lookups, and clRootView is the root itself. Either inflate overload produces the root and hands
 * it to bind. bind performs the lookups in a fixed order and throws a NullPointerException naming
 * the first missing id. Only when every lookup succeeds does it call the private constructor, so a
 * binding never has a null field.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class DialogTrainInquiryCheapTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ShapeConstraintLayout rather than a plain ConstraintLayout, so the cl_background view in the
   * layout must be of that type or the lookup fails with ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clEndStation;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ConstraintLayout clStartStation;

  @NonNull
  public final ConstraintLayout clTripsInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ShapeLinearLayout llButton;

  @NonNull
  public final LinearLayout llPassengerTicketInfo;

  @NonNull
  public final LinearLayout llTicketInfo;

  @NonNull
  public final ShapeTextView tvArrivalTime;

  @NonNull
  public final ShapeTextView tvCheapTag;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final ShapeTextView tvContent;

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
  public final ShapeTextView tvTitle;

  @NonNull
  public final ShapeTextView tvTrainNo;

  /**
   * Reached only from bind, after all twenty-two lookups returned views.
   */
  private DialogTrainInquiryCheapTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clBackground, @NonNull ConstraintLayout clEndStation,
      @NonNull ConstraintLayout clRootView, @NonNull ConstraintLayout clStartStation,
      @NonNull ConstraintLayout clTripsInfo, @NonNull ImageView ivClose,
      @NonNull ImageView ivGuide, @NonNull ShapeLinearLayout llButton,
      @NonNull LinearLayout llPassengerTicketInfo, @NonNull LinearLayout llTicketInfo,
      @NonNull ShapeTextView tvArrivalTime, @NonNull ShapeTextView tvCheapTag,
      @NonNull ShapeTextView tvConfirm, @NonNull ShapeTextView tvContent,
      @NonNull ShapeTextView tvCostTime, @NonNull ShapeTextView tvDepartureTime,
      @NonNull ShapeTextView tvEndStation, @NonNull ShapeTextView tvEndStationTag,
      @NonNull ShapeTextView tvStartStation, @NonNull ShapeTextView tvStartStationTag,
      @NonNull ShapeTextView tvTicketPrices, @NonNull ShapeTextView tvTitle,
      @NonNull ShapeTextView tvTrainNo) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.clEndStation = clEndStation;
    this.clRootView = clRootView;
    this.clStartStation = clStartStation;
    this.clTripsInfo = clTripsInfo;
    this.ivClose = ivClose;
    this.ivGuide = ivGuide;
    this.llButton = llButton;
    this.llPassengerTicketInfo = llPassengerTicketInfo;
    this.llTicketInfo = llTicketInfo;
    this.tvArrivalTime = tvArrivalTime;
    this.tvCheapTag = tvCheapTag;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvCostTime = tvCostTime;
    this.tvDepartureTime = tvDepartureTime;
    this.tvEndStation = tvEndStation;
    this.tvEndStationTag = tvEndStationTag;
    this.tvStartStation = tvStartStation;
    this.tvStartStationTag = tvStartStationTag;
    this.tvTicketPrices = tvTicketPrices;
    this.tvTitle = tvTitle;
    this.tvTrainNo = tvTrainNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainInquiryCheapTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainInquiryCheapTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. With true it would return
    // the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_train_inquiry_cheap_tickets, parent, false);
    // Needs a non-null parent; a true flag with null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainInquiryCheapTicketsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id holding the lookup that returned null, and control falls to the throw
    // after the block.
    missingId: {
      // findViewById searches the root and its descendants and returns the first view carrying the
      // id. If the id appears twice, only the first found is bound.
      id = R.id.cl_background;
      ShapeConstraintLayout clBackground = rootView.findViewById(id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.cl_end_station;
      ConstraintLayout clEndStation = rootView.findViewById(id);
      if (clEndStation == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only after cl_background and cl_end_station were found, and it preempts
      // the missing-id report for any later absent id.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.cl_start_station;
      ConstraintLayout clStartStation = rootView.findViewById(id);
      if (clStartStation == null) {
        break missingId;
      }

      id = R.id.cl_trips_info;
      ConstraintLayout clTripsInfo = rootView.findViewById(id);
      if (clTripsInfo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ll_button;
      ShapeLinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_passenger_ticket_info;
      LinearLayout llPassengerTicketInfo = rootView.findViewById(id);
      if (llPassengerTicketInfo == null) {
        break missingId;
      }

      id = R.id.ll_ticket_info;
      LinearLayout llTicketInfo = rootView.findViewById(id);
      if (llTicketInfo == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      ShapeTextView tvArrivalTime = rootView.findViewById(id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_cheap_tag;
      ShapeTextView tvCheapTag = rootView.findViewById(id);
      if (tvCheapTag == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ShapeTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.tv_end_station;
      ShapeTextView tvEndStation = rootView.findViewById(id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tv_end_station_tag;
      ShapeTextView tvEndStationTag = rootView.findViewById(id);
      if (tvEndStationTag == null) {
        break missingId;
      }

      id = R.id.tv_start_station;
      ShapeTextView tvStartStation = rootView.findViewById(id);
      if (tvStartStation == null) {
        break missingId;
      }

      id = R.id.tv_start_station_tag;
      ShapeTextView tvStartStationTag = rootView.findViewById(id);
      if (tvStartStationTag == null) {
        break missingId;
      }

      id = R.id.tv_ticket_prices;
      ShapeTextView tvTicketPrices = rootView.findViewById(id);
      if (tvTicketPrices == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last of the twenty-two lookups. If only tv_trainNo is absent, the twenty-one before it
      // succeed, id is left at R.id.tv_trainNo, and that name ends up in the exception message.
      id = R.id.tv_trainNo;
      ShapeTextView tvTrainNo = rootView.findViewById(id);
      if (tvTrainNo == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView, alongside the earlier cast passed as
      // clRootView. Both arguments are the same object.
      return new DialogTrainInquiryCheapTicketsBinding((ConstraintLayout) rootView, clBackground,
          clEndStation, clRootView, clStartStation, clTripsInfo, ivClose, ivGuide, llButton,
          llPassengerTicketInfo, llTicketInfo, tvArrivalTime, tvCheapTag, tvConfirm, tvContent,
          tvCostTime, tvDepartureTime, tvEndStation, tvEndStationTag, tvStartStation,
          tvStartStationTag, tvTicketPrices, tvTitle, tvTrainNo);
    }
    // Builds the message from the StringResolver prefix plus the failing id's resource name in
    // package:type/entry form.
    String missingId = StringResolver.resolve("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
