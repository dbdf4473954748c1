/*
 * Inflates the item_barrageview layout: a ConstraintLayout root holding a shaped head image and a
 * shaped text view for one line of scrolling barrage content. Inflate builds and optionally
 * attaches the tree, then bind resolves both children by id. Bind returns a binding only when both
 * are present, and otherwise throws with the name of the first missing id.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class ItemBarrageviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeImageView imgBarrageHead;

  @NonNull
  public final ShapeTextView tvBarrageContent;

  /**
   * Private; reached only from bind, after both child lookups have succeeded.
   */
  private ItemBarrageviewBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeImageView imgBarrageHead, @NonNull ShapeTextView tvBarrageContent) {
    this.root = root;
    this.imgBarrageHead = imgBarrageHead;
    this.tvBarrageContent = tvBarrageContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBarrageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarrageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attachment is done explicitly below, so the root is
    // never added twice.
    View root = inflater.inflate(R.layout.item_barrageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarrageviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The head image is looked up first. If it is missing, id stays R.id.img_barrage_head and the
    // content lookup never runs.
    missingId: {
      id = R.id.img_barrage_head;
      ShapeImageView imgBarrageHead = rootView.findViewById(id);
      if (imgBarrageHead == null) {
        break missingId;
      }

      id = R.id.tv_barrage_content;
      // findViewById returns the view cast to ShapeTextView. If the view with this id is some
      // other type, a ClassCastException is thrown here instead of the null path.
      ShapeTextView tvBarrageContent = rootView.findViewById(id);
      if (tvBarrageContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemBarrageviewBinding((ConstraintLayout) rootView, imgBarrageHead,
          tvBarrageContent);
    }
    // Message is the resolved prefix plus the resource name of whichever id was tried last.
    String missingId = StringResolver.resolve("", "");
    missingId = missingId.concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
