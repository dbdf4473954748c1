/*
 * View binding for layout_item_train_passenger_ticket_info: a LinearLayout root and two required
 * TextViews, the ticket number and the ticket type. Both inflate overloads end in bind, which
 * finds the children by id and throws when either is absent.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yjr.hcgtpdgj.R;

/**
 * Binding for {@code layout_item_train_passenger_ticket_info.xml} layout.
 */
public final class LayoutItemTrainPassengerTicketInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPassengerTicketNum;

  @NonNull
  public final TextView tvPassengerTicketType;

  private LayoutItemTrainPassengerTicketInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPassengerTicketNum, @NonNull TextView tvPassengerTicketType) {
    this.rootView = rootView;
    this.tvPassengerTicketNum = tvPassengerTicketNum;
    this.tvPassengerTicketType = tvPassengerTicketType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTrainPassengerTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view: there is no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTrainPassengerTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached; it is attached only after bind succeeds, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_train_passenger_ticket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTrainPassengerTicketInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the id it was
    // looking for. For example, if the number view is present but the type view is not, the
    // exception names tv_passenger_ticket_type.
    missingId: {
      id = R.id.tv_passenger_ticket_num;
      TextView tvPassengerTicketNum = rootView.findViewById(id);
      if (tvPassengerTicketNum == null) {
        break missingId;
      }

      id = R.id.tv_passenger_ticket_type;
      TextView tvPassengerTicketType = rootView.findViewById(id);
      if (tvPassengerTicketType == null) {
        break missingId;
      }

      // Reached only when both views were found; the layout's root must be a LinearLayout for the
      // cast.
      return new LayoutItemTrainPassengerTicketInfoBinding((LinearLayout) rootView,
          tvPassengerTicketNum, tvPassengerTicketType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
