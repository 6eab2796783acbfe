/*
 * Binds activity_change_pwd, a LinearLayout holding a commit button and two new-password fields,
 * into a ViewBinding. inflate produces the view tree and passes its root to bind. bind resolves
 * button_commit, ed_new_pwd1 and ed_new_pwd2 in that order and fails on the first that is absent.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton buttonCommit;

  @NonNull
  public final AppCompatEditText edNewPwd1;

  @NonNull
  public final AppCompatEditText edNewPwd2;

  private ActivityChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton buttonCommit, @NonNull AppCompatEditText edNewPwd1,
      @NonNull AppCompatEditText edNewPwd2) {
    this.rootView = rootView;
    this.buttonCommit = buttonCommit;
    this.edNewPwd1 = edNewPwd1;
    this.edNewPwd2 = edNewPwd2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here means the parent, if given, only provides LayoutParams. Attaching
    // is a separate step that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_commit;
      QMUIRoundButton buttonCommit = rootView.findViewById(id);
      if (buttonCommit == null) {
        break missingId;
      }

      // ed_new_pwd1 and ed_new_pwd2 are distinct ids. If both were missing, only ed_new_pwd1 would
      // be named, since it is checked first.
      id = R.id.ed_new_pwd1;
      AppCompatEditText edNewPwd1 = rootView.findViewById(id);
      if (edNewPwd1 == null) {
        break missingId;
      }

      id = R.id.ed_new_pwd2;
      AppCompatEditText edNewPwd2 = rootView.findViewById(id);
      if (edNewPwd2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      // It runs only after all three lookups succeed.
      return new ActivityChangePwdBinding((LinearLayout) rootView, buttonCommit, edNewPwd1,
          edNewPwd2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
