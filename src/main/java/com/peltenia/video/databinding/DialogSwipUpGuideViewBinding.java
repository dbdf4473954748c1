/*
 * Inflates or binds the swipe-up guide dialog layout and holds its root ConstraintLayout, a
 * LinearLayout and a PAGView as final fields. Both inflate overloads end in bind. bind looks up
 * each child by id and either builds the binding or throws, naming the first id it could not find.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

import org.libpag.PAGView;

public final class DialogSwipUpGuideViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout llStepThree;

  @NonNull
  public final PAGView pagPlayer;

  private DialogSwipUpGuideViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout llStepThree,
      @NonNull PAGView pagPlayer) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.llStepThree = llStepThree;
    this.pagPlayer = pagPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwipUpGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwipUpGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment is left to the addView below, so
    // bind always receives the inflated layout root itself.
    View root = inflater.inflate(R.layout.dialog_swip_up_guide_view, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwipUpGuideViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // lookup.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.ll_step_three;
      LinearLayout llStepThree = rootView.findViewById(id);
      if (llStepThree == null) {
        break missingId;
      }

      id = R.id.pag_player;
      PAGView pagPlayer = rootView.findViewById(id);
      if (pagPlayer == null) {
        break missingId;
      }

      return new DialogSwipUpGuideViewBinding((ConstraintLayout) rootView, constraintLayout,
          llStepThree, pagPlayer);
    }
    // id still holds the id that failed. For example, with ll_step_three present but pag_player
    // absent, the message ends with pag_player's full resource name.
    String missingId = StringResolver.resolve("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
