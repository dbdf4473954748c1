/*
 * Holds typed references to the twenty-three child views of the activity_vip_desc layout plus its
 * ConstraintLayout root. The children include a top banner pager, Alipay and WeChat option rows
 * with check icons, price and list RecyclerViews, a nested scroll area, shape backgrounds, a
 * protocol check and an open-now button. The inflate overloads inflate the layout and pass it to
 * bind. bind looks up each id in alphabetical field order and constructs the binding only once all
 * are found. A missing id ends bind with a NullPointerException that names that resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.yjr.hcgtpdgj.R;
import com.zhpan.bannerview.BannerViewPager;
import com.peltenia.video.StringResolver;

public final class ActivityVipDescBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout, cast from the view given to bind. The scrollable content lives in
   * the separate scrollView field below, not at the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A BannerViewPager from the bannerview library. Only the view reference is bound here, and no
   * adapter or pages are set.
   */
  @NonNull
  public final BannerViewPager bannerTop;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivCheckAlipay;

  @NonNull
  public final ImageView ivCheckWechat;

  @NonNull
  public final ImageView ivPrivilege;

  /**
   * Bound as a plain ImageView. Any checked state for the protocol is kept outside this class.
   */
  @NonNull
  public final ImageView ivProtocolCheck;

  @NonNull
  public final ImageView ivUserSay;

  @NonNull
  public final ImageView ivVipDesc;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvPrice;

  /**
   * A NestedScrollView found as a descendant of the root, unlike layouts whose root is itself the
   * scroll view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeView shapeBottom;

  @NonNull
  public final ShapeView shapeContent;

  @NonNull
  public final ShapeTextView stvOpenNow;

  @NonNull
  public final TextView tvAlipayName;

  @NonNull
  public final TextView tvProtocolDesc;

  @NonNull
  public final TextView tvWechatName;

  /**
   * The id behind this field is written in camelCase, vipCardRecyclerView, unlike the snake_case
   * ids of the other fields. The lookup in bind depends on that exact spelling.
   */
  @NonNull
  public final RecyclerView vipCardRecyclerView;

  /**
   * Twenty-four positional parameters, with the root first and then the fields in declaration
   * order. Several share a type, such as thirteen ImageViews and three RecyclerViews, so a
   * reordering here or in bind would compile yet wire fields to the wrong views.
   */
  private ActivityVipDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerTop, @NonNull ConstraintLayout clAlipay,
      @NonNull ConstraintLayout clWechat, @NonNull ImageView ivAlipay, @NonNull ImageView ivBack,
      @NonNull ImageView ivBuy, @NonNull ImageView ivCheckAlipay, @NonNull ImageView ivCheckWechat,
      @NonNull ImageView ivPrivilege, @NonNull ImageView ivProtocolCheck,
      @NonNull ImageView ivUserSay, @NonNull ImageView ivVipDesc, @NonNull ImageView ivWechat,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvPrice, @NonNull NestedScrollView scrollView,
      @NonNull ShapeView shapeBottom, @NonNull ShapeView shapeContent,
      @NonNull ShapeTextView stvOpenNow, @NonNull TextView tvAlipayName,
      @NonNull TextView tvProtocolDesc, @NonNull TextView tvWechatName,
      @NonNull RecyclerView vipCardRecyclerView) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.clAlipay = clAlipay;
    this.clWechat = clWechat;
    this.ivAlipay = ivAlipay;
    this.ivBack = ivBack;
    this.ivBuy = ivBuy;
    this.ivCheckAlipay = ivCheckAlipay;
    this.ivCheckWechat = ivCheckWechat;
    this.ivPrivilege = ivPrivilege;
    this.ivProtocolCheck = ivProtocolCheck;
    this.ivUserSay = ivUserSay;
    this.ivVipDesc = ivVipDesc;
    this.ivWechat = ivWechat;
    this.rvList = rvList;
    this.rvPrice = rvPrice;
    this.scrollView = scrollView;
    this.shapeBottom = shapeBottom;
    this.shapeContent = shapeContent;
    this.stvOpenNow = stvOpenNow;
    this.tvAlipayName = tvAlipayName;
    this.tvProtocolDesc = tvProtocolDesc;
    this.tvWechatName = tvWechatName;
    this.vipCardRecyclerView = vipCardRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching. attachToParent true then adds the root
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups proceed in the order below, and the first null breaks out with id naming that view.
    // For example, if banner_top, cl_alipay and cl_wechat are found but iv_alipay is missing, bind
    // reports iv_alipay and never checks iv_back or later ids.
    missingId: {
      id = R.id.banner_top;
      BannerViewPager bannerTop = rootView.findViewById(id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.cl_alipay;
      ConstraintLayout clAlipay = rootView.findViewById(id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = rootView.findViewById(id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      ImageView ivBuy = rootView.findViewById(id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_check_alipay;
      ImageView ivCheckAlipay = rootView.findViewById(id);
      if (ivCheckAlipay == null) {
        break missingId;
      }

      id = R.id.iv_check_wechat;
      ImageView ivCheckWechat = rootView.findViewById(id);
      if (ivCheckWechat == null) {
        break missingId;
      }

      id = R.id.iv_privilege;
      ImageView ivPrivilege = rootView.findViewById(id);
      if (ivPrivilege == null) {
        break missingId;
      }

      id = R.id.iv_protocol_check;
      ImageView ivProtocolCheck = rootView.findViewById(id);
      if (ivProtocolCheck == null) {
        break missingId;
      }

      id = R.id.iv_user_say;
      ImageView ivUserSay = rootView.findViewById(id);
      if (ivUserSay == null) {
        break missingId;
      }

      id = R.id.iv_vip_desc;
      ImageView ivVipDesc = rootView.findViewById(id);
      if (ivVipDesc == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = rootView.findViewById(id);
      if (rvPrice == null) {
        break missingId;
      }

      // Looked up as a child view, so the layout must give the inner NestedScrollView the
      // scroll_view id. Its type must also be NestedScrollView, or the assignment fails at
      // runtime.
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // shape_bottom and shape_content are both ShapeView. They are distinguished only by id, so
      // each id must stay on the intended element.
      id = R.id.shape_bottom;
      ShapeView shapeBottom = rootView.findViewById(id);
      if (shapeBottom == null) {
        break missingId;
      }

      id = R.id.shape_content;
      ShapeView shapeContent = rootView.findViewById(id);
      if (shapeContent == null) {
        break missingId;
      }

      id = R.id.stv_open_now;
      ShapeTextView stvOpenNow = rootView.findViewById(id);
      if (stvOpenNow == null) {
        break missingId;
      }

      id = R.id.tv_alipay_name;
      TextView tvAlipayName = rootView.findViewById(id);
      if (tvAlipayName == null) {
        break missingId;
      }

      id = R.id.tv_protocol_desc;
      TextView tvProtocolDesc = rootView.findViewById(id);
      if (tvProtocolDesc == null) {
        break missingId;
      }

      id = R.id.tv_wechat_name;
      TextView tvWechatName = rootView.findViewById(id);
      if (tvWechatName == null) {
        break missingId;
      }

      // This is the only camelCase id in this binding. Renaming it in the layout to snake_case
      // would make this lookup return null and bind throw.
      id = R.id.vipCardRecyclerView;
      RecyclerView vipCardRecyclerView = rootView.findViewById(id);
      if (vipCardRecyclerView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all twenty-three lookups succeed.
      // Arguments follow the constructor's parameter order exactly.
      return new ActivityVipDescBinding((ConstraintLayout) rootView, bannerTop, clAlipay, clWechat,
          ivAlipay, ivBack, ivBuy, ivCheckAlipay, ivCheckWechat, ivPrivilege, ivProtocolCheck,
          ivUserSay, ivVipDesc, ivWechat, rvList, rvPrice, scrollView, shapeBottom, shapeContent,
          stvOpenNow, tvAlipayName, tvProtocolDesc, tvWechatName, vipCardRecyclerView);
    }
    // Only breaks from the labeled block reach this point, so id is the first missing view. Its
    // package:type/entry name is appended to the resolved prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
