/*
 * Binds the seven child views of the fragment_train_inquiry_site_query layout below a
 * NestedScrollView root. Both inflate overloads end in bind, which finds each view by id in order
 * and builds the binding only if none is missing. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.torlavik.inquiry.ui.widget.RatioImageView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class FragmentTrainInquirySiteQueryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final RatioImageView ivBackground;

  @NonNull
  public final RatioImageView ivNetworkError;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final RecyclerView rvSite;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final ShapeTextView tvAdd2;

  /**
   * Private; bind supplies every argument only after its null check has passed.
   */
  private FragmentTrainInquirySiteQueryBinding(@NonNull NestedScrollView root,
      @NonNull RatioImageView ivBackground, @NonNull RatioImageView ivNetworkError,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llRecord, @NonNull RecyclerView rvSite,
      @NonNull ShapeTextView tvAdd, @NonNull ShapeTextView tvAdd2) {
    this.root = root;
    this.ivBackground = ivBackground;
    this.ivNetworkError = ivNetworkError;
    this.llEmpty = llEmpty;
    this.llRecord = llRecord;
    this.rvSite = rvSite;
    this.tvAdd = tvAdd;
    this.tvAdd2 = tvAdd2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTrainInquirySiteQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainInquirySiteQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate, so the call returns the layout root rather than parent; parent
    // only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_train_inquiry_site_query, parent, false);
    // Requires a non-null parent when true, otherwise addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainInquirySiteQueryBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_background is found but iv_network_error is not, the break leaves id at
    // R.id.iv_network_error and the five later lookups are skipped.
    missingId: {
      id = R.id.iv_background;
      RatioImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_network_error;
      RatioImageView ivNetworkError = rootView.findViewById(id);
      if (ivNetworkError == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.rv_site;
      RecyclerView rvSite = rootView.findViewById(id);
      if (rvSite == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ShapeTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add2;
      ShapeTextView tvAdd2 = rootView.findViewById(id);
      if (tvAdd2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a NestedScrollView.
      return new FragmentTrainInquirySiteQueryBinding((NestedScrollView) rootView, ivBackground,
          ivNetworkError, llEmpty, llRecord, rvSite, tvAdd, tvAdd2);
    }
    // Converts the failing id into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
