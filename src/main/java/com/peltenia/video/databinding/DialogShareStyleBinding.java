/*
 * Binds the dialog_share_style layout, whose FrameLayout root holds two share-option containers, a
 * close icon, a top shape view and seven text views. The inflate overloads inflate the layout and
 * delegate to bind, which looks up all eleven children in the order the constructor takes them.
 * Lookups stop at the first absent child, and its resource name goes into the
 * NullPointerException. When every child resolves, the root is cast and stored with them, so no
 * field of a built instance is null.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class DialogShareStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Found under R.id.cl_share_doc, while sharePicLayout comes from R.id.cl_share_pic. Both must be
   * ShapeConstraintLayouts or the casts in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout shareDocLayout;

  @NonNull
  public final ShapeConstraintLayout sharePicLayout;

  @NonNull
  public final ImageView closeIcon;

  /**
   * A ShapeView found under R.id.shape_top, the only ShapeView in this binding.
   */
  @NonNull
  public final ShapeView topShape;

  @NonNull
  public final TextView shareCharText;

  @NonNull
  public final TextView sharePicText;

  @NonNull
  public final TextView sharePicWordText;

  @NonNull
  public final TextView shareTxtText;

  @NonNull
  public final TextView shareWordNoText;

  @NonNull
  public final TextView shareWordSortText;

  /**
   * Found under R.id.tv_title, the same id name that DialogShareWechatBinding binds for its title.
   */
  @NonNull
  public final TextView titleText;

  private DialogShareStyleBinding(@NonNull FrameLayout root,
      @NonNull ShapeConstraintLayout shareDocLayout,
      @NonNull ShapeConstraintLayout sharePicLayout, @NonNull ImageView closeIcon,
      @NonNull ShapeView topShape, @NonNull TextView shareCharText,
      @NonNull TextView sharePicText, @NonNull TextView sharePicWordText,
      @NonNull TextView shareTxtText, @NonNull TextView shareWordNoText,
      @NonNull TextView shareWordSortText, @NonNull TextView titleText) {
    this.root = root;
    this.shareDocLayout = shareDocLayout;
    this.sharePicLayout = sharePicLayout;
    this.closeIcon = closeIcon;
    this.topShape = topShape;
    this.shareCharText = shareCharText;
    this.sharePicText = sharePicText;
    this.sharePicWordText = sharePicWordText;
    this.shareTxtText = shareTxtText;
    this.shareWordNoText = shareWordNoText;
    this.shareWordSortText = shareWordSortText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogShareStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only gives layout params. Attaching is left to
    // the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareStyleBinding bind(@NonNull View rootView) {
    // Set before each lookup. With tv_share_pic present but tv_share_pic_word absent, six lookups
    // pass and the seventh breaks with id at R.id.tv_share_pic_word.
    int id;
    missingId: {
      id = R.id.cl_share_doc;
      ShapeConstraintLayout shareDocLayout = (ShapeConstraintLayout) rootView.findViewById(id);
      if (shareDocLayout == null) {
        break missingId;
      }

      id = R.id.cl_share_pic;
      ShapeConstraintLayout sharePicLayout = (ShapeConstraintLayout) rootView.findViewById(id);
      if (sharePicLayout == null) {
        break missingId;
      }

      // This id name is shared with DialogScanExplainBinding and DialogShareWechatBinding.
      // findViewById only searches this rootView and its descendants, so the ids do not clash.
      id = R.id.iv_close;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.shape_top;
      ShapeView topShape = (ShapeView) rootView.findViewById(id);
      if (topShape == null) {
        break missingId;
      }

      id = R.id.tv_share_char;
      TextView shareCharText = (TextView) rootView.findViewById(id);
      if (shareCharText == null) {
        break missingId;
      }

      id = R.id.tv_share_pic;
      TextView sharePicText = (TextView) rootView.findViewById(id);
      if (sharePicText == null) {
        break missingId;
      }

      id = R.id.tv_share_pic_word;
      TextView sharePicWordText = (TextView) rootView.findViewById(id);
      if (sharePicWordText == null) {
        break missingId;
      }

      id = R.id.tv_share_txt;
      TextView shareTxtText = (TextView) rootView.findViewById(id);
      if (shareTxtText == null) {
        break missingId;
      }

      id = R.id.tv_share_word_no;
      TextView shareWordNoText = (TextView) rootView.findViewById(id);
      if (shareWordNoText == null) {
        break missingId;
      }

      id = R.id.tv_share_word_sort;
      TextView shareWordSortText = (TextView) rootView.findViewById(id);
      if (shareWordSortText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all eleven lookups succeed.
      return new DialogShareStyleBinding((FrameLayout) rootView, shareDocLayout, sharePicLayout,
          closeIcon, topShape, shareCharText, sharePicText, sharePicWordText, shareTxtText,
          shareWordNoText, shareWordSortText, titleText);
    }
    // getResourceName gives the package-qualified name of the failing id, which is appended to the
    // StringResolver prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
