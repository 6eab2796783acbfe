/*
 * Binds the five TextViews of layout_order_detail_basic to typed final fields under a LinearLayout
 * root. The inflate overloads build the tree, bind checks each id in turn, and the private
 * constructor stores the results.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;

public final class LayoutOrderDetailBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvLocalFund;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvResidence;

  @NonNull
  public final TextView tvSalary;

  private LayoutOrderDetailBasicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInsurance, @NonNull TextView tvLocalFund, @NonNull TextView tvPayMethod,
      @NonNull TextView tvResidence, @NonNull TextView tvSalary) {
    this.rootView = rootView;
    this.tvInsurance = tvInsurance;
    this.tvLocalFund = tvLocalFund;
    this.tvPayMethod = tvPayMethod;
    this.tvResidence = tvResidence;
    this.tvSalary = tvSalary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root rather than parent, which bind casts to
    // LinearLayout; attaching happens afterwards only on request.
    View root = inflater.inflate(R.layout.layout_order_detail_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailBasicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run from tv_insurance through tv_salary in that order, so only the first absent id is
    // reported even when several are missing.
    missingId: {
      id = R.id.tv_insurance;
      TextView tvInsurance = rootView.findViewById(id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tv_local_fund;
      TextView tvLocalFund = rootView.findViewById(id);
      if (tvLocalFund == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = rootView.findViewById(id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_residence;
      TextView tvResidence = rootView.findViewById(id);
      if (tvResidence == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout. It runs only
      // after all five lookups succeed, so a missing child is always reported first.
      return new LayoutOrderDetailBasicBinding((LinearLayout) rootView, tvInsurance, tvLocalFund,
          tvPayMethod, tvResidence, tvSalary);
    }
    // getResourceName maps the int id back to its package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
