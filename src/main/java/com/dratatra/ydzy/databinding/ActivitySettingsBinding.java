/*
 * Binds the activity_settings layout: a LinearLayout root holding five SettingBar rows and a
 * logout QMUIRoundButton. Either inflate overload creates the tree and defers to bind, which
 * resolves six IDs in a fixed order, starting with button_logout, and calls the private
 * constructor only when every lookup succeeds. Any missing view stops construction with an
 * exception that names its ID, so a binding that exists always has all six references set.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.dratatra.ydzy.ui.widgets.SettingBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton buttonLogout;

  @NonNull
  public final SettingBar settingbarAboutUs;

  @NonNull
  public final SettingBar settingbarChangePwd;

  @NonNull
  public final SettingBar settingbarPrivacyAgreement;

  @NonNull
  public final SettingBar settingbarUserRechargeProtocol;

  @NonNull
  public final SettingBar settingbarUserRegistrationAgreement;

  /**
   * Private so that only bind creates instances, and only with non-null views.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton buttonLogout, @NonNull SettingBar settingbarAboutUs,
      @NonNull SettingBar settingbarChangePwd, @NonNull SettingBar settingbarPrivacyAgreement,
      @NonNull SettingBar settingbarUserRechargeProtocol,
      @NonNull SettingBar settingbarUserRegistrationAgreement) {
    this.rootView = rootView;
    this.buttonLogout = buttonLogout;
    this.settingbarAboutUs = settingbarAboutUs;
    this.settingbarChangePwd = settingbarChangePwd;
    this.settingbarPrivacyAgreement = settingbarPrivacyAgreement;
    this.settingbarUserRechargeProtocol = settingbarUserRechargeProtocol;
    this.settingbarUserRegistrationAgreement = settingbarUserRegistrationAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching it, so the returned view is
    // the settings layout root; the optional addView attaches it afterwards, and bind runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup: a break skips the remaining
    // lookups and the return, and falls through to the exception with id still set to the ID that
    // failed.
    missingId: {
      id = R.id.button_logout;
      QMUIRoundButton buttonLogout = rootView.findViewById(id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.settingbar_about_us;
      SettingBar settingbarAboutUs = rootView.findViewById(id);
      if (settingbarAboutUs == null) {
        break missingId;
      }

      id = R.id.settingbar_change_pwd;
      SettingBar settingbarChangePwd = rootView.findViewById(id);
      if (settingbarChangePwd == null) {
        break missingId;
      }

      id = R.id.settingbar_privacy_agreement;
      SettingBar settingbarPrivacyAgreement = rootView.findViewById(id);
      if (settingbarPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.settingbar_user_recharge_protocol;
      SettingBar settingbarUserRechargeProtocol = rootView.findViewById(id);
      if (settingbarUserRechargeProtocol == null) {
        break missingId;
      }

      id = R.id.settingbar_user_registration_agreement;
      SettingBar settingbarUserRegistrationAgreement = rootView.findViewById(id);
      if (settingbarUserRegistrationAgreement == null) {
        break missingId;
      }

      // All six lookups succeeded by this point; the cast requires the layout's root to be a
      // LinearLayout, the type getRoot returns.
      return new ActivitySettingsBinding((LinearLayout) rootView, buttonLogout, settingbarAboutUs,
          settingbarChangePwd, settingbarPrivacyAgreement, settingbarUserRechargeProtocol,
          settingbarUserRegistrationAgreement);
    }
    // For example, if settingbar_change_pwd is absent, button_logout and settingbar_about_us have
    // already been found, and this message ends with settingbar_change_pwd's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
