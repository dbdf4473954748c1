/*
 * Binds the fragment_export_word layout to public final fields; its root is a ConstraintLayout
 * holding a PAGView, a constraint Group, a ShapeTextView and several image and text views. The
 * inflate overloads always inflate detached and hand the root to bind. bind resolves twelve child
 * views by id in declaration order and builds the binding only when all of them are present. A
 * missing view ends the lookup at once with a NullPointerException carrying that view's resource
 * name.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

import org.libpag.PAGView;

public final class FragmentExportWordBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to ConstraintLayout; exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * A ConstraintLayout Group, itself found by id like any other view; a visibility change on it
   * applies to the views it references in the layout.
   */
  @NonNull
  public final Group groupExportWord;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopyText;

  @NonNull
  public final ImageView ivPic;

  /**
   * PAGView from libpag; the binding only holds the reference, so loading and playing any
   * animation is left to the caller.
   */
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final ShapeView shapeBg;

  @NonNull
  public final ShapeTextView stvExport;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, after every argument has been checked non-null.
   */
  private FragmentExportWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomPanel, @NonNull ConstraintLayout clTop,
      @NonNull Group groupExportWord, @NonNull ImageView ivBack, @NonNull ImageView ivCopyText,
      @NonNull ImageView ivPic, @NonNull PAGView pagView, @NonNull ShapeView shapeBg,
      @NonNull ShapeTextView stvExport, @NonNull TextView tvDesc, @NonNull TextView tvOpen,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.clTop = clTop;
    this.groupExportWord = groupExportWord;
    this.ivBack = ivBack;
    this.ivCopyText = ivCopyText;
    this.ivPic = ivPic;
    this.pagView = pagView;
    this.shapeBg = shapeBg;
    this.stvExport = stvExport;
    this.tvDesc = tvDesc;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static FragmentExportWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * While attachment is false, the parent is passed to inflate only for layout params. When
   * attachToParent is true the root is added afterwards, which requires a non-null parent.
   */
  @NonNull
  public static FragmentExportWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_export_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout at the end throws ClassCastException if rootView is another view
   * type, but only after all twelve lookups succeed.
   */
  @NonNull
  public static FragmentExportWordBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction, and id still holds the id that returned null.
    // For example, a layout without R.id.pag_view stops here after six successful lookups.
    missingId: {
      id = R.id.bottom_panel;
      ConstraintLayout bottomPanel = rootView.findViewById(id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.group_export_word;
      Group groupExportWord = rootView.findViewById(id);
      if (groupExportWord == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_copy_text;
      ImageView ivCopyText = rootView.findViewById(id);
      if (ivCopyText == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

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

      id = R.id.stv_export;
      ShapeTextView stvExport = rootView.findViewById(id);
      if (stvExport == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentExportWordBinding((ConstraintLayout) rootView, bottomPanel, clTop,
          groupExportWord, ivBack, ivCopyText, ivPic, pagView, shapeBg, stvExport, tvDesc, tvOpen,
          tvTitle);
    }
    // Reached only through a break; the numeric id is turned into its resource name so that the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, with the StringResolver result as prefix.
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
