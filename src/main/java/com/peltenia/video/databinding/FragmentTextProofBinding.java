/*
 * Holds the views of fragment_text_proof: a ConstraintLayout root with five descendant views, one
 * of them an EditText. inflate builds the tree and passes it to bind. bind finds each view by ID
 * in order and throws a NullPointerException naming the first one missing.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class FragmentTextProofBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvSecondTitle;

  private FragmentTextProofBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clTop, @NonNull EditText etContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivPic, @NonNull TextView tvSecondTitle) {
    this.root = root;
    this.clTop = clTop;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTextProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The view is added by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextProofBinding bind(@NonNull View rootView) {
    int id;
    // Before every lookup, id is set to the ID being searched, so after a break it names the
    // missing view. For example, if et_content is absent, the message ends with its resource name
    // and iv_back is never searched.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // This cast succeeds only if the root is a ConstraintLayout.
      return new FragmentTextProofBinding((ConstraintLayout) rootView, clTop, etContent, ivBack,
          ivPic, tvSecondTitle);
    }
    // Resolves the numeric ID to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
