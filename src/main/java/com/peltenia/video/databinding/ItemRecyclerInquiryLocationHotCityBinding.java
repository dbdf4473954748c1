/*
 * Wraps the item_recycler_inquiry_location_hot_city layout: inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds the tv_record ShapeTextView and stores
 * it together with the ConstraintLayout root. A missing tv_record ends in a NullPointerException
 * naming that id.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

/**
 * Binding for {@code item_recycler_inquiry_location_hot_city.xml} layout.
 */
public final class ItemRecyclerInquiryLocationHotCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as ShapeTextView, so a view of another class under this id fails with ClassCastException
   * at the assignment in bind.
   */
  @NonNull
  public final ShapeTextView tvRecord;

  private ItemRecyclerInquiryLocationHotCityBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeTextView tvRecord) {
    this.root = root;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecyclerInquiryLocationHotCityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerInquiryLocationHotCityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; addView below attaches it, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_inquiry_location_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerInquiryLocationHotCityBinding bind(@NonNull View rootView) {
    int id;
    // One lookup only; a null result breaks to the throw with id still set to tv_record.
    missingId: {
      id = R.id.tv_record;
      ShapeTextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      return new ItemRecyclerInquiryLocationHotCityBinding((ConstraintLayout) rootView, tvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the resource name of the missing id to the resolved prefix to form the exception
    // message.
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
