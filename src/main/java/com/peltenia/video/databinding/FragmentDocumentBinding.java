/*
 * Declares the binding for the document layout. It holds final references to a search box, a list,
 * an empty-state container, sort, delete and rename controls, a group and a divider. It has no
 * bindable variables, so its generated subclass only maps views and never pushes data into them.
 * Every static bind and inflate overload delegates to ViewDataBinding with the fragment_document
 * layout id, and the overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeEditText;
import com.yjr.hcgtpdgj.R;

public abstract class FragmentDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeEditText etSearch;

  /**
   * This is a ConstraintLayout Group, so a visibility set on it applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupDeleteRename;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMyDoc;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final View viewDivider;

  /**
   * The views arrive in the order the generated subclass casts them out of its bindings array.
   */
  protected FragmentDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeEditText etSearch, Group groupDeleteRename, LinearLayout llEmpty, RecyclerView rvList,
      TextView tvDelete, TextView tvMyDoc, TextView tvRename, TextView tvSort, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.groupDeleteRename = groupDeleteRename;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.tvDelete = tvDelete;
    this.tvMyDoc = tvMyDoc;
    this.tvRename = tvRename;
    this.tvSort = tvSort;
    this.viewDivider = viewDivider;
  }

  @Deprecated
  public static FragmentDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the base class returns a binding of another type for view.
    return (FragmentDocumentBinding)bind(component, view, R.layout.fragment_document);
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree is attached to root only when attachToRoot is true; otherwise a non-null root
    // only supplies layout params.
    return (FragmentDocumentBinding)inflateInternal(inflater, R.layout.fragment_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // This routes through the deprecated overload with a null root, so the new tree is left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDocumentBinding bind(@NonNull View view) {
    // This resolves the binding for a view that was already inflated from fragment_document, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDocumentBinding)inflateInternal(inflater, R.layout.fragment_document, null, false, component);
  }
}
