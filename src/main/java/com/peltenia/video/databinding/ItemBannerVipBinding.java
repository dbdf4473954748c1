/*
 * Inflates the item_banner_vip layout, a RelativeLayout root with one ImageFilterView banner
 * image, and exposes that image as a field. Both inflate overloads funnel into bind. Bind finds
 * banner_image by id and throws a NullPointerException carrying its resource name if it is absent.
 * Apart from the layout it inflates, it follows the same steps as the home banner binding.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class ItemBannerVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageFilterView bannerImage;

  /**
   * Private so every instance comes from bind with a non-null bannerImage.
   */
  private ItemBannerVipBinding(@NonNull RelativeLayout root, @NonNull ImageFilterView bannerImage) {
    this.root = root;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBannerVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent type decide the layout params.
    // The addView below is skipped unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Only one view is checked, so a failed lookup always leaves id at R.id.banner_image.
    missingId: {
      id = R.id.banner_image;
      ImageFilterView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemBannerVipBinding((RelativeLayout) rootView, bannerImage);
    }
    // The thrown message joins the resolved prefix with getResourceName for banner_image.
    String missingId = StringResolver.resolve("", "");
    missingId = missingId.concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
