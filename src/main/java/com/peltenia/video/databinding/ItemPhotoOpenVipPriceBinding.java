/*
 * Holds typed references to the five child views of the item_photo_open_vip_price layout plus its
 * RelativeLayout root. The inflate overloads build the view tree from the layout and pass it to
 * bind. bind looks up each child in a fixed order and either returns a fully populated instance or
 * throws, so a binding never carries a null field.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class ItemPhotoOpenVipPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView originalPrice;

  @NonNull
  public final ShapeLinearLayout priceItem;

  @NonNull
  public final ShapeTextView realPrice;

  @NonNull
  public final ShapeTextView realPriceTrip;

  @NonNull
  public final TextView vipPriceType;

  private ItemPhotoOpenVipPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView originalPrice, @NonNull ShapeLinearLayout priceItem,
      @NonNull ShapeTextView realPrice, @NonNull ShapeTextView realPriceTrip,
      @NonNull TextView vipPriceType) {
    this.rootView = rootView;
    this.originalPrice = originalPrice;
    this.priceItem = priceItem;
    this.realPrice = realPrice;
    this.realPriceTrip = realPriceTrip;
    this.vipPriceType = vipPriceType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoOpenVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoOpenVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; passing parent here only supplies its layout
    // params. The manual addView below does the attaching when asked, and in that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_photo_open_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoOpenVipPriceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order original_price, price_item, real_price, real_price_trip,
    // vip_price_type. If several ids are absent, only the first one in this order is reported.
    missingId: {
      id = R.id.original_price;
      ShapeTextView originalPrice = rootView.findViewById(R.id.original_price);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price_item;
      ShapeLinearLayout priceItem = rootView.findViewById(R.id.price_item);
      if (priceItem == null) {
        break missingId;
      }

      id = R.id.real_price;
      ShapeTextView realPrice = rootView.findViewById(R.id.real_price);
      if (realPrice == null) {
        break missingId;
      }

      id = R.id.real_price_trip;
      ShapeTextView realPriceTrip = rootView.findViewById(R.id.real_price_trip);
      if (realPriceTrip == null) {
        break missingId;
      }

      id = R.id.vip_price_type;
      TextView vipPriceType = rootView.findViewById(R.id.vip_price_type);
      if (vipPriceType == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout without a check, so a view of another type passed to
      // bind throws ClassCastException here, after all five lookups have succeeded.
      return new ItemPhotoOpenVipPriceBinding((RelativeLayout) rootView, originalPrice, priceItem,
          realPrice, realPriceTrip, vipPriceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
