/*
 * Declares the abstract binding for the fragment_mine layout: eighteen final view references plus
 * static factories that inflate or bind that layout. Every factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.fragment_mine and casts the result to this type.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the views through the protected constructor, and the order of its arguments
 * must match this constructor's parameter order.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.ui.widget.ItemCommonMine;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnLogin;

  @NonNull
  public final ShapeTextView btnLogout;

  @NonNull
  public final FrameLayout flVipCrown;

  @NonNull
  public final ItemCommonMine itemAboutUs;

  @NonNull
  public final ItemCommonMine itemFeedback;

  @NonNull
  public final ItemCommonMine itemMoreFunction;

  @NonNull
  public final ItemCommonMine itemPrivacyProtocol;

  @NonNull
  public final ItemCommonMine itemUnregister;

  @NonNull
  public final ItemCommonMine itemUserProtocol;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivMemberKf;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipCrown;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserMemberTime;

  /**
   * Parameters follow alphabetical field order. A subclass that passes two views of the same type
   * in swapped order, such as two ImageView arguments, would store them under each other's fields
   * with no error.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnLogin, ShapeTextView btnLogout, FrameLayout flVipCrown,
      ItemCommonMine itemAboutUs, ItemCommonMine itemFeedback, ItemCommonMine itemMoreFunction,
      ItemCommonMine itemPrivacyProtocol, ItemCommonMine itemUnregister,
      ItemCommonMine itemUserProtocol, ImageView ivArrow, ImageView ivHead, ImageView ivMember,
      ImageView ivMemberKf, ImageView ivVip, ImageView ivVipCrown, TextView tvLoginName,
      TextView tvUserId, TextView tvUserMemberTime) {
    // The local field count tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.flVipCrown = flVipCrown;
    this.itemAboutUs = itemAboutUs;
    this.itemFeedback = itemFeedback;
    this.itemMoreFunction = itemMoreFunction;
    this.itemPrivacyProtocol = itemPrivacyProtocol;
    this.itemUnregister = itemUnregister;
    this.itemUserProtocol = itemUserProtocol;
    this.ivArrow = ivArrow;
    this.ivHead = ivHead;
    this.ivMember = ivMember;
    this.ivMemberKf = ivMemberKf;
    this.ivVip = ivVip;
    this.ivVipCrown = ivVipCrown;
    this.tvLoginName = tvLoginName;
    this.tvUserId = tvUserId;
    this.tvUserMemberTime = tvUserMemberTime;
  }

  /**
   * This deprecated form lets the caller choose the binding component. The cast assumes the view
   * was inflated from fragment_mine.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mine);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout params from
   * a container.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * The preferred overload, the same as the four-argument form but with the default component.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The shortest overload: no parent, not attached, and the default component, routed through the
   * deprecated two-argument inflate.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
