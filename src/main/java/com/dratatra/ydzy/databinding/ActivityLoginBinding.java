/*
 * Binds the activity_login layout to final typed fields: a ConstraintLayout root with eleven
 * required children, among them two EditText inputs, an AppCompatCheckBox, a QMUIRoundButton and a
 * plain View. The inflate overloads create the hierarchy and pass its root to bind, and bind can
 * also be used directly on a view inflated elsewhere. Lookup runs in field order, and the first
 * absent ID aborts the whole binding with a NullPointerException, so no partially filled instance
 * is ever constructed.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by ID, separate from the private root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final QMUIRoundButton login;

  @NonNull
  public final TextView loginAgreeTxt;

  /**
   * Typed only as View, so calling anything beyond the View API needs a cast by the caller.
   */
  @NonNull
  public final View loginBg;

  @NonNull
  public final AppCompatCheckBox loginCheckbox;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final ImageView loginDown;

  @NonNull
  public final TextView loginGetCode;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final TextView loginSubtitle;

  @NonNull
  public final TextView loginTitle;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull QMUIRoundButton login,
      @NonNull TextView loginAgreeTxt, @NonNull View loginBg,
      @NonNull AppCompatCheckBox loginCheckbox, @NonNull EditText loginCode,
      @NonNull ImageView loginDown, @NonNull TextView loginGetCode, @NonNull EditText loginPhone,
      @NonNull TextView loginSubtitle, @NonNull TextView loginTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.login = login;
    this.loginAgreeTxt = loginAgreeTxt;
    this.loginBg = loginBg;
    this.loginCheckbox = loginCheckbox;
    this.loginCode = loginCode;
    this.loginDown = loginDown;
    this.loginGetCode = loginGetCode;
    this.loginPhone = loginPhone;
    this.loginSubtitle = loginSubtitle;
    this.loginTitle = loginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout parameters. Attaching is deferred to
    // addView so that bind always receives the inflated ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups follow, one per field, and each assigns id first so the error path can report
    // which one failed. Example: if login_code is missing, the five views before it are found, the
    // break leaves id at login_code, and the remaining five are never searched.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.login;
      QMUIRoundButton login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_agree_txt;
      TextView loginAgreeTxt = rootView.findViewById(id);
      if (loginAgreeTxt == null) {
        break missingId;
      }

      id = R.id.login_bg;
      View loginBg = rootView.findViewById(id);
      if (loginBg == null) {
        break missingId;
      }

      id = R.id.login_checkbox;
      AppCompatCheckBox loginCheckbox = rootView.findViewById(id);
      if (loginCheckbox == null) {
        break missingId;
      }

      id = R.id.login_code;
      EditText loginCode = rootView.findViewById(id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.login_down;
      ImageView loginDown = rootView.findViewById(id);
      if (loginDown == null) {
        break missingId;
      }

      id = R.id.login_get_code;
      TextView loginGetCode = rootView.findViewById(id);
      if (loginGetCode == null) {
        break missingId;
      }

      id = R.id.login_phone;
      EditText loginPhone = rootView.findViewById(id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_subtitle;
      TextView loginSubtitle = rootView.findViewById(id);
      if (loginSubtitle == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException when bind is handed a view
      // whose root is another type, even if every child ID was found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, constraintLayout, login,
          loginAgreeTxt, loginBg, loginCheckbox, loginCode, loginDown, loginGetCode, loginPhone,
          loginSubtitle, loginTitle);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
