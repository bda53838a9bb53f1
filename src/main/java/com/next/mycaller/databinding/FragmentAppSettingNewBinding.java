/*
 * Gives typed access to the views of the fragment_app_setting_new layout, whose root is a
 * ConstraintLayout. A caller either calls inflate, which inflates the layout and passes the new
 * root to bind, or calls bind on a view it has already inflated. bind looks up each required child
 * by resource id in a fixed order. It stops at the first id it cannot find and throws a
 * NullPointerException that names that id. The private constructor runs only after every lookup
 * succeeds, so each public field of a returned instance refers to a real view, and callers need no
 * further findViewById calls or null checks.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * Implements ViewBinding, so code that knows only that interface can still get the root through
 * getRoot. An instance holds references to existing views and creates none of its own.
 */
public final class FragmentAppSettingNewBinding implements ViewBinding {
  /**
   * Stays private and is reached only through getRoot. It is the same object that was passed to
   * bind, narrowed to ConstraintLayout when the instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once in the constructor, so a binding keeps pointing
   * at the views it was built from. If the layout is inflated again, a new binding is needed.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout backupSetting;

  /**
   * Declared as plain View rather than a subclass, so bind accepts any view class under this id
   * and callers get only View methods.
   */
  @NonNull
  public final View bannerLine;

  @NonNull
  public final ConstraintLayout callerIdSetting;

  @NonNull
  public final ConstraintLayout checkUpdateSetting;

  @NonNull
  public final ConstraintLayout countryRegionSetting;

  @NonNull
  public final ConstraintLayout deleteAccountSetting;

  @NonNull
  public final ConstraintLayout doNotDisturbSetting;

  @NonNull
  public final ConstraintLayout feedbackSetting;

  /**
   * Typed FrameLayout, so callers can add or remove child views here through the ViewGroup API.
   * The other container fields are ConstraintLayout for the same reason.
   */
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ConstraintLayout generalConstraint;

  @NonNull
  public final ImageView ivBackupSetting;

  @NonNull
  public final ImageView ivCheckUpdateSetting;

  @NonNull
  public final ImageView ivCountryRegionSetting;

  @NonNull
  public final ImageView ivDeleteAccount;

  @NonNull
  public final ImageView ivDoNotDisturbSetting;

  @NonNull
  public final ImageView ivFeedbackSetting;

  @NonNull
  public final ImageView ivLanguage1;

  @NonNull
  public final ImageView ivPrivacyAppSetting;

  @NonNull
  public final ImageView ivRatingAppSetting;

  @NonNull
  public final ImageView ivShareAppSetting;

  @NonNull
  public final ImageView ivSoundsNotification;

  @NonNull
  public final ImageView ivTermsAppSetting;

  @NonNull
  public final ImageView ivcallerIdSetting;

  @NonNull
  public final ConstraintLayout languageSetting;

  @NonNull
  public final ConstraintLayout otherConstraint;

  @NonNull
  public final ConstraintLayout privacyPolicySetting;

  @NonNull
  public final ConstraintLayout ratingAppSetting;

  @NonNull
  public final ConstraintLayout shareAppSetting;

  @NonNull
  public final ConstraintLayout soundsNotificationSetting;

  /**
   * The one SwitchCompat field, so the checked state for this row is read and set here, not on the
   * ConstraintLayout row that holds it.
   */
  @NonNull
  public final SwitchCompat switchDoNotDisturbSetting;

  @NonNull
  public final ConstraintLayout termsSetting;

  /**
   * Kept under the layout's own id name; bind looks it up like any other id, so renaming the id in
   * the layout means renaming this field.
   */
  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final ConstraintLayout toolbarConstraint;

  @NonNull
  public final TextView tvBackupSetting;

  @NonNull
  public final TextView tvCallerIdSetting;

  @NonNull
  public final TextView tvCheckUpdateSetting;

  @NonNull
  public final TextView tvCountryRegionSetting;

  @NonNull
  public final TextView tvCountryRegionSetting1;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvFeedbackSetting;

  @NonNull
  public final TextView tvIvDoNotDisturbSetting;

  @NonNull
  public final TextView tvLanguage1;

  @NonNull
  public final TextView tvPrivacyAppSetting;

  @NonNull
  public final TextView tvRatingAppSetting;

  @NonNull
  public final TextView tvShareAppSetting;

  @NonNull
  public final TextView tvSoundsNotification;

  @NonNull
  public final TextView tvTermsAppSetting;

  @NonNull
  public final TextView tvTvCallerIdSetting1;

  /**
   * Declared as plain View, like bannerLine, so its lookup matches any view class.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this constructor. Many parameters share a type, for example ConstraintLayout
   * or TextView, so if two of them swapped places in bind's call it would still compile but fill
   * two fields with the wrong views. The argument order there must follow this parameter list.
   */
  private FragmentAppSettingNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout backupSetting, @NonNull View bannerLine,
      @NonNull ConstraintLayout callerIdSetting, @NonNull ConstraintLayout checkUpdateSetting,
      @NonNull ConstraintLayout countryRegionSetting, @NonNull ConstraintLayout deleteAccountSetting,
      @NonNull ConstraintLayout doNotDisturbSetting, @NonNull ConstraintLayout feedbackSetting,
      @NonNull FrameLayout frAds, @NonNull ConstraintLayout generalConstraint,
      @NonNull ImageView ivBackupSetting, @NonNull ImageView ivCheckUpdateSetting,
      @NonNull ImageView ivCountryRegionSetting, @NonNull ImageView ivDeleteAccount,
      @NonNull ImageView ivDoNotDisturbSetting, @NonNull ImageView ivFeedbackSetting,
      @NonNull ImageView ivLanguage1, @NonNull ImageView ivPrivacyAppSetting,
      @NonNull ImageView ivRatingAppSetting, @NonNull ImageView ivShareAppSetting,
      @NonNull ImageView ivSoundsNotification, @NonNull ImageView ivTermsAppSetting,
      @NonNull ImageView ivcallerIdSetting, @NonNull ConstraintLayout languageSetting,
      @NonNull ConstraintLayout otherConstraint, @NonNull ConstraintLayout privacyPolicySetting,
      @NonNull ConstraintLayout ratingAppSetting, @NonNull ConstraintLayout shareAppSetting,
      @NonNull ConstraintLayout soundsNotificationSetting,
      @NonNull SwitchCompat switchDoNotDisturbSetting, @NonNull ConstraintLayout termsSetting,
      @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull ConstraintLayout toolbarConstraint, @NonNull TextView tvBackupSetting,
      @NonNull TextView tvCallerIdSetting, @NonNull TextView tvCheckUpdateSetting,
      @NonNull TextView tvCountryRegionSetting, @NonNull TextView tvCountryRegionSetting1,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvFeedbackSetting,
      @NonNull TextView tvIvDoNotDisturbSetting, @NonNull TextView tvLanguage1,
      @NonNull TextView tvPrivacyAppSetting, @NonNull TextView tvRatingAppSetting,
      @NonNull TextView tvShareAppSetting, @NonNull TextView tvSoundsNotification,
      @NonNull TextView tvTermsAppSetting, @NonNull TextView tvTvCallerIdSetting1,
      @NonNull View viewLine) {
    // Each assignment stores the reference it was given, and nothing here checks for null. The
    // guarantee that no field is null comes entirely from bind's lookups.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backupSetting = backupSetting;
    this.bannerLine = bannerLine;
    this.callerIdSetting = callerIdSetting;
    this.checkUpdateSetting = checkUpdateSetting;
    this.countryRegionSetting = countryRegionSetting;
    this.deleteAccountSetting = deleteAccountSetting;
    this.doNotDisturbSetting = doNotDisturbSetting;
    this.feedbackSetting = feedbackSetting;
    this.frAds = frAds;
    this.generalConstraint = generalConstraint;
    this.ivBackupSetting = ivBackupSetting;
    this.ivCheckUpdateSetting = ivCheckUpdateSetting;
    this.ivCountryRegionSetting = ivCountryRegionSetting;
    this.ivDeleteAccount = ivDeleteAccount;
    this.ivDoNotDisturbSetting = ivDoNotDisturbSetting;
    this.ivFeedbackSetting = ivFeedbackSetting;
    this.ivLanguage1 = ivLanguage1;
    this.ivPrivacyAppSetting = ivPrivacyAppSetting;
    this.ivRatingAppSetting = ivRatingAppSetting;
    this.ivShareAppSetting = ivShareAppSetting;
    this.ivSoundsNotification = ivSoundsNotification;
    this.ivTermsAppSetting = ivTermsAppSetting;
    this.ivcallerIdSetting = ivcallerIdSetting;
    this.languageSetting = languageSetting;
    this.otherConstraint = otherConstraint;
    this.privacyPolicySetting = privacyPolicySetting;
    this.ratingAppSetting = ratingAppSetting;
    this.shareAppSetting = shareAppSetting;
    this.soundsNotificationSetting = soundsNotificationSetting;
    this.switchDoNotDisturbSetting = switchDoNotDisturbSetting;
    this.termsSetting = termsSetting;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.toolbarConstraint = toolbarConstraint;
    this.tvBackupSetting = tvBackupSetting;
    this.tvCallerIdSetting = tvCallerIdSetting;
    this.tvCheckUpdateSetting = tvCheckUpdateSetting;
    this.tvCountryRegionSetting = tvCountryRegionSetting;
    this.tvCountryRegionSetting1 = tvCountryRegionSetting1;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvFeedbackSetting = tvFeedbackSetting;
    this.tvIvDoNotDisturbSetting = tvIvDoNotDisturbSetting;
    this.tvLanguage1 = tvLanguage1;
    this.tvPrivacyAppSetting = tvPrivacyAppSetting;
    this.tvRatingAppSetting = tvRatingAppSetting;
    this.tvShareAppSetting = tvShareAppSetting;
    this.tvSoundsNotification = tvSoundsNotification;
    this.tvTermsAppSetting = tvTermsAppSetting;
    this.tvTvCallerIdSetting1 = tvTvCallerIdSetting1;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root object on every call. Fragments and activities typically hand it to the
   * framework as their content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root was cast to ConstraintLayout when the binding was built, so this return needs no
    // cast.
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false. The root
   * then has no parent, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentAppSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent type to build layout parameters from, so the
    // root's own layout attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout parameters that suit that parent
   * type. attachToParent only decides whether the root is also added to it.
   */
  @NonNull
  public static FragmentAppSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than the parent. bind depends on that, because it expects the ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_app_setting_new, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      // The root is added as the parent's last child, and the layout parameters built at inflation
      // are kept.
      parent.addView(root);
    }
    // Runs after any addView, but the lookups search only below root, so whether the root is
    // attached does not change the result.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only ones from inflate. rootView must be a
   * ConstraintLayout: otherwise a ClassCastException is thrown, but only after all the child
   * lookups have succeeded.
   */
  @NonNull
  public static FragmentAppSettingNewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When the block is left through a break, it still
    // holds the id that was not found, and the error message is built from it.
    int id;
    // A labeled block used as an early exit. Each break skips the rest of the lookups and the
    // return, and goes straight to the exception code after the block.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById is generic, and the result type comes from the variable it is assigned
      // to. So a view with this id but of another class causes a ClassCastException, not a null
      // and not the missing-id message.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backup_setting;
      ConstraintLayout backupSetting = ViewBindings.findChildViewById(rootView, id);
      if (backupSetting == null) {
        break missingId;
      }

      id = R.id.banner_line;
      // Because bannerLine is a plain View, this lookup can fail only when the id is absent, not
      // because of the view's class.
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.caller_id_setting;
      ConstraintLayout callerIdSetting = ViewBindings.findChildViewById(rootView, id);
      if (callerIdSetting == null) {
        break missingId;
      }

      id = R.id.check_update_setting;
      ConstraintLayout checkUpdateSetting = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateSetting == null) {
        break missingId;
      }

      id = R.id.country_region_setting;
      ConstraintLayout countryRegionSetting = ViewBindings.findChildViewById(rootView, id);
      if (countryRegionSetting == null) {
        break missingId;
      }

      id = R.id.delete_account_setting;
      ConstraintLayout deleteAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSetting == null) {
        break missingId;
      }

      id = R.id.do_not_disturb_setting;
      ConstraintLayout doNotDisturbSetting = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbSetting == null) {
        break missingId;
      }

      id = R.id.feedback_setting;
      ConstraintLayout feedbackSetting = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSetting == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      // The variable's type is FrameLayout, so a FrameLayout subclass under fr_ads is accepted,
      // but an unrelated ViewGroup causes a ClassCastException.
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      // A container row is looked up below rootView just like a leaf view. Nesting inside it does
      // not change the search, and rootView itself is never matched.
      id = R.id.generalConstraint;
      ConstraintLayout generalConstraint = ViewBindings.findChildViewById(rootView, id);
      if (generalConstraint == null) {
        break missingId;
      }

      id = R.id.iv_backup_setting;
      ImageView ivBackupSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivBackupSetting == null) {
        break missingId;
      }

      id = R.id.iv_check_update_setting;
      ImageView ivCheckUpdateSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckUpdateSetting == null) {
        break missingId;
      }

      id = R.id.iv_country_region_setting;
      ImageView ivCountryRegionSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryRegionSetting == null) {
        break missingId;
      }

      id = R.id.iv_delete_account;
      ImageView ivDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAccount == null) {
        break missingId;
      }

      id = R.id.iv_do_not_disturb_setting;
      ImageView ivDoNotDisturbSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivDoNotDisturbSetting == null) {
        break missingId;
      }

      id = R.id.iv_feedback_setting;
      ImageView ivFeedbackSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackSetting == null) {
        break missingId;
      }

      // The lookups run in the same order as the constructor parameters, sorted by field name. For
      // example, if both iv_language1 and view_line were missing, the message would name
      // iv_language1, because it is checked first.
      id = R.id.iv_language1;
      ImageView ivLanguage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage1 == null) {
        break missingId;
      }

      id = R.id.iv_privacy_app_setting;
      ImageView ivPrivacyAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyAppSetting == null) {
        break missingId;
      }

      id = R.id.iv_rating_app_setting;
      ImageView ivRatingAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingAppSetting == null) {
        break missingId;
      }

      id = R.id.iv_share_app_setting;
      ImageView ivShareAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAppSetting == null) {
        break missingId;
      }

      id = R.id.iv_sounds_notification;
      ImageView ivSoundsNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundsNotification == null) {
        break missingId;
      }

      id = R.id.iv_terms_app_setting;
      ImageView ivTermsAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivTermsAppSetting == null) {
        break missingId;
      }

      id = R.id.ivcaller_id_setting;
      ImageView ivcallerIdSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivcallerIdSetting == null) {
        break missingId;
      }

      id = R.id.language_setting;
      ConstraintLayout languageSetting = ViewBindings.findChildViewById(rootView, id);
      if (languageSetting == null) {
        break missingId;
      }

      id = R.id.otherConstraint;
      ConstraintLayout otherConstraint = ViewBindings.findChildViewById(rootView, id);
      if (otherConstraint == null) {
        break missingId;
      }

      id = R.id.privacy_policy_setting;
      ConstraintLayout privacyPolicySetting = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicySetting == null) {
        break missingId;
      }

      id = R.id.rating_app_setting;
      ConstraintLayout ratingAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (ratingAppSetting == null) {
        break missingId;
      }

      id = R.id.share_app_setting;
      ConstraintLayout shareAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (shareAppSetting == null) {
        break missingId;
      }

      id = R.id.sounds_notification_setting;
      ConstraintLayout soundsNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (soundsNotificationSetting == null) {
        break missingId;
      }

      id = R.id.switch_do_not_disturb_setting;
      // The layout must put a SwitchCompat, or a subclass of it, under this id. A framework Switch
      // would fail the type check.
      SwitchCompat switchDoNotDisturbSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchDoNotDisturbSetting == null) {
        break missingId;
      }

      id = R.id.terms_setting;
      ConstraintLayout termsSetting = ViewBindings.findChildViewById(rootView, id);
      if (termsSetting == null) {
        break missingId;
      }

      id = R.id.textView17;
      // This id follows the same rules as the descriptive ones: if it is renamed or removed in the
      // layout, this lookup fails and bind throws.
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.toolbarConstraint;
      ConstraintLayout toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraint == null) {
        break missingId;
      }

      id = R.id.tv_backup_setting;
      TextView tvBackupSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupSetting == null) {
        break missingId;
      }

      id = R.id.tv_caller_id_setting;
      TextView tvCallerIdSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerIdSetting == null) {
        break missingId;
      }

      id = R.id.tv_check_update_setting;
      TextView tvCheckUpdateSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdateSetting == null) {
        break missingId;
      }

      id = R.id.tv_country_region_setting;
      TextView tvCountryRegionSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryRegionSetting == null) {
        break missingId;
      }

      id = R.id.tv_country_region_setting1;
      TextView tvCountryRegionSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryRegionSetting1 == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_feedback_setting;
      TextView tvFeedbackSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackSetting == null) {
        break missingId;
      }

      id = R.id.tv_iv_do_not_disturb_setting;
      TextView tvIvDoNotDisturbSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvIvDoNotDisturbSetting == null) {
        break missingId;
      }

      id = R.id.tv_language1;
      TextView tvLanguage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage1 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_app_setting;
      TextView tvPrivacyAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAppSetting == null) {
        break missingId;
      }

      id = R.id.tv_rating_app_setting;
      TextView tvRatingAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingAppSetting == null) {
        break missingId;
      }

      id = R.id.tv_share_app_setting;
      TextView tvShareAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAppSetting == null) {
        break missingId;
      }

      id = R.id.tv_sounds_notification;
      TextView tvSoundsNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundsNotification == null) {
        break missingId;
      }

      id = R.id.tv_terms_app_setting;
      TextView tvTermsAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAppSetting == null) {
        break missingId;
      }

      id = R.id.tv_tv_caller_id_setting1;
      TextView tvTvCallerIdSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTvCallerIdSetting1 == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every id has been found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast here, after all the children were found, so a root of the wrong type
      // shows up as a ClassCastException rather than a missing-id error.
      return new FragmentAppSettingNewBinding((ConstraintLayout) rootView, backBtn, backupSetting,
          bannerLine, callerIdSetting, checkUpdateSetting, countryRegionSetting,
          deleteAccountSetting, doNotDisturbSetting, feedbackSetting, frAds, generalConstraint,
          ivBackupSetting, ivCheckUpdateSetting, ivCountryRegionSetting, ivDeleteAccount,
          ivDoNotDisturbSetting, ivFeedbackSetting, ivLanguage1, ivPrivacyAppSetting,
          ivRatingAppSetting, ivShareAppSetting, ivSoundsNotification, ivTermsAppSetting,
          ivcallerIdSetting, languageSetting, otherConstraint, privacyPolicySetting,
          ratingAppSetting, shareAppSetting, soundsNotificationSetting, switchDoNotDisturbSetting,
          termsSetting, textView17, textView18, toolbarConstraint, tvBackupSetting,
          tvCallerIdSetting, tvCheckUpdateSetting, tvCountryRegionSetting, tvCountryRegionSetting1,
          tvDeleteAccount, tvFeedbackSetting, tvIvDoNotDisturbSetting, tvLanguage1,
          tvPrivacyAppSetting, tvRatingAppSetting, tvShareAppSetting, tvSoundsNotification,
          tvTermsAppSetting, tvTvCallerIdSetting1, viewLine);
    }
    // getResourceName turns the id into the form package:type/entry. For example, a missing fr_ads
    // gives an entry of the form <package>:id/fr_ads, so the message names the layout id and not a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. Any absent required view makes it throw, so callers that want to
    // tolerate an incomplete layout must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
