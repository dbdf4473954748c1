/*
 * Binds the item_recycle_ticket_info layout to typed view references: inflate builds the view tree
 * and hands its root to bind, which looks up each required child by id. bind either returns a
 * binding holding all of them or throws a NullPointerException naming the first id it could not
 * find. The root view must be a ShapeConstraintLayout, and it is stored twice, as root and as
 * shapeLayout. Every field is final and set only in the private constructor, so a binding keeps
 * the views of the tree it was built from.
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

/**
 * Binding for {@code item_recycle_ticket_info.xml} layout.
 */
public final class ItemRecycleTicketInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as shapeLayout.
   */
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final ConstraintLayout clTicketType;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final ShapeConstraintLayout shapeLayout;

  @NonNull
  public final ShapeTextView tvTicketNumber;

  @NonNull
  public final ShapeTextView tvTicketPrices;

  @NonNull
  public final ShapeTextView tvTicketState;

  @NonNull
  public final ShapeTextView tvTicketType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemRecycleTicketInfoBinding(@NonNull ShapeConstraintLayout root,
      @NonNull ShapeConstraintLayout shapeLayout, @NonNull ConstraintLayout clTicketType,
      @NonNull ShapeTextView tvTicketNumber, @NonNull ShapeTextView tvTicketPrices,
      @NonNull ShapeTextView tvTicketState, @NonNull ShapeTextView tvTicketType) {
    this.root = root;
    this.shapeLayout = shapeLayout;
    this.clTicketType = clTicketType;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTicketPrices = tvTicketPrices;
    this.tvTicketState = tvTicketState;
    this.tvTicketType = tvTicketType;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecycleTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach forced to false lets the inflater build layout params for the
    // parent's type; the view is then attached by hand only when asked, so a caller passing true
    // must also pass a non-null parent.
    View root = inflater.inflate(R.layout.item_recycle_ticket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleTicketInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so after a break id still holds the view
    // that was missing; lookups run in this order and stop at the first null.
    missingId: {
      // Throws ClassCastException if the layout's root is not a ShapeConstraintLayout, before any
      // id lookup runs.
      ShapeConstraintLayout shapeLayout = (ShapeConstraintLayout) rootView;

      id = R.id.cl_ticket_type;
      ConstraintLayout clTicketType = rootView.findViewById(id);
      if (clTicketType == null) {
        break missingId;
      }

      id = R.id.tv_ticket_number;
      ShapeTextView tvTicketNumber = rootView.findViewById(id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.tv_ticket_prices;
      ShapeTextView tvTicketPrices = rootView.findViewById(id);
      if (tvTicketPrices == null) {
        break missingId;
      }

      id = R.id.tv_ticket_state;
      ShapeTextView tvTicketState = rootView.findViewById(id);
      if (tvTicketState == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      ShapeTextView tvTicketType = rootView.findViewById(id);
      if (tvTicketType == null) {
        break missingId;
      }

      return new ItemRecycleTicketInfoBinding((ShapeConstraintLayout) rootView, shapeLayout,
          clTicketType, tvTicketNumber, tvTicketPrices, tvTicketState, tvTicketType);
    }
    // Turns the numeric id into its resource name, of the form package:id/tv_ticket_state when
    // that lookup failed, and appends it to the resolved prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
