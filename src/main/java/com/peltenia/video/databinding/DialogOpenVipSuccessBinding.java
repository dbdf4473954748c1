/*
 * Binds the dialog_open_vip_success layout, exposing its confirm control, close icon, top icon and
 * two content containers as typed fields. Each inflate overload inflates the layout and defers to
 * bind. bind looks up the five children in a fixed order and stops at the first one that is
 * absent. On success the root is cast to RelativeLayout and stored with the children. On failure,
 * the id still held in the local variable is turned into its resource name for the exception.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class DialogOpenVipSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ShapeLinearLayout btnTrue;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Looked up under R.id.icon_open_vip_no_automatic_top, not under an id that matches this field
   * name.
   */
  @NonNull
  public final ImageView openVipTopIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Looked up under R.id.sl_cotent, while contentLayout comes from R.id.rl_content.
   */
  @NonNull
  public final ShapeRelativeLayout shapeContent;

  private DialogOpenVipSuccessBinding(@NonNull RelativeLayout root,
      @NonNull ShapeLinearLayout btnTrue, @NonNull ImageView dialogClose,
      @NonNull ImageView openVipTopIcon, @NonNull RelativeLayout contentLayout,
      @NonNull ShapeRelativeLayout shapeContent) {
    this.root = root;
    this.btnTrue = btnTrue;
    this.dialogClose = dialogClose;
    this.openVipTopIcon = openVipTopIcon;
    this.contentLayout = contentLayout;
    this.shapeContent = shapeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogOpenVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_open_vip_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenVipSuccessBinding bind(@NonNull View rootView) {
    // Assigned before every lookup. If, for example, dialog_close is absent, the break leaves id
    // at R.id.dialog_close, so the message names that view rather than btn_true.
    int id;
    missingId: {
      id = R.id.btn_true;
      ShapeLinearLayout btnTrue = (ShapeLinearLayout) rootView.findViewById(id);
      if (btnTrue == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = (ImageView) rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.icon_open_vip_no_automatic_top;
      ImageView openVipTopIcon = (ImageView) rootView.findViewById(id);
      if (openVipTopIcon == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout contentLayout = (RelativeLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.sl_cotent;
      ShapeRelativeLayout shapeContent = (ShapeRelativeLayout) rootView.findViewById(id);
      if (shapeContent == null) {
        break missingId;
      }

      return new DialogOpenVipSuccessBinding((RelativeLayout) rootView, btnTrue, dialogClose,
          openVipTopIcon, contentLayout, shapeContent);
    }
    // Only reached through a break. getResourceName returns the full package:type/entry name of
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
