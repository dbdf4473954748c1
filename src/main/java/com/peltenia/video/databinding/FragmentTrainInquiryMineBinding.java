/*
 * Binds the eighteen child views of the fragment_train_inquiry_mine layout under a
 * NestedScrollView root into final public fields. Inflating goes through the three-argument
 * inflate, which hands the new root to bind. bind resolves every id in the order listed and stops
 * at the first one it cannot find, reporting its resource name in a NullPointerException. After a
 * successful bind, the fields and root never change, so one instance serves for the life of that
 * view tree.
 */
package com.peltenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.yjr.hcgtpdgj.R;
import com.peltenia.video.StringResolver;

public final class FragmentTrainInquiryMineBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NestedScrollView; it is the view given to bind, not a copy or a
   * lookup.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final ImageView icGjcxMineFeedback;

  @NonNull
  public final ImageView icGjcxMineMore;

  @NonNull
  public final ImageView icGjcxMinePrivacy;

  @NonNull
  public final ImageView icGjcxMineUser;

  @NonNull
  public final ImageView icGjcxMineVersion;

  @NonNull
  public final ShapeImageView ivBackground;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final RelativeLayout rltFeedback;

  @NonNull
  public final RelativeLayout rltMore;

  /**
   * Declared as plain View, so any view class placed under rlt_more_line satisfies bind; every
   * other field requires its listed subclass.
   */
  @NonNull
  public final View rltMoreLine;

  @NonNull
  public final RelativeLayout rltPrivacy;

  @NonNull
  public final RelativeLayout rltUserAgreement;

  @NonNull
  public final RelativeLayout rltVersion;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppRecordNumber;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private; only bind calls it, after each view has been found with a non-null result.
   */
  private FragmentTrainInquiryMineBinding(@NonNull NestedScrollView root,
      @NonNull ImageView icGjcxMineFeedback, @NonNull ImageView icGjcxMineMore,
      @NonNull ImageView icGjcxMinePrivacy, @NonNull ImageView icGjcxMineUser,
      @NonNull ImageView icGjcxMineVersion, @NonNull ShapeImageView ivBackground,
      @NonNull ImageView ivLogo, @NonNull ShapeLinearLayout llContent,
      @NonNull RelativeLayout rltFeedback, @NonNull RelativeLayout rltMore,
      @NonNull View rltMoreLine, @NonNull RelativeLayout rltPrivacy,
      @NonNull RelativeLayout rltUserAgreement, @NonNull RelativeLayout rltVersion,
      @NonNull TextView tvAppName, @NonNull TextView tvAppRecordNumber, @NonNull TextView tvUid,
      @NonNull TextView tvVersion) {
    this.root = root;
    this.icGjcxMineFeedback = icGjcxMineFeedback;
    this.icGjcxMineMore = icGjcxMineMore;
    this.icGjcxMinePrivacy = icGjcxMinePrivacy;
    this.icGjcxMineUser = icGjcxMineUser;
    this.icGjcxMineVersion = icGjcxMineVersion;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.rltFeedback = rltFeedback;
    this.rltMore = rltMore;
    this.rltMoreLine = rltMoreLine;
    this.rltPrivacy = rltPrivacy;
    this.rltUserAgreement = rltUserAgreement;
    this.rltVersion = rltVersion;
    this.tvAppName = tvAppName;
    this.tvAppRecordNumber = tvAppRecordNumber;
    this.tvUid = tvUid;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and no attach, so the caller gets a detached root whose root-tag
   * layout_ attributes were not applied.
   */
  @NonNull
  public static FragmentTrainInquiryMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainInquiryMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root itself; parent, when given,
    // only supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_train_inquiry_mine, parent, false);
    // Passing true with a null parent throws a NullPointerException here, before any view is
    // looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainInquiryMineBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call and landing on the
    // throw below.
    missingId: {
      id = R.id.ic_gjcx_mine_feedback;
      ImageView icGjcxMineFeedback = rootView.findViewById(id);
      if (icGjcxMineFeedback == null) {
        break missingId;
      }

      id = R.id.ic_gjcx_mine_more;
      ImageView icGjcxMineMore = rootView.findViewById(id);
      if (icGjcxMineMore == null) {
        break missingId;
      }

      id = R.id.ic_gjcx_mine_privacy;
      ImageView icGjcxMinePrivacy = rootView.findViewById(id);
      if (icGjcxMinePrivacy == null) {
        break missingId;
      }

      id = R.id.ic_gjcx_mine_user;
      ImageView icGjcxMineUser = rootView.findViewById(id);
      if (icGjcxMineUser == null) {
        break missingId;
      }

      id = R.id.ic_gjcx_mine_version;
      ImageView icGjcxMineVersion = rootView.findViewById(id);
      if (icGjcxMineVersion == null) {
        break missingId;
      }

      // The same R.id.iv_background is bound as a RatioImageView in the home layout; the id is
      // shared, but the class expected depends on which binding runs bind.
      id = R.id.iv_background;
      ShapeImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ShapeLinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlt_feedback;
      RelativeLayout rltFeedback = rootView.findViewById(id);
      if (rltFeedback == null) {
        break missingId;
      }

      id = R.id.rlt_more;
      RelativeLayout rltMore = rootView.findViewById(id);
      if (rltMore == null) {
        break missingId;
      }

      id = R.id.rlt_more_line;
      // Any view matches the View type, so only absence, not class, can fail this lookup.
      View rltMoreLine = rootView.findViewById(id);
      if (rltMoreLine == null) {
        break missingId;
      }

      id = R.id.rlt_privacy;
      RelativeLayout rltPrivacy = rootView.findViewById(id);
      if (rltPrivacy == null) {
        break missingId;
      }

      id = R.id.rlt_user_agreement;
      RelativeLayout rltUserAgreement = rootView.findViewById(id);
      if (rltUserAgreement == null) {
        break missingId;
      }

      id = R.id.rlt_version;
      RelativeLayout rltVersion = rootView.findViewById(id);
      if (rltVersion == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_record_number;
      TextView tvAppRecordNumber = rootView.findViewById(id);
      if (tvAppRecordNumber == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = rootView.findViewById(id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Every lookup returned non-null by now; the cast requires the root of the view passed in to
      // be a NestedScrollView.
      return new FragmentTrainInquiryMineBinding((NestedScrollView) rootView, icGjcxMineFeedback,
          icGjcxMineMore, icGjcxMinePrivacy, icGjcxMineUser, icGjcxMineVersion, ivBackground,
          ivLogo, llContent, rltFeedback, rltMore, rltMoreLine, rltPrivacy, rltUserAgreement,
          rltVersion, tvAppName, tvAppRecordNumber, tvUid, tvVersion);
    }
    // Example: if tv_uid is absent, id equals R.id.tv_uid and the name ends in id/tv_uid.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception always escapes bind, so callers never see a partly filled binding.
    throw new NullPointerException(StringResolver.resolve("", "").concat(missingId));
  }
}
