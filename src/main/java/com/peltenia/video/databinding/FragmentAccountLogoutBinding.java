/*
 * Holds direct references to the views of the account-logout layout, whose root is a
 * NestedScrollView. Callers either inflate the layout with one of the two inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up each child by
 * id exactly once and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id. As a result, a binding that does get constructed never holds a null view.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class FragmentAccountLogoutBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot, so the ViewBinding contract returns
   * the concrete scroll view type rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final ImageView imgBack;

  /**
   * This field is found by the id sllt_center_layout, not by an id matching its own name, so
   * renaming that id in the layout must be mirrored in bind.
   */
  @NonNull
  public final ShapeLinearLayout centerLayout;

  @NonNull
  public final TextView tvCheckAgreeCopy;

  @NonNull
  public final TextView tvCopy1;

  @NonNull
  public final TextView tvCopy2;

  @NonNull
  public final TextView tvCopy3;

  @NonNull
  public final TextView tvCopy4;

  @NonNull
  public final TextView tvCopy5;

  @NonNull
  public final TextView tvCopy6;

  @NonNull
  public final TextView tvCopy7;

  @NonNull
  public final TextView tvHeadBg;

  @NonNull
  public final TextView tvLogoutContinue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvUseContinue;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is already known to be non-null.
   */
  private FragmentAccountLogoutBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox checkboxAgree, @NonNull ImageView imgBack,
      @NonNull ShapeLinearLayout centerLayout, @NonNull TextView tvCheckAgreeCopy,
      @NonNull TextView tvCopy1, @NonNull TextView tvCopy2, @NonNull TextView tvCopy3,
      @NonNull TextView tvCopy4, @NonNull TextView tvCopy5, @NonNull TextView tvCopy6,
      @NonNull TextView tvCopy7, @NonNull TextView tvHeadBg, @NonNull TextView tvLogoutContinue,
      @NonNull TextView tvTitle, @NonNull ShapeTextView tvUseContinue) {
    this.rootView = rootView;
    this.checkboxAgree = checkboxAgree;
    this.imgBack = imgBack;
    this.centerLayout = centerLayout;
    this.tvCheckAgreeCopy = tvCheckAgreeCopy;
    this.tvCopy1 = tvCopy1;
    this.tvCopy2 = tvCopy2;
    this.tvCopy3 = tvCopy3;
    this.tvCopy4 = tvCopy4;
    this.tvCopy5 = tvCopy5;
    this.tvCopy6 = tvCopy6;
    this.tvCopy7 = tvCopy7;
    this.tvHeadBg = tvHeadBg;
    this.tvLogoutContinue = tvLogoutContinue;
    this.tvTitle = tvTitle;
    this.tvUseContinue = tvUseContinue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout params, and the
    // addView below does the attaching; when attachToParent is true, parent must be non-null for
    // addView to work.
    View root = inflater.inflate(R.layout.fragment_account_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a missing id still throws even though the
    // view is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLogoutBinding bind(@NonNull View rootView) {
    // This holds the id being looked up, and it is assigned before each findViewById so that,
    // after a break, it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; only a run where
    // every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.checkbox_agree;
      // findViewById searches rootView and its whole subtree, so a matching view nested at any
      // depth counts as found.
      CheckBox checkboxAgree = rootView.findViewById(id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.sllt_center_layout;
      ShapeLinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.tv_check_agree_copy;
      TextView tvCheckAgreeCopy = rootView.findViewById(id);
      if (tvCheckAgreeCopy == null) {
        break missingId;
      }

      id = R.id.tv_copy1;
      TextView tvCopy1 = rootView.findViewById(id);
      if (tvCopy1 == null) {
        break missingId;
      }

      id = R.id.tv_copy2;
      TextView tvCopy2 = rootView.findViewById(id);
      if (tvCopy2 == null) {
        break missingId;
      }

      id = R.id.tv_copy3;
      TextView tvCopy3 = rootView.findViewById(id);
      if (tvCopy3 == null) {
        break missingId;
      }

      id = R.id.tv_copy4;
      TextView tvCopy4 = rootView.findViewById(id);
      if (tvCopy4 == null) {
        break missingId;
      }

      id = R.id.tv_copy5;
      TextView tvCopy5 = rootView.findViewById(id);
      if (tvCopy5 == null) {
        break missingId;
      }

      id = R.id.tv_copy6;
      TextView tvCopy6 = rootView.findViewById(id);
      if (tvCopy6 == null) {
        break missingId;
      }

      id = R.id.tv_copy7;
      TextView tvCopy7 = rootView.findViewById(id);
      if (tvCopy7 == null) {
        break missingId;
      }

      id = R.id.tv_head_bg;
      TextView tvHeadBg = rootView.findViewById(id);
      if (tvHeadBg == null) {
        break missingId;
      }

      id = R.id.tv_logout_continue;
      TextView tvLogoutContinue = rootView.findViewById(id);
      if (tvLogoutContinue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_continue;
      ShapeTextView tvUseContinue = rootView.findViewById(id);
      if (tvUseContinue == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type throws
      // ClassCastException here, after all the child lookups have passed.
      return new FragmentAccountLogoutBinding((NestedScrollView) rootView, checkboxAgree, imgBack,
          centerLayout, tvCheckAgreeCopy, tvCopy1, tvCopy2, tvCopy3, tvCopy4, tvCopy5, tvCopy6,
          tvCopy7, tvHeadBg, tvLogoutContinue, tvTitle, tvUseContinue);
    }
    // This turns the numeric id into its full resource name (package:id/entry, for example ending
    // in id/tv_copy3), so the message points at the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the resolved prefix followed by that resource name.
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
