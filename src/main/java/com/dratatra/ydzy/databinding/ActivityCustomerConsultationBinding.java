/*
 * Turns the activity_customer_consultation layout into a holder of typed references: one round
 * button, two EditText fields, an ImageView and two TextViews under a LinearLayout root. Callers
 * either inflate a fresh hierarchy or bind an existing one. inflate always ends in bind, which
 * checks all six views in declaration order and fails fast with the missing view's resource name.
 * Every field is final and set once in the private constructor, so the references stay tied to the
 * hierarchy they were found in.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityCustomerConsultationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton buttonCommit;

  @NonNull
  public final EditText edDesc;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivCustomerConsultationWxQrCode;

  @NonNull
  public final TextView tvCustomerConsultationPhone;

  @NonNull
  public final TextView tvCustomerConsultationQQ;

  private ActivityCustomerConsultationBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton buttonCommit, @NonNull EditText edDesc, @NonNull EditText edPhone,
      @NonNull ImageView ivCustomerConsultationWxQrCode,
      @NonNull TextView tvCustomerConsultationPhone, @NonNull TextView tvCustomerConsultationQQ) {
    this.rootView = rootView;
    this.buttonCommit = buttonCommit;
    this.edDesc = edDesc;
    this.edPhone = edPhone;
    this.ivCustomerConsultationWxQrCode = ivCustomerConsultationWxQrCode;
    this.tvCustomerConsultationPhone = tvCustomerConsultationPhone;
    this.tvCustomerConsultationQQ = tvCustomerConsultationQQ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the inflated root is left detached, and inflation has no
   * container from which to generate its layout parameters.
   */
  @NonNull
  public static ActivityCustomerConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps the returned view equal to the layout
    // root. With true, LayoutInflater would return the parent instead, and bind would search from
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_customer_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerConsultationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below, where
    // id still holds the ID being searched. For example, if ed_phone is absent, the message names
    // ed_phone even though button_commit and ed_desc were found.
    missingId: {
      id = R.id.button_commit;
      QMUIRoundButton buttonCommit = rootView.findViewById(id);
      if (buttonCommit == null) {
        break missingId;
      }

      id = R.id.ed_desc;
      EditText edDesc = rootView.findViewById(id);
      if (edDesc == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.iv_customer_consultation_wxQrCode;
      ImageView ivCustomerConsultationWxQrCode = rootView.findViewById(id);
      if (ivCustomerConsultationWxQrCode == null) {
        break missingId;
      }

      id = R.id.tv_customer_consultation_phone;
      TextView tvCustomerConsultationPhone = rootView.findViewById(id);
      if (tvCustomerConsultationPhone == null) {
        break missingId;
      }

      id = R.id.tv_customer_consultation_QQ;
      TextView tvCustomerConsultationQQ = rootView.findViewById(id);
      if (tvCustomerConsultationQQ == null) {
        break missingId;
      }

      return new ActivityCustomerConsultationBinding((LinearLayout) rootView, buttonCommit, edDesc,
          edPhone, ivCustomerConsultationWxQrCode, tvCustomerConsultationPhone,
          tvCustomerConsultationQQ);
    }
    // getResourceName yields the package-qualified name of the ID, so the message reads as the
    // prefix followed by something like <package>:id/ed_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
