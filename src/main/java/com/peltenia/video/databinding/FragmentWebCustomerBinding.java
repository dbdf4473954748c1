/*
 * Inflates the fragment_web_customer layout and keeps typed references to its RelativeLayout root,
 * a back image, a header title and one content LinearLayout. Inflate creates the tree and
 * optionally attaches it, then calls bind. Bind resolves the three children by id and either
 * builds the binding or throws, naming the first id it could not find. Its shape matches the
 * fragment_web binding but without the extra outer container view.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class FragmentWebCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final LinearLayout webContent;

  /**
   * Only bind calls this, once all three children have been found, so the public fields are never
   * null.
   */
  private FragmentWebCustomerBinding(@NonNull RelativeLayout root, @NonNull ImageView imgBack,
      @NonNull TextView tvHeadTitle, @NonNull LinearLayout webContent) {
    this.root = root;
    this.imgBack = imgBack;
    this.tvHeadTitle = tvHeadTitle;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWebCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attachToRoot stays false. The explicit addView below is
    // the single place attachment happens.
    View root = inflater.inflate(R.layout.fragment_web_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order matters for the error: if both tv_head_title and webContent are absent, the break
    // fires at tv_head_title and only that name is reported.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = rootView.findViewById(id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.webContent;
      LinearLayout webContent = rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top element
      // is some other view type.
      return new FragmentWebCustomerBinding((RelativeLayout) rootView, imgBack, tvHeadTitle,
          webContent);
    }
    // Builds the exception text from the resolved prefix plus getResourceName of the last id
    // tried.
    String missingId = StringResolver.resolve("", "");
    missingId = missingId.concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
