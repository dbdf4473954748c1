/*
 * Wraps the dialog_open_about_my_setting layout so callers reach its confirm button and number
 * field as typed fields. Both inflate overloads build the view tree and pass its root to bind.
 * bind can also be used on its own on a view that is already inflated. If a child is missing,
 * binding stops with a NullPointerException that names its id.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class DialogOpenAboutMySettingBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. bind casts the given view to RelativeLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnTrue;

  @NonNull
  public final EditText editNumber;

  private DialogOpenAboutMySettingBinding(@NonNull RelativeLayout root, @NonNull Button btnTrue,
      @NonNull EditText editNumber) {
    this.root = root;
    this.btnTrue = btnTrue;
    this.editNumber = editNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogOpenAboutMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenAboutMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching is done below, and attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_open_about_my_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenAboutMySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_true;
      Button btnTrue = (Button) rootView.findViewById(id);
      if (btnTrue == null) {
        break missingId;
      }

      id = R.id.edit_number;
      EditText editNumber = (EditText) rootView.findViewById(id);
      if (editNumber == null) {
        break missingId;
      }

      return new DialogOpenAboutMySettingBinding((RelativeLayout) rootView, btnTrue, editNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
