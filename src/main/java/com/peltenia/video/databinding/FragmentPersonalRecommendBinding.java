/*
 * Holds the views of fragment_personal_recommend: a NestedScrollView root plus four descendant
 * views found by ID. inflate creates the view tree and hands it to bind. bind looks up each view
 * in turn and either builds the binding or throws, naming the first ID it could not find.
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
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class FragmentPersonalRecommendBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final CheckBox checkboxBtn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ShapeLinearLayout slltCenterLayout;

  @NonNull
  public final TextView tvHeadBg;

  private FragmentPersonalRecommendBinding(@NonNull NestedScrollView root,
      @NonNull CheckBox checkboxBtn, @NonNull ImageView imgBack,
      @NonNull ShapeLinearLayout slltCenterLayout, @NonNull TextView tvHeadBg) {
    this.root = root;
    this.checkboxBtn = checkboxBtn;
    this.imgBack = imgBack;
    this.slltCenterLayout = slltCenterLayout;
    this.tvHeadBg = tvHeadBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPersonalRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching is done by
    // hand below, so passing attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_personal_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this labeled block leaves id
    // holding the missing resource. The label and the later local String can share a name because
    // Java keeps labels in their own namespace.
    missingId: {
      id = R.id.checkbox_btn;
      CheckBox checkboxBtn = rootView.findViewById(id);
      if (checkboxBtn == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.sllt_center_layout;
      ShapeLinearLayout slltCenterLayout = rootView.findViewById(id);
      if (slltCenterLayout == null) {
        break missingId;
      }

      id = R.id.tv_head_bg;
      TextView tvHeadBg = rootView.findViewById(id);
      if (tvHeadBg == null) {
        break missingId;
      }

      // The cast requires the root view to be a NestedScrollView.
      return new FragmentPersonalRecommendBinding((NestedScrollView) rootView, checkboxBtn, imgBack,
          slltCenterLayout, tvHeadBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
