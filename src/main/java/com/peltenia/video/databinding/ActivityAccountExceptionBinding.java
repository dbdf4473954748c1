/*
 * Binds the account-exception layout: a RelativeLayout root plus five text views, three
 * ShapeTextView and two TextView, exposed as final public fields. inflate builds the view tree and
 * passes it to bind, which looks up each child by id. The binding is constructed only when all
 * five are found; otherwise bind throws and names the first id it could not find.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class ActivityAccountExceptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ShapeTextView tvBg;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final ShapeTextView tvExitApp;

  @NonNull
  public final ShapeTextView tvLoginAgain;

  @NonNull
  public final TextView tvTitle;

  private ActivityAccountExceptionBinding(@NonNull RelativeLayout root, @NonNull ShapeTextView tvBg,
      @NonNull TextView tvCopy, @NonNull ShapeTextView tvExitApp,
      @NonNull ShapeTextView tvLoginAgain, @NonNull TextView tvTitle) {
    this.root = root;
    this.tvBg = tvBg;
    this.tvCopy = tvCopy;
    this.tvExitApp = tvExitApp;
    this.tvLoginAgain = tvLoginAgain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAccountExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attachToRoot is false; attaching happens
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountExceptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block works as a forward jump: a failed lookup breaks out with id still holding
    // that view's id and skips the return. Lookups run in a fixed order, so if both tv_copy and
    // tv_title are absent, the error names tv_copy.
    missingId: {
      id = R.id.tv_bg;
      ShapeTextView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_exit_app;
      ShapeTextView tvExitApp = rootView.findViewById(id);
      if (tvExitApp == null) {
        break missingId;
      }

      id = R.id.tv_login_again;
      ShapeTextView tvLoginAgain = rootView.findViewById(id);
      if (tvLoginAgain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, and fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityAccountExceptionBinding((RelativeLayout) rootView, tvBg, tvCopy,
          tvExitApp, tvLoginAgain, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
