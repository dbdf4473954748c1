/*
 * Abstract data binding type for fragment_main_two. It holds a BottomNavigationViewEx, a
 * ViewPager2, an ImageView and a plain View, which a subclass supplies through the protected
 * constructor. Every factory resolves to inflateInternal or the inherited bind with
 * R.layout.fragment_main_two, using DataBindingUtil's default component when none is given, and
 * casts the result to this type.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.yjr.hcgtpdgj.R;

public abstract class FragmentMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationViewEx bottomNav;

  @NonNull
  public final ImageView ivMainIcon;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order differs from field order: ivMainIcon comes first, then bottomNav, viewPager
   * and overlayView, so a subclass must pass its views in this sequence.
   */
  protected FragmentMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMainIcon, BottomNavigationViewEx bottomNav, ViewPager2 viewPager,
      View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMainIcon = ivMainIcon;
    this.bottomNav = bottomNav;
    this.viewPager = viewPager;
    this.overlayView = overlayView;
  }

  @NonNull
  public static FragmentMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so when it is true the inflated layout is added to root.
    return ViewDataBinding.<FragmentMainTwoBinding>inflateInternal(inflater, R.layout.fragment_main_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainTwoBinding>inflateInternal(inflater, R.layout.fragment_main_two, null, false, component);
  }

  /**
   * view must be the root of a fragment_main_two tree.
   */
  public static FragmentMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainTwoBinding)bind(component, view, R.layout.fragment_main_two);
  }
}
