/*
 * Binds the views of the dialog_train_inquiry_ticket_loading layout to typed fields, so callers
 * reach them without repeated lookups. Either inflate overload loads the layout and hands the new
 * view tree to bind. bind finds fourteen child views by id in a fixed order and passes them, with
 * the root, to the private constructor. The root is also stored as rootLayout, so rootLayout and
 * getRoot() return the same ConstraintLayout. If any id has no view, bind builds no binding and
 * throws a NullPointerException naming the first missing id.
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
import com.torlavik.inquiry.ui.widget.RatioImageView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

import org.libpag.PAGView;

/**
 * Instances are created only through bind, so every public field is non-null once a binding
 * exists; the fields are final and tied to one view tree, and each inflate call builds a new
 * binding.
 */
public final class DialogTrainInquiryTicketLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ShapeConstraintLayout clBackground;
    @NonNull
    public final ConstraintLayout clEndStation;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout clStartStation;
    @NonNull
    public final ShapeConstraintLayout clTripsContent;
    @NonNull
    public final ConstraintLayout clTripsInfo;
    @NonNull
    public final RatioImageView ivTicketBg;
    /**
     * Animation view from libpag; the binding only stores the reference, and nothing here loads or
     * plays a file.
     */
    @NonNull
    public final PAGView pagView;
    @NonNull
    public final ShapeTextView tvEndStation;
    @NonNull
    public final ShapeTextView tvStartStation;
    @NonNull
    public final ShapeTextView tvTicketNo;
    @NonNull
    public final ShapeTextView tvTrainDepartureTime;
    @NonNull
    public final ShapeTextView tvTrainNo;
    @NonNull
    public final ShapeTextView tvTrainSeatNumber;
    @NonNull
    public final ShapeTextView tvTrainTicketPrice;

    /**
     * Private, so only bind can create a binding, and each argument has been found first; the
     * constructor only stores references and checks nothing.
     */
    private DialogTrainInquiryTicketLoadingBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ShapeConstraintLayout clBackground,
                                                   @NonNull ConstraintLayout clEndStation,
                                                   @NonNull ConstraintLayout rootLayout,
                                                   @NonNull ConstraintLayout clStartStation,
                                                   @NonNull ShapeConstraintLayout clTripsContent,
                                                   @NonNull ConstraintLayout clTripsInfo,
                                                   @NonNull RatioImageView ivTicketBg,
                                                   @NonNull PAGView pagView,
                                                   @NonNull ShapeTextView tvEndStation,
                                                   @NonNull ShapeTextView tvStartStation,
                                                   @NonNull ShapeTextView tvTicketNo,
                                                   @NonNull ShapeTextView tvTrainDepartureTime,
                                                   @NonNull ShapeTextView tvTrainNo,
                                                   @NonNull ShapeTextView tvTrainSeatNumber,
                                                   @NonNull ShapeTextView tvTrainTicketPrice) {
        this.rootView = rootView;
        this.clBackground = clBackground;
        this.clEndStation = clEndStation;
        this.rootLayout = rootLayout;
        this.clStartStation = clStartStation;
        this.clTripsContent = clTripsContent;
        this.clTripsInfo = clTripsInfo;
        this.ivTicketBg = ivTicketBg;
        this.pagView = pagView;
        this.tvEndStation = tvEndStation;
        this.tvStartStation = tvStartStation;
        this.tvTicketNo = tvTicketNo;
        this.tvTrainDepartureTime = tvTrainDepartureTime;
        this.tvTrainNo = tvTrainNo;
        this.tvTrainSeatNumber = tvTrainSeatNumber;
        this.tvTrainTicketPrice = tvTrainTicketPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view passed to bind, which is the inflated layout root when the binding was
        // built through inflate.
        return rootView;
    }

    @NonNull
    public static DialogTrainInquiryTicketLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater creates no layout params for the root, so its
        // layout_width and layout_height attributes take effect only once it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTrainInquiryTicketLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params that fit
        // the parent while leaving the root detached, so the returned view is the layout root,
        // which bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.dialog_train_inquiry_ticket_loading, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTrainInquiryTicketLoadingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each lookup stores its id in id before calling findViewById, so a null result breaks out
        // with id left at that view's id; the lookup order decides which id is reported when
        // several are missing.
        missingId: {
            id = R.id.cl_background;
            // findViewById searches rootView and all its descendants, and the result is cast to
            // the declared type; a view with the right id but another type fails with
            // ClassCastException, not through the missing-id path.
            ShapeConstraintLayout clBackground = rootView.findViewById(id);
            if (clBackground == null) {
                break missingId;
            }

            id = R.id.cl_end_station;
            ConstraintLayout clEndStation = rootView.findViewById(id);
            if (clEndStation == null) {
                break missingId;
            }

            // The root is cast, not looked up, so there is no null check; a root that is not a
            // ConstraintLayout throws ClassCastException here, before the later ids are checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

            id = R.id.iv_ticket_bg;
            RatioImageView ivTicketBg = rootView.findViewById(id);
            if (ivTicketBg == null) {
                break missingId;
            }

            id = R.id.pag_view;
            PAGView pagView = rootView.findViewById(id);
            if (pagView == null) {
                break missingId;
            }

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

            id = R.id.tv_ticket_no;
            ShapeTextView tvTicketNo = rootView.findViewById(id);
            if (tvTicketNo == null) {
                break missingId;
            }

            id = R.id.tv_train_departure_time;
            ShapeTextView tvTrainDepartureTime = rootView.findViewById(id);
            if (tvTrainDepartureTime == null) {
                break missingId;
            }

            id = R.id.tv_train_no;
            ShapeTextView tvTrainNo = rootView.findViewById(id);
            if (tvTrainNo == null) {
                break missingId;
            }

            id = R.id.tv_train_seat_number;
            ShapeTextView tvTrainSeatNumber = rootView.findViewById(id);
            if (tvTrainSeatNumber == null) {
                break missingId;
            }

            id = R.id.tv_train_ticket_price;
            ShapeTextView tvTrainTicketPrice = rootView.findViewById(id);
            if (tvTrainTicketPrice == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the root is passed twice, as
            // rootView and as rootLayout.
            return new DialogTrainInquiryTicketLoadingBinding((ConstraintLayout) rootView, clBackground, clEndStation, rootLayout, clStartStation, clTripsContent, clTripsInfo, ivTicketBg, pagView, tvEndStation, tvStartStation, tvTicketNo, tvTrainDepartureTime, tvTrainNo, tvTrainSeatNumber, tvTrainTicketPrice);
        }
        // Example: if cl_background and cl_end_station exist but cl_start_station does not, id
        // holds R.id.cl_start_station, and getResourceName gives a name in package:type/entry form
        // ending in id/cl_start_station.
        String missingId = rootView.getResources().getResourceName(id);
        // The prefix from StringResolver is joined in front of that name, so the exception message
        // ends with the resource name of the missing view.
        throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
    }
}
