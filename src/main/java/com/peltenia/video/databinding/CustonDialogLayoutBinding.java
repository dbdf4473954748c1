/*
 * Binds the custon_dialog_layout layout: a FrameLayout root with two TextView buttons, two plain
 * divider Views and three TextViews for title, subtitle and content, all exposed as public final
 * fields. Inflate builds the tree and calls bind. Bind looks each view up in a fixed order and
 * returns the binding only if all seven are found. Otherwise it throws a NullPointerException
 * naming the first missing id in that order.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class CustonDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * Typed as plain View, so any view class carrying middle_horizontal_line is accepted; the same
   * holds for middleVerticalLine.
   */
  @NonNull
  public final View middleHorizontalLine;

  @NonNull
  public final View middleVerticalLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private CustonDialogLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull View middleHorizontalLine, @NonNull View middleVerticalLine,
      @NonNull TextView tvContent, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.middleHorizontalLine = middleHorizontalLine;
    this.middleVerticalLine = middleVerticalLine;
    this.tvContent = tvContent;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent shape layout parameters; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.custon_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustonDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and any null result breaks out of this block. For
    // example, if btn_cancel is found but btn_ok is not, id holds R.id.btn_ok, the break skips the
    // remaining five lookups, and the error names btn_ok.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.middle_horizontal_line;
      View middleHorizontalLine = rootView.findViewById(id);
      if (middleHorizontalLine == null) {
        break missingId;
      }

      id = R.id.middle_vertical_line;
      View middleVerticalLine = rootView.findViewById(id);
      if (middleVerticalLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // Assigning a found view to TextView fails with a ClassCastException if the layout gives
      // tv_content a view type that is not a TextView; the two divider lookups above accept any
      // view type.
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new CustonDialogLayoutBinding((FrameLayout) rootView, btnCancel, btnOk,
          middleHorizontalLine, middleVerticalLine, tvContent, tvSubtitle, tvTitle);
    }
    // id still holds the first id whose lookup returned null, and its full resource name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
