/*
 * Declares the abstract data binding type for the fragment_home layout: fifteen public view
 * fields, plus static factories that all route through ViewDataBinding. inflateInternal and bind
 * hand the layout id to the data binding library, which builds the concrete binding; that subclass
 * fills the fields through the protected constructor. The overloads without a component use
 * DataBindingUtil's default component, so most callers need only the inflater or an already
 * inflated view.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  /**
   * Typed as FrameLayout; like the other three ivFunction fields, it is a container rather than an
   * ImageView.
   */
  @NonNull
  public final FrameLayout ivFunction1;

  @NonNull
  public final FrameLayout ivFunction2;

  @NonNull
  public final FrameLayout ivFunction3;

  @NonNull
  public final FrameLayout ivFunction4;

  @NonNull
  public final ImageView ivVip;

  /**
   * A plain View with no narrower type.
   */
  @NonNull
  public final View placeHolder;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageFilterView shapeTop;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvScanTitle;

  @NonNull
  public final ShapeTextView tvTry1;

  @NonNull
  public final ShapeTextView tvTry2;

  @NonNull
  public final ShapeTextView tvTry3;

  @NonNull
  public final ShapeTextView tvTry4;

  /**
   * Protected so that only a subclass can construct it. _localFieldCount is the number of
   * observable fields the subclass tracks, and the view arguments must come in exactly this order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, FrameLayout ivFunction1, FrameLayout ivFunction2,
      FrameLayout ivFunction3, FrameLayout ivFunction4, ImageView ivVip, View placeHolder,
      RecyclerView rvList, ImageFilterView shapeTop, TextView tvMore, TextView tvScanTitle,
      ShapeTextView tvTry1, ShapeTextView tvTry2, ShapeTextView tvTry3, ShapeTextView tvTry4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.ivFunction1 = ivFunction1;
    this.ivFunction2 = ivFunction2;
    this.ivFunction3 = ivFunction3;
    this.ivFunction4 = ivFunction4;
    this.ivVip = ivVip;
    this.placeHolder = placeHolder;
    this.rvList = rvList;
    this.shapeTop = shapeTop;
    this.tvMore = tvMore;
    this.tvScanTitle = tvScanTitle;
    this.tvTry1 = tvTry1;
    this.tvTry2 = tvTry2;
    this.tvTry3 = tvTry3;
    this.tvTry4 = tvTry4;
  }

  /**
   * Fills in the default component and forwards to the four-argument overload.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_home and returns the binding the library builds for
   * it; attachToRoot is passed on unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to the inherited static bind so the library can pick the binding for
    // it, then casts the result back to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
