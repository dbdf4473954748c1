/*
 * Inflates or binds the test-info dialog layout. Its root is a NestedScrollView, and the binding
 * exposes six buttons, an EditText, a ConstraintLayout, a LinearLayout and four text views as
 * non-null final fields. Both inflate overloads pass the layout root to bind. bind resolves each
 * child by id in a fixed order and stops at the first miss, throwing a NullPointerException whose
 * message carries that id's resource name. Otherwise it builds the binding through the private
 * constructor. Callers get every field set or no binding at all.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class DialogTestInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnDisableRiskControl;

  @NonNull
  public final Button btnMobileControlledStatus;

  @NonNull
  public final Button btnRefreshPage;

  @NonNull
  public final Button btnRelieveAttributionLimit;

  @NonNull
  public final Button btnRemoveStrictLimit;

  @NonNull
  public final Button btnSetAttributionType;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final EditText etAttributionType;

  @NonNull
  public final LinearLayout llAdContent;

  @NonNull
  public final ShapeTextView shapeTvMobileInfo;

  @NonNull
  public final ShapeTextView shapeTvSdkVersion;

  @NonNull
  public final ShapeTextView tvAdConfig;

  @NonNull
  public final TextView tvInfo;

  private DialogTestInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnDisableRiskControl, @NonNull Button btnMobileControlledStatus,
      @NonNull Button btnRefreshPage, @NonNull Button btnRelieveAttributionLimit,
      @NonNull Button btnRemoveStrictLimit, @NonNull Button btnSetAttributionType,
      @NonNull ConstraintLayout clDetail, @NonNull EditText etAttributionType,
      @NonNull LinearLayout llAdContent, @NonNull ShapeTextView shapeTvMobileInfo,
      @NonNull ShapeTextView shapeTvSdkVersion, @NonNull ShapeTextView tvAdConfig,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnDisableRiskControl = btnDisableRiskControl;
    this.btnMobileControlledStatus = btnMobileControlledStatus;
    this.btnRefreshPage = btnRefreshPage;
    this.btnRelieveAttributionLimit = btnRelieveAttributionLimit;
    this.btnRemoveStrictLimit = btnRemoveStrictLimit;
    this.btnSetAttributionType = btnSetAttributionType;
    this.clDetail = clDetail;
    this.etAttributionType = etAttributionType;
    this.llAdContent = llAdContent;
    this.shapeTvMobileInfo = shapeTvMobileInfo;
    this.shapeTvSdkVersion = shapeTvSdkVersion;
    this.tvAdConfig = tvAdConfig;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The optional addView below then does it,
    // and bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_test_info, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the failing id.
    // This lets a single throw site below report whichever child was absent.
    missingId: {
      // Lookups run in this order, so when several ids are absent, btn_disable_riskControl is
      // checked and reported first, and later ones are never reached.
      id = R.id.btn_disable_riskControl;
      Button btnDisableRiskControl = rootView.findViewById(id);
      if (btnDisableRiskControl == null) {
        break missingId;
      }

      id = R.id.btn_mobile_controlled_status;
      Button btnMobileControlledStatus = rootView.findViewById(id);
      if (btnMobileControlledStatus == null) {
        break missingId;
      }

      id = R.id.btn_refresh_page;
      Button btnRefreshPage = rootView.findViewById(id);
      if (btnRefreshPage == null) {
        break missingId;
      }

      id = R.id.btn_relieve_attribution_limit;
      Button btnRelieveAttributionLimit = rootView.findViewById(id);
      if (btnRelieveAttributionLimit == null) {
        break missingId;
      }

      id = R.id.btn_remove_strict_limit;
      Button btnRemoveStrictLimit = rootView.findViewById(id);
      if (btnRemoveStrictLimit == null) {
        break missingId;
      }

      id = R.id.btn_set_attribution_type;
      Button btnSetAttributionType = rootView.findViewById(id);
      if (btnSetAttributionType == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout clDetail = rootView.findViewById(id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.et_attribution_type;
      EditText etAttributionType = rootView.findViewById(id);
      if (etAttributionType == null) {
        break missingId;
      }

      id = R.id.ll_ad_content;
      LinearLayout llAdContent = rootView.findViewById(id);
      if (llAdContent == null) {
        break missingId;
      }

      id = R.id.shape_tv_mobile_info;
      ShapeTextView shapeTvMobileInfo = rootView.findViewById(id);
      if (shapeTvMobileInfo == null) {
        break missingId;
      }

      id = R.id.shape_tv_sdk_version;
      ShapeTextView shapeTvSdkVersion = rootView.findViewById(id);
      if (shapeTvSdkVersion == null) {
        break missingId;
      }

      id = R.id.tv_ad_config;
      // Declared as ShapeTextView, so a view with this id of another type fails with
      // ClassCastException rather than the missing-id exception.
      ShapeTextView tvAdConfig = rootView.findViewById(id);
      if (tvAdConfig == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all thirteen lookups succeed. A root of
      // the wrong type therefore surfaces as ClassCastException here.
      return new DialogTestInfoBinding((NestedScrollView) rootView, btnDisableRiskControl,
          btnMobileControlledStatus, btnRefreshPage, btnRelieveAttributionLimit,
          btnRemoveStrictLimit, btnSetAttributionType, clDetail, etAttributionType, llAdContent,
          shapeTvMobileInfo, shapeTvSdkVersion, tvAdConfig, tvInfo);
    }
    // The message is the StringResolver prefix followed by the full resource name of the id that
    // missed, in package:type/entry form.
    String missingId = StringResolver.resolve("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
