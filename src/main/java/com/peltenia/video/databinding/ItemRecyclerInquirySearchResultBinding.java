/*
 * Binds the item_recycler_inquiry_search_result layout, whose root must be a
 * ShapeConstraintLayout, to its tv_record ShapeTextView. inflate creates the tree and optionally
 * attaches it; bind looks up tv_record, then either wraps both views or throws a
 * NullPointerException naming the id.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

/**
 * Binding for {@code item_recycler_inquiry_search_result.xml} layout.
 */
public final class ItemRecyclerInquirySearchResultBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout, so getRoot returns that type.
   */
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final ShapeTextView tvRecord;

  private ItemRecyclerInquirySearchResultBinding(@NonNull ShapeConstraintLayout root,
      @NonNull ShapeTextView tvRecord) {
    this.root = root;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecyclerInquirySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerInquirySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_inquiry_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerInquirySearchResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break only when the lookup returns null; the normal path
    // returns from inside it.
    missingId: {
      id = R.id.tv_record;
      ShapeTextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      // The root cast runs only after tv_record is found, so a wrong root type shows up as
      // ClassCastException.
      return new ItemRecyclerInquirySearchResultBinding((ShapeConstraintLayout) rootView, tvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the resolved prefix and the missing id's resource name.
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
