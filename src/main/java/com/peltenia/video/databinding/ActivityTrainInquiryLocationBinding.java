/*
 * Binds the train-inquiry location screen's layout to typed view references, so callers reach each
 * child through a field instead of repeated lookups. A caller either inflates the layout through
 * one of the inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up every child by id in a fixed order. It stops with an exception naming the
 * first id it cannot find, so a constructed binding never holds a null view. The root returned by
 * getRoot is also stored as containerLayout.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeEditText;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

/**
 * Immutable holder: every field is final and set once by the private constructor, which only bind
 * calls.
 */
public final class ActivityTrainInquiryLocationBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout barLayout;

  @NonNull
  public final ShapeConstraintLayout inputLayout;

  @NonNull
  public final ConstraintLayout locationLayout;

  /**
   * Not found by id: bind assigns the root view itself here, so containerLayout and getRoot() are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ShapeConstraintLayout searchLayout;

  @NonNull
  public final ShapeEditText inputEditText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageView searchInputIcon;

  @NonNull
  public final LinearLayout hotCityLayout;

  @NonNull
  public final LinearLayout lettersLayout;

  @NonNull
  public final LinearLayout searchCityLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final ShapeRecyclerView hotCityRecycler;

  @NonNull
  public final ShapeRecyclerView lettersRecycler;

  @NonNull
  public final ShapeRecyclerView searchResultRecycler;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView locationCityText;

  @NonNull
  public final TextView locationTitleText;

  @NonNull
  public final TextView relocationText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private ActivityTrainInquiryLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barLayout, @NonNull ShapeConstraintLayout inputLayout,
      @NonNull ConstraintLayout locationLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull ShapeConstraintLayout searchLayout, @NonNull ShapeEditText inputEditText,
      @NonNull ImageView backButton, @NonNull ImageView searchButton,
      @NonNull ImageView searchInputIcon, @NonNull LinearLayout hotCityLayout,
      @NonNull LinearLayout lettersLayout, @NonNull LinearLayout searchCityLayout,
      @NonNull NestedScrollView contentScrollView, @NonNull ShapeRecyclerView hotCityRecycler,
      @NonNull ShapeRecyclerView lettersRecycler, @NonNull ShapeRecyclerView searchResultRecycler,
      @NonNull TextView cancelText, @NonNull TextView locationCityText,
      @NonNull TextView locationTitleText, @NonNull TextView relocationText,
      @NonNull TextView searchText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.inputLayout = inputLayout;
    this.locationLayout = locationLayout;
    this.containerLayout = containerLayout;
    this.searchLayout = searchLayout;
    this.inputEditText = inputEditText;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.searchInputIcon = searchInputIcon;
    this.hotCityLayout = hotCityLayout;
    this.lettersLayout = lettersLayout;
    this.searchCityLayout = searchCityLayout;
    this.contentScrollView = contentScrollView;
    this.hotCityRecycler = hotCityRecycler;
    this.lettersRecycler = lettersRecycler;
    this.searchResultRecycler = searchResultRecycler;
    this.cancelText = cancelText;
    this.locationCityText = locationCityText;
    this.locationTitleText = locationTitleText;
    this.relocationText = relocationText;
    this.searchText = searchText;
    this.titleText = titleText;
  }

  /**
   * Returns the view that was handed to bind, the same object held in containerLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent layout params and the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityTrainInquiryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainInquiryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because LayoutInflater would
    // otherwise return the parent rather than the inflated root; passing the parent still lets the
    // root pick up matching layout params.
    View root = inflater.inflate(R.layout.activity_train_inquiry_location, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so if an id is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Resolves each child view under rootView and builds the binding, or throws NullPointerException
   * naming the first id that could not be found.
   */
  @NonNull
  public static ActivityTrainInquiryLocationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks to the error path below it, and the block is left
    // normally only through the final return.
    missingId: {
      // Lookups run in a fixed order; if several ids are missing, only the first in this order is
      // reported.
      id = R.id.cl_bar;
      // findViewById searches rootView and its descendants; if the id exists on a view of another
      // type, this cast throws ClassCastException instead of reaching the error path.
      ConstraintLayout barLayout = (ConstraintLayout) rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.cl_input;
      ShapeConstraintLayout inputLayout = (ShapeConstraintLayout) rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.cl_location;
      ConstraintLayout locationLayout = (ConstraintLayout) rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      // The root cannot be missing, so it needs no check; this cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.cl_search;
      ShapeConstraintLayout searchLayout = (ShapeConstraintLayout) rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.et_input;
      ShapeEditText inputEditText = (ShapeEditText) rootView.findViewById(id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchButton = (ImageView) rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.iv_search_input;
      ImageView searchInputIcon = (ImageView) rootView.findViewById(id);
      if (searchInputIcon == null) {
        break missingId;
      }

      id = R.id.ll_hot_city;
      LinearLayout hotCityLayout = (LinearLayout) rootView.findViewById(id);
      if (hotCityLayout == null) {
        break missingId;
      }

      id = R.id.ll_letters;
      LinearLayout lettersLayout = (LinearLayout) rootView.findViewById(id);
      if (lettersLayout == null) {
        break missingId;
      }

      id = R.id.ll_search_city;
      LinearLayout searchCityLayout = (LinearLayout) rootView.findViewById(id);
      if (searchCityLayout == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView contentScrollView = (NestedScrollView) rootView.findViewById(id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.rv_hot_city;
      ShapeRecyclerView hotCityRecycler = (ShapeRecyclerView) rootView.findViewById(id);
      if (hotCityRecycler == null) {
        break missingId;
      }

      id = R.id.rv_letters;
      ShapeRecyclerView lettersRecycler = (ShapeRecyclerView) rootView.findViewById(id);
      if (lettersRecycler == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      ShapeRecyclerView searchResultRecycler = (ShapeRecyclerView) rootView.findViewById(id);
      if (searchResultRecycler == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_location_city;
      TextView locationCityText = (TextView) rootView.findViewById(id);
      if (locationCityText == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView locationTitleText = (TextView) rootView.findViewById(id);
      if (locationTitleText == null) {
        break missingId;
      }

      id = R.id.tv_relocation;
      TextView relocationText = (TextView) rootView.findViewById(id);
      if (relocationText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = (TextView) rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView fills both the private root and
      // containerLayout.
      return new ActivityTrainInquiryLocationBinding((ConstraintLayout) rootView, barLayout,
          inputLayout, locationLayout, containerLayout, searchLayout, inputEditText, backButton,
          searchButton, searchInputIcon, hotCityLayout, lettersLayout, searchCityLayout,
          contentScrollView, hotCityRecycler, lettersRecycler, searchResultRecycler, cancelText,
          locationCityText, locationTitleText, relocationText, searchText, titleText);
    }
    // Turns the failing id into its full resource name, of the form package:id/tv_title for a
    // missing tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text returned by StringResolver.resolve followed by that resource name,
    // so a broken layout fails here at bind time and no field is left null.
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
