/*
 * Binds the dialog_select_date layout: a calendar view, a row holding cancel and confirm buttons,
 * and the root ConstraintLayout, which is also exposed as container. inflate creates the tree and
 * hands it to bind. bind looks up four children by id and takes container from the root itself.
 * The first absent child ends binding with a NullPointerException carrying its resource name.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.rich.library.calendar.CalendarTotalView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class DialogSelectDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CalendarTotalView calendarSelect;

  /**
   * Refers to the same view as root, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout selectLayout;

  /**
   * Cancel and confirm are ShapeTextViews found under tv_cancel and tv_confirm, not Buttons.
   */
  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final ShapeTextView confirmButton;

  private DialogSelectDateBinding(@NonNull ConstraintLayout root,
      @NonNull CalendarTotalView calendarSelect, @NonNull ConstraintLayout container,
      @NonNull LinearLayout selectLayout, @NonNull ShapeTextView cancelButton,
      @NonNull ShapeTextView confirmButton) {
    this.root = root;
    this.calendarSelect = calendarSelect;
    this.container = container;
    this.selectLayout = selectLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The calendar is checked first, so a layout missing both it and tv_confirm reports
      // calendar_select.
      id = R.id.calendar_select;
      CalendarTotalView calendarSelect = (CalendarTotalView) rootView.findViewById(id);
      if (calendarSelect == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.calendar_select. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ll_select;
      LinearLayout selectLayout = (LinearLayout) rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView cancelButton = (ShapeTextView) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView confirmButton = (ShapeTextView) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      return new DialogSelectDateBinding((ConstraintLayout) rootView, calendarSelect, container,
          selectLayout, cancelButton, confirmButton);
    }
    // Reached only after a break, with id set to the first missing id among the four that are
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
