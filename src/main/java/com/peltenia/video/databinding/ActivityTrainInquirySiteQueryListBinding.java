/*
 * Binds the site-query list screen's layout to typed view references: a top bar with back button
 * and title, a site list, and the empty and network-error views shown alongside it. inflate builds
 * the layout unattached, optionally adds it to the parent, and then calls bind. bind resolves each
 * child by id in order and throws a NullPointerException naming the first id it cannot find. A
 * returned binding therefore never has a null field.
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

import com.torlavik.inquiry.ui.widget.EmptyView;
import com.torlavik.inquiry.ui.widget.NetworkErrorView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

/**
 * Fields are final and are filled only by the private constructor, which bind calls after all
 * checks pass.
 */
public final class ActivityTrainInquirySiteQueryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout barLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final RecyclerView siteRecycler;

  @NonNull
  public final AppCompatTextView titleText;

  private ActivityTrainInquirySiteQueryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barLayout, @NonNull EmptyView emptyView,
      @NonNull ImageView backButton, @NonNull NetworkErrorView networkErrorView,
      @NonNull RecyclerView siteRecycler, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.emptyView = emptyView;
    this.backButton = backButton;
    this.networkErrorView = networkErrorView;
    this.siteRecycler = siteRecycler;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainInquirySiteQueryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainInquirySiteQueryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.activity_train_inquiry_site_query_list, parent, false);
    // A null parent here fails in addView, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainInquirySiteQueryListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the error path reports the right view.
    int id;
    // Each failed check breaks to the throw after this block.
    missingId: {
      id = R.id.cl_bar;
      ConstraintLayout barLayout = (ConstraintLayout) rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView emptyView = (EmptyView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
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

      id = R.id.tv_title;
      AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every child was found; throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ActivityTrainInquirySiteQueryListBinding((ConstraintLayout) rootView, barLayout,
          emptyView, backButton, networkErrorView, siteRecycler, titleText);
    }
    // Converts the missing id to its resource name, for example one ending in id/net_error.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the text from StringResolver.resolve followed by that name.
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
