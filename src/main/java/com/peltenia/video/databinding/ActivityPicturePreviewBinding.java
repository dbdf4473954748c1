/*
 * Binds the picture-preview screen: a ConstraintLayout root with 22 child views, among them a
 * CameraX PreviewView, a TabLayout, a RecyclerView, an ImageFilterView, ShapeTextView permission
 * prompts, a ConstraintLayout Group and four plain View lines. inflate creates the tree and passes
 * it to bind, which looks up every child by id in a fixed order. The binding is built only when
 * all 22 lookups succeed, after which every field is final; the first missing id is reported in a
 * NullPointerException.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class ActivityPicturePreviewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), while every child field is public and fixed once
   * bind returns.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCardPic;

  @NonNull
  public final ImageView ivGrid;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivNextStep;

  @NonNull
  public final ImageView ivTakePicture;

  /**
   * Declared as ImageFilterView rather than ImageView, so the view with id iv_thumb must be that
   * type or its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivThumb;

  @NonNull
  public final LinearLayout llCardFrame;

  /**
   * The field name differs from its id: bind finds this view under R.id.preview.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ShapeView shapeBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView tabRv;

  @NonNull
  public final ShapeTextView tvApplyPermissionTrip;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final ShapeTextView tvRequestPermission;

  /**
   * A Group is a ConstraintLayout helper that still has an id, so bind finds it with findViewById
   * like any other child.
   */
  @NonNull
  public final Group viewLineGroup;

  @NonNull
  public final View viewLineH1;

  @NonNull
  public final View viewLineH2;

  @NonNull
  public final View viewLineV1;

  @NonNull
  public final View viewLineV2;

  /**
   * Parameter order must match the argument order of the constructor call in bind; with many
   * ImageView and View parameters of the same type, swapping two still compiles but wires the
   * wrong views.
   */
  private ActivityPicturePreviewBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivAddPic, @NonNull ImageView ivBack,
      @NonNull ImageView ivCardPic, @NonNull ImageView ivGrid, @NonNull ImageView ivLight,
      @NonNull ImageView ivNextStep, @NonNull ImageView ivTakePicture,
      @NonNull ImageFilterView ivThumb, @NonNull LinearLayout llCardFrame,
      @NonNull PreviewView previewView, @NonNull ShapeView shapeBg, @NonNull TabLayout tabLayout,
      @NonNull RecyclerView tabRv, @NonNull ShapeTextView tvApplyPermissionTrip,
      @NonNull TextView tvCardName, @NonNull ShapeTextView tvRequestPermission,
      @NonNull Group viewLineGroup, @NonNull View viewLineH1, @NonNull View viewLineH2,
      @NonNull View viewLineV1, @NonNull View viewLineV2) {
    this.root = root;
    this.clBottom = clBottom;
    this.ivAddPic = ivAddPic;
    this.ivBack = ivBack;
    this.ivCardPic = ivCardPic;
    this.ivGrid = ivGrid;
    this.ivLight = ivLight;
    this.ivNextStep = ivNextStep;
    this.ivTakePicture = ivTakePicture;
    this.ivThumb = ivThumb;
    this.llCardFrame = llCardFrame;
    this.previewView = previewView;
    this.shapeBg = shapeBg;
    this.tabLayout = tabLayout;
    this.tabRv = tabRv;
    this.tvApplyPermissionTrip = tvApplyPermissionTrip;
    this.tvCardName = tvCardName;
    this.tvRequestPermission = tvRequestPermission;
    this.viewLineGroup = viewLineGroup;
    this.viewLineH1 = viewLineH1;
    this.viewLineH2 = viewLineH2;
    this.viewLineV1 = viewLineV1;
    this.viewLineV2 = viewLineV2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching is done below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicturePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if iv_grid is missing, the lookups for cl_bottom through iv_card_pic succeed, the
    // break leaves id equal to R.id.iv_grid, and the remaining lookups and the return are skipped.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_add_pic;
      ImageView ivAddPic = rootView.findViewById(id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_card_pic;
      ImageView ivCardPic = rootView.findViewById(id);
      if (ivCardPic == null) {
        break missingId;
      }

      id = R.id.iv_grid;
      ImageView ivGrid = rootView.findViewById(id);
      if (ivGrid == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_next_step;
      ImageView ivNextStep = rootView.findViewById(id);
      if (ivNextStep == null) {
        break missingId;
      }

      id = R.id.iv_take_picture;
      ImageView ivTakePicture = rootView.findViewById(id);
      if (ivTakePicture == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      // findViewById casts to the declared type here, so a plain ImageView under this id fails
      // with ClassCastException instead of reaching the null check.
      ImageFilterView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_card_frame;
      LinearLayout llCardFrame = rootView.findViewById(id);
      if (llCardFrame == null) {
        break missingId;
      }

      // Looked up by R.id.preview while stored as previewView; renaming the id in the layout means
      // changing this line, not the field.
      id = R.id.preview;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.shape_bg;
      ShapeView shapeBg = rootView.findViewById(id);
      if (shapeBg == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_rv;
      RecyclerView tabRv = rootView.findViewById(id);
      if (tabRv == null) {
        break missingId;
      }

      id = R.id.tv_apply_permission_trip;
      ShapeTextView tvApplyPermissionTrip = rootView.findViewById(id);
      if (tvApplyPermissionTrip == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_request_permission;
      ShapeTextView tvRequestPermission = rootView.findViewById(id);
      if (tvRequestPermission == null) {
        break missingId;
      }

      id = R.id.view_line_group;
      // The Group is found like any other child, so a missing group stops binding just as a
      // missing view would.
      Group viewLineGroup = rootView.findViewById(id);
      if (viewLineGroup == null) {
        break missingId;
      }

      id = R.id.view_line_h1;
      View viewLineH1 = rootView.findViewById(id);
      if (viewLineH1 == null) {
        break missingId;
      }

      id = R.id.view_line_h2;
      View viewLineH2 = rootView.findViewById(id);
      if (viewLineH2 == null) {
        break missingId;
      }

      id = R.id.view_line_v1;
      View viewLineV1 = rootView.findViewById(id);
      if (viewLineV1 == null) {
        break missingId;
      }

      id = R.id.view_line_v2;
      View viewLineV2 = rootView.findViewById(id);
      if (viewLineV2 == null) {
        break missingId;
      }

      // The root cast runs only after all 22 children are found; arguments follow the
      // constructor's parameter order exactly.
      return new ActivityPicturePreviewBinding((ConstraintLayout) rootView, clBottom, ivAddPic,
          ivBack, ivCardPic, ivGrid, ivLight, ivNextStep, ivTakePicture, ivThumb, llCardFrame,
          previewView, shapeBg, tabLayout, tabRv, tvApplyPermissionTrip, tvCardName,
          tvRequestPermission, viewLineGroup, viewLineH1, viewLineH2, viewLineV1, viewLineV2);
    }
    // getResourceName turns the numeric id of the first missing view into its full resource name,
    // which is appended to the StringResolver text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
