/*
 * Binds the activity_tips_log_off layout to typed fields for its root RelativeLayout and four
 * children: two ShapeTextView and two TextView. inflate builds the view tree from the layout
 * resource and hands it to bind. bind looks up the four children by id and constructs the binding
 * only once all are found. A caller that already has the view tree can call bind directly, but its
 * root must be a RelativeLayout because the constructor call casts it.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class ActivityTipsLogOffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ShapeTextView tvBg;

  @NonNull
  public final ShapeTextView tvBtn;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ActivityTipsLogOffBinding(@NonNull RelativeLayout root, @NonNull ShapeTextView tvBg,
      @NonNull ShapeTextView tvBtn, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.root = root;
    this.tvBg = tvBg;
    this.tvBtn = tvBtn;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTipsLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipsLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can derive the root's layout params. Attaching
    // happens in the addView step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tips_log_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipsLogOffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_bg;
      ShapeTextView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      ShapeTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every @NonNull field really is non-null. A
      // root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityTipsLogOffBinding((RelativeLayout) rootView, tvBg, tvBtn, tvText, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed lookup.
    // That name is appended to the text from StringResolver.resolve to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
