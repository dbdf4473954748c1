/*
 * Abstract data-binding base for the splash layout, holding ten public view fields: a custom
 * progress bar, two ImageViews, two FrameLayouts, a CircleBarView, two TextViews and two
 * ConstraintLayouts, one of them stored in the field named root. The static factories never
 * construct an instance; each delegates to ViewDataBinding with R.layout.activity_splash and casts
 * the result. The plain bind and inflate overloads add DataBindingUtil's default component and
 * route through the deprecated variants.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvetor.ad.utils.CircleBarView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.ui.widget.SplashHorizontalProgressBar;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final SplashHorizontalProgressBar customProgressBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutSplash;

  @NonNull
  public final CircleBarView skipBtn;

  @NonNull
  public final FrameLayout splashView;

  @NonNull
  public final FrameLayout splashViewTwo;

  @NonNull
  public final TextView tvBottomProgressCopy;

  @NonNull
  public final TextView tvUserId;

  /**
   * Named root but a separate field from the view ViewDataBinding keeps; what it holds is set by
   * the subclass constructor.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView welcomeImage;

  /**
   * Subclasses must pass the ten views in exactly this parameter order; several share a type, so
   * two swapped FrameLayouts, TextViews, ImageViews or ConstraintLayouts would compile and still
   * wire the wrong views.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SplashHorizontalProgressBar customProgressBar, ImageView ivClose,
      ConstraintLayout layoutSplash, CircleBarView skipBtn, FrameLayout splashView,
      FrameLayout splashViewTwo, TextView tvBottomProgressCopy, TextView tvUserId,
      ConstraintLayout root, ImageView welcomeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customProgressBar = customProgressBar;
    this.ivClose = ivClose;
    this.layoutSplash = layoutSplash;
    this.skipBtn = skipBtn;
    this.splashView = splashView;
    this.splashViewTwo = splashViewTwo;
    this.tvBottomProgressCopy = tvBottomProgressCopy;
    this.tvUserId = tvUserId;
    this.root = root;
    this.welcomeImage = welcomeImage;
  }

  @Deprecated
  public static ActivitySplashBinding bindWithComponent(@NonNull View view,
      @Nullable Object Component) {
    // The cast throws ClassCastException if the binding the framework returns for this layout is
    // not an ActivitySplashBinding.
    return (ActivitySplashBinding) ViewDataBinding.bind(Component, view, R.layout.activity_splash);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object Component) {
    return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, Component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, with the default component filled in.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
