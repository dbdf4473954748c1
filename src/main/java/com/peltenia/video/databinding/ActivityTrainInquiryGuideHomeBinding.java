/*
 * Binds the activity_train_inquiry_guide_home layout, whose root is a NestedScrollView, to
 * thirteen typed child fields. These are a RatioImageView, an ImageView, two linear layouts, two
 * RecyclerViews and seven ShapeTextViews. inflate creates the view tree from the layout resource
 * and passes its root to bind. bind resolves each child by id in a fixed order and calls the
 * private constructor only when every one is present; otherwise it throws a NullPointerException
 * naming the first missing id. Field types must match the classes used in the layout, since each
 * lookup is assigned straight to its declared type.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.torlavik.inquiry.ui.widget.RatioImageView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class ActivityTrainInquiryGuideHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RatioImageView ivBackground;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ShapeLinearLayout llSearch;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final RecyclerView recyclerMarquee;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final ShapeTextView tvClear;

  @NonNull
  public final ShapeTextView tvDateTag;

  @NonNull
  public final ShapeTextView tvSearch;

  @NonNull
  public final ShapeTextView tvSearchEnd;

  @NonNull
  public final ShapeTextView tvSearchStart;

  @NonNull
  public final ShapeTextView tvSelectDate;

  @NonNull
  public final ShapeTextView tvTitle;

  private ActivityTrainInquiryGuideHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull RatioImageView ivBackground, @NonNull ImageView ivSwitch,
      @NonNull ShapeLinearLayout llSearch, @NonNull LinearLayout llSelectDate,
      @NonNull RecyclerView recyclerMarquee, @NonNull RecyclerView rvSearchHistory,
      @NonNull ShapeTextView tvClear, @NonNull ShapeTextView tvDateTag,
      @NonNull ShapeTextView tvSearch, @NonNull ShapeTextView tvSearchEnd,
      @NonNull ShapeTextView tvSearchStart, @NonNull ShapeTextView tvSelectDate,
      @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivSwitch = ivSwitch;
    this.llSearch = llSearch;
    this.llSelectDate = llSelectDate;
    this.recyclerMarquee = recyclerMarquee;
    this.rvSearchHistory = rvSearchHistory;
    this.tvClear = tvClear;
    this.tvDateTag = tvDateTag;
    this.tvSearch = tvSearch;
    this.tvSearchEnd = tvSearchEnd;
    this.tvSearchStart = tvSearchStart;
    this.tvSelectDate = tvSelectDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainInquiryGuideHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root gets no layout params from a parent and is left
    // unattached, so the caller must add it itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainInquiryGuideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params for the root here. The addView below
    // attaches it, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_train_inquiry_guide_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainInquiryGuideHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and a null from any of the thirteen breaks out with id holding
    // that view's id, skipping the rest. For example, if iv_background and iv_switch exist but
    // ll_search does not, the exception names ll_search and later ids are never checked.
    missingId: {
      id = R.id.iv_background;
      // findViewById infers its return type from the variable. If the layout's view with this id
      // is of a class other than RatioImageView, this assignment throws ClassCastException instead
      // of breaking out.
      RatioImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      ShapeLinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = rootView.findViewById(id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.recycler_marquee;
      RecyclerView recyclerMarquee = rootView.findViewById(id);
      if (recyclerMarquee == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = rootView.findViewById(id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      ShapeTextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_date_tag;
      ShapeTextView tvDateTag = rootView.findViewById(id);
      if (tvDateTag == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ShapeTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_end;
      ShapeTextView tvSearchEnd = rootView.findViewById(id);
      if (tvSearchEnd == null) {
        break missingId;
      }

      id = R.id.tv_search_start;
      ShapeTextView tvSearchStart = rootView.findViewById(id);
      if (tvSearchStart == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      ShapeTextView tvSelectDate = rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructed only when every lookup returned non-null, which keeps the @NonNull fields
      // true. The cast requires the root passed to bind to be a NestedScrollView.
      return new ActivityTrainInquiryGuideHomeBinding((NestedScrollView) rootView, ivBackground,
          ivSwitch, llSearch, llSelectDate, recyclerMarquee, rvSearchHistory, tvClear, tvDateTag,
          tvSearch, tvSearchEnd, tvSearchStart, tvSelectDate, tvTitle);
    }
    // Reached only through a break, so id is the first missing view's id. Its full resource name
    // is appended to the text from StringResolver.resolve to build the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
