/*
 * Binds the item_vip_price layout, whose root must be a ConstraintLayout, to a ShapeView
 * background and four TextViews. inflate creates the tree and optionally adds it to a parent, then
 * calls bind. bind looks up shape_bg, tv_everyday_price, tv_name, tv_real_price and tv_symbol in
 * that order. It builds the binding only if all five are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

/**
 * Binding for {@code item_vip_price.xml} layout.
 */
public final class ItemVipPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Looked up first, so it is reported when every child is absent.
   */
  @NonNull
  public final ShapeView shapeBg;

  @NonNull
  public final TextView tvEverydayPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvSymbol;

  private ItemVipPriceBinding(@NonNull ConstraintLayout root, @NonNull ShapeView shapeBg,
      @NonNull TextView tvEverydayPrice, @NonNull TextView tvName, @NonNull TextView tvRealPrice,
      @NonNull TextView tvSymbol) {
    this.root = root;
    this.shapeBg = shapeBg;
    this.tvEverydayPrice = tvEverydayPrice;
    this.tvName = tvName;
    this.tvRealPrice = tvRealPrice;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; addView attaches the view
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first; a null result breaks out to the throw with that id
    // still set, for example tv_real_price when the first three children were found.
    missingId: {
      id = R.id.shape_bg;
      ShapeView shapeBg = rootView.findViewById(id);
      if (shapeBg == null) {
        break missingId;
      }

      id = R.id.tv_everyday_price;
      TextView tvEverydayPrice = rootView.findViewById(id);
      if (tvEverydayPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after shape_bg, tv_everyday_price and tv_name all exist.
      id = R.id.tv_real_price;
      TextView tvRealPrice = rootView.findViewById(id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = rootView.findViewById(id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemVipPriceBinding((ConstraintLayout) rootView, shapeBg, tvEverydayPrice, tvName,
          tvRealPrice, tvSymbol);
    }
    // Resolves the missing id's resource name from the root view's Resources and appends it to the
    // resolved prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
