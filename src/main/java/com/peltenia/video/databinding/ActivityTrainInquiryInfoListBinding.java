/*
 * Binds the activity_train_inquiry_info_list layout, rooted at a ConstraintLayout, to typed
 * fields. These include EmptyView and NetworkErrorView widgets, a MagicIndicator, a
 * ShapeRecyclerView and several bar views. inflate creates the view tree and bind resolves each
 * child by id, building the binding only when all are present and otherwise throwing a
 * NullPointerException that names the first missing id. The root is exposed twice, privately
 * through getRoot and publicly as clRoot, and both refer to one object.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.torlavik.inquiry.ui.widget.EmptyView;
import com.torlavik.inquiry.ui.widget.NetworkErrorView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTrainInquiryInfoListBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout as clRoot; bind supplies the root view for both.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clBar;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final NetworkErrorView netErrorView;

  @NonNull
  public final ShapeRecyclerView rvInquiryInfoList;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityTrainInquiryInfoListBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clBar, @NonNull ConstraintLayout clRoot,
      @NonNull EmptyView emptyView, @NonNull MagicIndicator magicIndicator,
      @NonNull ImageView ivBack, @NonNull ImageView ivDate, @NonNull LinearLayout llSelectDate,
      @NonNull NetworkErrorView netErrorView, @NonNull ShapeRecyclerView rvInquiryInfoList,
      @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.clBar = clBar;
    this.clRoot = clRoot;
    this.emptyView = emptyView;
    this.magicIndicator = magicIndicator;
    this.ivBack = ivBack;
    this.ivDate = ivDate;
    this.llSelectDate = llSelectDate;
    this.netErrorView = netErrorView;
    this.rvInquiryInfoList = rvInquiryInfoList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTrainInquiryInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainInquiryInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only gives the root layout params from that parent. The
    // attach happens in the addView step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_train_inquiry_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainInquiryInfoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in order, and the first null breaks out with id set to that view's id. For
    // example, if cl_bar is found but the view with id empty is absent, the message names empty
    // and the remaining ids are never checked.
    missingId: {
      id = R.id.cl_bar;
      ConstraintLayout clBar = rootView.findViewById(id);
      if (clBar == null) {
        break missingId;
      }

      // The root is taken directly instead of by id, so no null check is needed. The cast throws
      // ClassCastException if the root passed in is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Field names differ from ids here: emptyView comes from R.id.empty, magicIndicator from
      // R.id.indicator and netErrorView from R.id.net_error. Renaming one of these ids in the
      // layout means editing the matching lookup.
      id = R.id.empty;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = rootView.findViewById(id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.net_error;
      NetworkErrorView netErrorView = rootView.findViewById(id);
      if (netErrorView == null) {
        break missingId;
      }

      id = R.id.rv_inquiry_info_list;
      ShapeRecyclerView rvInquiryInfoList = rootView.findViewById(id);
      if (rvInquiryInfoList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // clRoot is passed both as the root and as the clRoot field, which is why getRoot() and
      // clRoot return the same view. Reaching this line means every looked-up child was non-null.
      return new ActivityTrainInquiryInfoListBinding(clRoot, clBar, clRoot, emptyView,
          magicIndicator, ivBack, ivDate, llSelectDate, netErrorView, rvInquiryInfoList, tvTitle);
    }
    // Only reached through a break, so id names the first missing child. Its full resource name is
    // appended to the text from StringResolver.resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
