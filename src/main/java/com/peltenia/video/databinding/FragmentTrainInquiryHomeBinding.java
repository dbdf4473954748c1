/*
 * Gives typed access to the twenty child views of the fragment_train_inquiry_home layout, whose
 * root is a NestedScrollView. Both inflate overloads build the layout and pass its root to bind.
 * bind can also be called directly on a view that is already inflated. bind looks up each child by
 * id in a fixed order and creates an instance only when every lookup succeeds, setting all public
 * fields once in the private constructor. The first id that cannot be found ends binding with a
 * NullPointerException that names it.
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

public final class FragmentTrainInquiryHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView; it is the same object bind received, cast to that type.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final RatioImageView ivBackground;

  @NonNull
  public final RatioImageView ivKnowledgeItem1;

  @NonNull
  public final RatioImageView ivKnowledgeItem2;

  @NonNull
  public final RatioImageView ivKnowledgeItem3;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ShapeLinearLayout llGuide;

  @NonNull
  public final LinearLayout llGuideItem1;

  @NonNull
  public final LinearLayout llGuideItem2;

  @NonNull
  public final LinearLayout llGuideItem3;

  @NonNull
  public final LinearLayout llGuideItem4;

  @NonNull
  public final ShapeLinearLayout llSearch;

  @NonNull
  public final LinearLayout llSelectDate;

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
  public final ShapeTextView tvSubtitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentTrainInquiryHomeBinding(@NonNull NestedScrollView root,
      @NonNull RatioImageView ivBackground, @NonNull RatioImageView ivKnowledgeItem1,
      @NonNull RatioImageView ivKnowledgeItem2, @NonNull RatioImageView ivKnowledgeItem3,
      @NonNull ImageView ivSwitch, @NonNull ShapeLinearLayout llGuide,
      @NonNull LinearLayout llGuideItem1, @NonNull LinearLayout llGuideItem2,
      @NonNull LinearLayout llGuideItem3, @NonNull LinearLayout llGuideItem4,
      @NonNull ShapeLinearLayout llSearch, @NonNull LinearLayout llSelectDate,
      @NonNull RecyclerView rvSearchHistory, @NonNull ShapeTextView tvClear,
      @NonNull ShapeTextView tvDateTag, @NonNull ShapeTextView tvSearch,
      @NonNull ShapeTextView tvSearchEnd, @NonNull ShapeTextView tvSearchStart,
      @NonNull ShapeTextView tvSelectDate, @NonNull ShapeTextView tvSubtitle) {
    this.root = root;
    this.ivBackground = ivBackground;
    this.ivKnowledgeItem1 = ivKnowledgeItem1;
    this.ivKnowledgeItem2 = ivKnowledgeItem2;
    this.ivKnowledgeItem3 = ivKnowledgeItem3;
    this.ivSwitch = ivSwitch;
    this.llGuide = llGuide;
    this.llGuideItem1 = llGuideItem1;
    this.llGuideItem2 = llGuideItem2;
    this.llGuideItem3 = llGuideItem3;
    this.llGuideItem4 = llGuideItem4;
    this.llSearch = llSearch;
    this.llSelectDate = llSelectDate;
    this.rvSearchHistory = rvSearchHistory;
    this.tvClear = tvClear;
    this.tvDateTag = tvDateTag;
    this.tvSearch = tvSearch;
    this.tvSearchEnd = tvSearchEnd;
    this.tvSearchStart = tvSearchStart;
    this.tvSelectDate = tvSelectDate;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root tag are not turned into
   * LayoutParams and the root is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentTrainInquiryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainInquiryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams from it. Attach
    // is false so that inflate returns the new root rather than the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_train_inquiry_home, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainInquiryHomeBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when a lookup fails and the block is left, it still
    // holds the id that was missing.
    int id;
    // Each break jumps past the return straight to the error path below, so no nested ifs are
    // needed. Lookups run in the order written and the first missing view decides the message.
    // Example: if iv_background and the three knowledge images are found but iv_switch is not, id
    // is R.id.iv_switch on exit and the remaining fifteen ids are never searched.
    missingId: {
      id = R.id.iv_background;
      // findViewById searches rootView and all its descendants, so a view may sit at any depth. A
      // view of another class under this id fails the assignment with ClassCastException rather
      // than reaching the null check.
      RatioImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_knowledge_item1;
      RatioImageView ivKnowledgeItem1 = rootView.findViewById(id);
      if (ivKnowledgeItem1 == null) {
        break missingId;
      }

      id = R.id.iv_knowledge_item2;
      RatioImageView ivKnowledgeItem2 = rootView.findViewById(id);
      if (ivKnowledgeItem2 == null) {
        break missingId;
      }

      id = R.id.iv_knowledge_item3;
      RatioImageView ivKnowledgeItem3 = rootView.findViewById(id);
      if (ivKnowledgeItem3 == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      ShapeLinearLayout llGuide = rootView.findViewById(id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.ll_guide_item1;
      LinearLayout llGuideItem1 = rootView.findViewById(id);
      if (llGuideItem1 == null) {
        break missingId;
      }

      id = R.id.ll_guide_item2;
      LinearLayout llGuideItem2 = rootView.findViewById(id);
      if (llGuideItem2 == null) {
        break missingId;
      }

      id = R.id.ll_guide_item3;
      LinearLayout llGuideItem3 = rootView.findViewById(id);
      if (llGuideItem3 == null) {
        break missingId;
      }

      id = R.id.ll_guide_item4;
      LinearLayout llGuideItem4 = rootView.findViewById(id);
      if (llGuideItem4 == null) {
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

      id = R.id.tv_subtitle;
      ShapeTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast assumes the layout root is a
      // NestedScrollView and throws ClassCastException otherwise.
      return new FragmentTrainInquiryHomeBinding((NestedScrollView) rootView, ivBackground,
          ivKnowledgeItem1, ivKnowledgeItem2, ivKnowledgeItem3, ivSwitch, llGuide, llGuideItem1,
          llGuideItem2, llGuideItem3, llGuideItem4, llSearch, llSelectDate, rvSearchHistory,
          tvClear, tvDateTag, tvSearch, tvSearchEnd, tvSearchStart, tvSelectDate, tvSubtitle);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, for example
    // ending in id/iv_switch, so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the resolved prefix followed by that name; because this throw is the only
    // other exit, bind never returns null.
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
