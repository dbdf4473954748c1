/*
 * Holds the views of fragment_recognition_result: a NestedScrollView root with twenty-two
 * descendant views, including panels, images, text views, a PAGView and a WatermarkView. inflate
 * creates the tree and passes it to bind. bind resolves each view by ID in a fixed order and stops
 * at the first one absent. The result is either a binding with every field set, or a
 * NullPointerException whose message ends with the absent ID's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;
import com.peltenia.video.ui.widget.WatermarkView;

import org.libpag.PAGView;

public final class FragmentRecognitionResultBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is the same object bind received, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final ConstraintLayout bottomPanelLoading;

  @NonNull
  public final ConstraintLayout clCanvas;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPicBottom;

  @NonNull
  public final ImageView ivPicTop;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final ShapeView shapeBg;

  /**
   * Looked up by ID like the others and kept apart from root. Because findViewById also matches
   * the view it is called on, this is the root itself only if the root carries R.id.sv.
   */
  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvFinish;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ShapeTextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WatermarkView watermark;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentRecognitionResultBinding(@NonNull NestedScrollView root,
      @NonNull ConstraintLayout bottomPanel, @NonNull ConstraintLayout bottomPanelLoading,
      @NonNull ConstraintLayout clCanvas, @NonNull ConstraintLayout clTop,
      @NonNull FrameLayout flBg, @NonNull ImageView ivBack, @NonNull ImageView ivLeft,
      @NonNull ImageView ivPic, @NonNull ImageView ivPicBottom, @NonNull ImageView ivPicTop,
      @NonNull ImageView ivRight, @NonNull PAGView pagView, @NonNull ShapeView shapeBg,
      @NonNull NestedScrollView sv, @NonNull TextView tvContent, @NonNull TextView tvDesc,
      @NonNull ShapeTextView tvFinish, @NonNull TextView tvLoading, @NonNull TextView tvRight,
      @NonNull ShapeTextView tvShare, @NonNull TextView tvTitle, @NonNull WatermarkView watermark) {
    this.root = root;
    this.bottomPanel = bottomPanel;
    this.bottomPanelLoading = bottomPanelLoading;
    this.clCanvas = clCanvas;
    this.clTop = clTop;
    this.flBg = flBg;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivPic = ivPic;
    this.ivPicBottom = ivPicBottom;
    this.ivPicTop = ivPicTop;
    this.ivRight = ivRight;
    this.pagView = pagView;
    this.shapeBg = shapeBg;
    this.sv = sv;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvFinish = tvFinish;
    this.tvLoading = tvLoading;
    this.tvRight = tvRight;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRecognitionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecognitionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent provide layout params without adding
    // the view. Adding happens below only when asked, and a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.fragment_recognition_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view therefore surfaces from inflate as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static FragmentRecognitionResultBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this fixed order and the first null wins. If bottom_panel and
    // bottom_panel_loading are found but cl_canvas is not, id still equals R.id.cl_canvas at the
    // break and that name is reported, even if later IDs are missing too.
    missingId: {
      id = R.id.bottom_panel;
      // findViewById is generic, so the cast to the declared type happens at this assignment. A
      // view of another type carrying this ID throws ClassCastException instead of being reported
      // as missing.
      ConstraintLayout bottomPanel = rootView.findViewById(id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.bottom_panel_loading;
      ConstraintLayout bottomPanelLoading = rootView.findViewById(id);
      if (bottomPanelLoading == null) {
        break missingId;
      }

      id = R.id.cl_canvas;
      ConstraintLayout clCanvas = rootView.findViewById(id);
      if (clCanvas == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_bottom;
      ImageView ivPicBottom = rootView.findViewById(id);
      if (ivPicBottom == null) {
        break missingId;
      }

      id = R.id.iv_pic_top;
      ImageView ivPicTop = rootView.findViewById(id);
      if (ivPicTop == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // Resolved by ID like any other view; bind does not configure or start it.
      id = R.id.pag_view;
      PAGView pagView = rootView.findViewById(id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.shape_bg;
      ShapeView shapeBg = rootView.findViewById(id);
      if (shapeBg == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      ShapeTextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ShapeTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup, so a missing watermark is reported only after every earlier ID
      // was found.
      id = R.id.watermark;
      WatermarkView watermark = rootView.findViewById(id);
      if (watermark == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The root cast requires the layout's
      // top view to be a NestedScrollView.
      return new FragmentRecognitionResultBinding((NestedScrollView) rootView, bottomPanel,
          bottomPanelLoading, clCanvas, clTop, flBg, ivBack, ivLeft, ivPic, ivPicBottom, ivPicTop,
          ivRight, pagView, shapeBg, sv, tvContent, tvDesc, tvFinish, tvLoading, tvRight, tvShare,
          tvTitle, watermark);
    }
    // getResourceName turns the numeric ID into its resource name for the message. This local
    // String reuses the block label's name, which Java allows because labels live in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
