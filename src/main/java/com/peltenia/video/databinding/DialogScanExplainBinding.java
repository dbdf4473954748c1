/*
 * Binds the dialog_scan_explain layout, giving typed access to a constraint Group, three icons, a
 * PAGView animation view, a start button and three text views. Either inflate overload inflates
 * the layout and calls bind, and bind can also be applied to a view inflated some other way. bind
 * fetches nine children in the order the constructor takes them and fails fast on the first absent
 * one, so every field of a built instance is non-null.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

import org.libpag.PAGView;

public final class DialogScanExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A ConstraintLayout Group holds no children itself. It references other views by id so that
   * their visibility can be changed together.
   */
  @NonNull
  public final Group typeGroup;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView explainIcon;

  @NonNull
  public final ImageView typePicIcon;

  /**
   * Typed as PAGView, so the view under R.id.pag_view must be that class or a subclass. Otherwise
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final PAGView pagView;

  /**
   * A ShapeTextView found under R.id.tv_start, not a Button.
   */
  @NonNull
  public final ShapeTextView startButton;

  @NonNull
  public final TextView typeDesc1Text;

  @NonNull
  public final TextView typeDesc2Text;

  @NonNull
  public final TextView typeTitleText;

  private DialogScanExplainBinding(@NonNull ConstraintLayout root, @NonNull Group typeGroup,
      @NonNull ImageView closeIcon, @NonNull ImageView explainIcon, @NonNull ImageView typePicIcon,
      @NonNull PAGView pagView, @NonNull ShapeTextView startButton, @NonNull TextView typeDesc1Text,
      @NonNull TextView typeDesc2Text, @NonNull TextView typeTitleText) {
    this.root = root;
    this.typeGroup = typeGroup;
    this.closeIcon = closeIcon;
    this.explainIcon = explainIcon;
    this.typePicIcon = typePicIcon;
    this.pagView = pagView;
    this.startButton = startButton;
    this.typeDesc1Text = typeDesc1Text;
    this.typeDesc2Text = typeDesc2Text;
    this.typeTitleText = typeTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogScanExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of by the inflater. When it is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.dialog_scan_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanExplainBinding bind(@NonNull View rootView) {
    // Updated before each of the nine lookups. If, say, only tv_type_title is missing, the first
    // eight lookups succeed and the exception names tv_type_title.
    int id;
    missingId: {
      id = R.id.group_type;
      Group typeGroup = (Group) rootView.findViewById(id);
      if (typeGroup == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_explain;
      ImageView explainIcon = (ImageView) rootView.findViewById(id);
      if (explainIcon == null) {
        break missingId;
      }

      id = R.id.iv_type_pic;
      ImageView typePicIcon = (ImageView) rootView.findViewById(id);
      if (typePicIcon == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGView pagView = (PAGView) rootView.findViewById(id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tv_start;
      ShapeTextView startButton = (ShapeTextView) rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.tv_type_desc_1;
      TextView typeDesc1Text = (TextView) rootView.findViewById(id);
      if (typeDesc1Text == null) {
        break missingId;
      }

      id = R.id.tv_type_desc_2;
      TextView typeDesc2Text = (TextView) rootView.findViewById(id);
      if (typeDesc2Text == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView typeTitleText = (TextView) rootView.findViewById(id);
      if (typeTitleText == null) {
        break missingId;
      }

      // The root is cast last, after all children are found, so a wrong root type only shows up
      // once every id resolves.
      return new DialogScanExplainBinding((ConstraintLayout) rootView, typeGroup, closeIcon,
          explainIcon, typePicIcon, pagView, startButton, typeDesc1Text, typeDesc2Text,
          typeTitleText);
    }
    // The message is the StringResolver prefix joined to the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
