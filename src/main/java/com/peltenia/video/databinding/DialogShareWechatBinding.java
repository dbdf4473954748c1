/*
 * Binds the dialog_share_wechat layout: a FrameLayout root with a close icon, a share text view
 * and a title. The inflate overloads inflate the layout and pass the root to bind. bind finds the
 * three children in order and throws a NullPointerException naming the first absent one.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class DialogShareWechatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView shareWechatText;

  @NonNull
  public final TextView titleText;

  private DialogShareWechatBinding(@NonNull FrameLayout root, @NonNull ImageView closeIcon,
      @NonNull TextView shareWechatText, @NonNull TextView titleText) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.shareWechatText = shareWechatText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogShareWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. With attachToParent true it must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_share_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareWechatBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. If only tv_title is missing, id ends at R.id.tv_title and the
    // exception names it.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView shareWechatText = (TextView) rootView.findViewById(id);
      if (shareWechatText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the root is of another type.
      return new DialogShareWechatBinding((FrameLayout) rootView, closeIcon, shareWechatText,
          titleText);
    }
    // Only reached by a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
