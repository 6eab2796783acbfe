/*
 * Binds the adapter_chargeback_reason layout to typed references for a check image and a reason
 * label. Both inflate overloads end in bind, so a new tree and an existing one are checked the
 * same way. bind finds each view by ID, and the private constructor stores the views beside the
 * root.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;

public final class AdapterChargebackReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView ivReasonName;

  private AdapterChargebackReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView ivReasonName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivReasonName = ivReasonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChargebackReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's XML
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChargebackReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching the root. parent must be non-null when attachToParent is true, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.adapter_chargeback_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChargebackReasonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_reason_name;
      TextView ivReasonName = rootView.findViewById(id);
      if (ivReasonName == null) {
        break missingId;
      }

      return new AdapterChargebackReasonBinding((ConstraintLayout) rootView, ivCheck, ivReasonName);
    }
    // id still holds the first ID whose lookup failed, so the message names that view. For
    // example, if iv_check is found but iv_reason_name is not, iv_reason_name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
