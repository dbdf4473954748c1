/*
 * Declares the data-binding contract for the complaint layout: final references to its views, plus
 * two bindable variables, a ComplaintViewModel and an Integer visibility state, which a generated
 * subclass turns into view updates. Every static bind and inflate overload routes to
 * ViewDataBinding's bind or inflateInternal with the fragment_complaint layout id. The overloads
 * without a component argument fill in DataBindingUtil's default component. Each result is cast to
 * this abstract type, so callers never need the concrete subclass.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.utils.RatingBar;
import com.peltenia.video.viewmodel.state.ComplaintViewModel;

public abstract class FragmentComplaintBinding extends ViewDataBinding {
  @NonNull
  public final TextView commit;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final EditText information;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lvDescribe;

  @NonNull
  public final LinearLayout lvType;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ShapeRecyclerView recyclerView;

  @NonNull
  public final TextInputLayout suggestionSubmitLayout;

  @NonNull
  public final TextInputEditText suggestionText;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvHeadBg;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ComplaintViewModel mViewModel;

  @Bindable
  protected Integer mVisibilityState;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the views
   * arrive in the order the subclass casts them out of its bindings array.
   */
  protected FragmentComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commit, ImageView imgBack, EditText information, View line, LinearLayout lvDescribe,
      LinearLayout lvType, RatingBar ratingBar, ShapeRecyclerView recyclerView,
      TextInputLayout suggestionSubmitLayout, TextInputEditText suggestionText,
      TextView tvComplaint, TextView tvHeadBg, TextView tvRating, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commit = commit;
    this.imgBack = imgBack;
    this.information = information;
    this.line = line;
    this.lvDescribe = lvDescribe;
    this.lvType = lvType;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.suggestionSubmitLayout = suggestionSubmitLayout;
    this.suggestionText = suggestionText;
    this.tvComplaint = tvComplaint;
    this.tvHeadBg = tvHeadBg;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores this value and schedules a rebind, and tvTitle is shown only when the
   * value equals 1.
   */
  public abstract void setVisibilityState(@Nullable Integer visibilityState);

  @Deprecated
  public static FragmentComplaintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This delegates to the base class, which produces the binding for view against the
    // fragment_complaint layout; the cast fails if a binding of another type comes back.
    return (FragmentComplaintBinding)bind(component, view, R.layout.fragment_complaint);
  }

  @Deprecated
  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_complaint into root, attaches it only when attachToRoot is
    // true, and returns the binding created for the new view tree.
    return (FragmentComplaintBinding)inflateInternal(inflater, R.layout.fragment_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated tree is left unattached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentComplaintBinding bind(@NonNull View view) {
    // This resolves the binding for a view that was already inflated from fragment_complaint,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentComplaintBinding)inflateInternal(inflater, R.layout.fragment_complaint, null, false, component);
  }
}
