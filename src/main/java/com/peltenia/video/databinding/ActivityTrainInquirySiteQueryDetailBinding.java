/*
 * Binds the site-query detail screen's layout to typed view references: a top bar, a background
 * image, a record header of column titles, and a site list with empty and network-error views.
 * Both inflate methods inflate the layout unattached, add it to the parent only when asked, and
 * then call bind. bind looks up each child by id in order and throws on the first one it cannot
 * find. As a result every field of a returned binding is non-null, and getRoot gives back the root
 * ConstraintLayout.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.torlavik.inquiry.ui.widget.EmptyView;
import com.torlavik.inquiry.ui.widget.NetworkErrorView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

/**
 * Every field is final and is set only by the private constructor, which bind calls once all
 * lookups have succeeded.
 */
public final class ActivityTrainInquirySiteQueryDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout barLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ShapeImageView backgroundImage;

  @NonNull
  public final ShapeLinearLayout recordLayout;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final RecyclerView siteRecycler;

  @NonNull
  public final ShapeTextView arrivalTimeTitleText;

  @NonNull
  public final ShapeTextView departureTimeTitleText;

  @NonNull
  public final ShapeTextView durationTitleText;

  @NonNull
  public final ShapeTextView stationTitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Only stores its arguments; the null checks have already been done in bind.
   */
  private ActivityTrainInquirySiteQueryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barLayout, @NonNull EmptyView emptyView,
      @NonNull ImageView backButton, @NonNull ShapeImageView backgroundImage,
      @NonNull ShapeLinearLayout recordLayout, @NonNull NetworkErrorView networkErrorView,
      @NonNull RecyclerView siteRecycler, @NonNull ShapeTextView arrivalTimeTitleText,
      @NonNull ShapeTextView departureTimeTitleText, @NonNull ShapeTextView durationTitleText,
      @NonNull ShapeTextView stationTitleText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.emptyView = emptyView;
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.recordLayout = recordLayout;
    this.networkErrorView = networkErrorView;
    this.siteRecycler = siteRecycler;
    this.arrivalTimeTitleText = arrivalTimeTitleText;
    this.departureTimeTitleText = departureTimeTitleText;
    this.durationTitleText = durationTitleText;
    this.stationTitleText = stationTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainInquirySiteQueryDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the caller is responsible for adding the
    // returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainInquirySiteQueryDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root rather than
    // the parent; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_train_inquiry_site_query_detail, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainInquirySiteQueryDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this block to the throw below it; the only normal exit is
    // the return.
    missingId: {
      id = R.id.cl_bar;
      ConstraintLayout barLayout = (ConstraintLayout) rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      // The view with id empty is cast to EmptyView; a view of another type under that id throws
      // ClassCastException here rather than reaching the error path.
      EmptyView emptyView = (EmptyView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ShapeImageView backgroundImage = (ShapeImageView) rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.ll_record;
      ShapeLinearLayout recordLayout = (ShapeLinearLayout) rootView.findViewById(id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.net_error;
      NetworkErrorView networkErrorView = (NetworkErrorView) rootView.findViewById(id);
      if (networkErrorView == null) {
        break missingId;
      }

      id = R.id.rv_site;
      RecyclerView siteRecycler = (RecyclerView) rootView.findViewById(id);
      if (siteRecycler == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time_title;
      ShapeTextView arrivalTimeTitleText = (ShapeTextView) rootView.findViewById(id);
      if (arrivalTimeTitleText == null) {
        break missingId;
      }

      id = R.id.tv_departure_time_title;
      ShapeTextView departureTimeTitleText = (ShapeTextView) rootView.findViewById(id);
      if (departureTimeTitleText == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      ShapeTextView durationTitleText = (ShapeTextView) rootView.findViewById(id);
      if (durationTitleText == null) {
        break missingId;
      }

      id = R.id.tv_station_title;
      ShapeTextView stationTitleText = (ShapeTextView) rootView.findViewById(id);
      if (stationTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityTrainInquirySiteQueryDetailBinding((ConstraintLayout) rootView, barLayout,
          emptyView, backButton, backgroundImage, recordLayout, networkErrorView, siteRecycler,
          arrivalTimeTitleText, departureTimeTitleText, durationTitleText, stationTitleText,
          titleText);
    }
    // Looks up the full resource name for the failing id, for example one ending in id/rv_site
    // when the site list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Prefixes that name with the text from StringResolver.resolve and throws, so a missing view
    // is reported at bind time.
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
