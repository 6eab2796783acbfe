/*
 * Binds the adapter_voucher_list layout, a RelativeLayout root, to seven typed views. These are a
 * RelativeLayout button area, a QMUIVerticalTextView flag, four AppCompatTextView labels and an
 * inner LinearLayout. inflate builds the row, optionally attaches it, and delegates to bind. bind
 * resolves every ID in sequence, and only when all seven exist does it construct the binding. The
 * first absent ID is reported by resource name in a NullPointerException.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.qmuiteam.qmui.widget.QMUIVerticalTextView;

public final class AdapterVoucherListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relButtonVcUse;

  @NonNull
  public final QMUIVerticalTextView tvFlag;

  @NonNull
  public final AppCompatTextView tvVcUseLimit;

  @NonNull
  public final AppCompatTextView tvVcUseScope;

  @NonNull
  public final AppCompatTextView tvVcUseStat;

  @NonNull
  public final AppCompatTextView tvVoucherAmount;

  @NonNull
  public final LinearLayout voucherRoot;

  private AdapterVoucherListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relButtonVcUse, @NonNull QMUIVerticalTextView tvFlag,
      @NonNull AppCompatTextView tvVcUseLimit, @NonNull AppCompatTextView tvVcUseScope,
      @NonNull AppCompatTextView tvVcUseStat, @NonNull AppCompatTextView tvVoucherAmount,
      @NonNull LinearLayout voucherRoot) {
    this.rootView = rootView;
    this.relButtonVcUse = relButtonVcUse;
    this.tvFlag = tvFlag;
    this.tvVcUseLimit = tvVcUseLimit;
    this.tvVcUseScope = tvVcUseScope;
    this.tvVcUseStat = tvVcUseStat;
    this.tvVoucherAmount = tvVoucherAmount;
    this.voucherRoot = voucherRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object given to bind, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static AdapterVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is not attached by the inflater. addView below attaches it
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVoucherListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Seven lookups run from rel_button_vc_use to voucher_root. Before each one, id is set to the
    // ID being searched, so a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.rel_button_vc_use;
      RelativeLayout relButtonVcUse = rootView.findViewById(id);
      if (relButtonVcUse == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      QMUIVerticalTextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_vc_use_limit;
      AppCompatTextView tvVcUseLimit = rootView.findViewById(id);
      if (tvVcUseLimit == null) {
        break missingId;
      }

      id = R.id.tv_vc_use_scope;
      AppCompatTextView tvVcUseScope = rootView.findViewById(id);
      if (tvVcUseScope == null) {
        break missingId;
      }

      id = R.id.tv_vc_use_stat;
      AppCompatTextView tvVcUseStat = rootView.findViewById(id);
      if (tvVcUseStat == null) {
        break missingId;
      }

      id = R.id.tv_voucher_amount;
      AppCompatTextView tvVoucherAmount = rootView.findViewById(id);
      if (tvVoucherAmount == null) {
        break missingId;
      }

      id = R.id.voucher_root;
      LinearLayout voucherRoot = rootView.findViewById(id);
      if (voucherRoot == null) {
        break missingId;
      }

      // The root is cast rather than searched. A top element other than RelativeLayout throws
      // ClassCastException here after all seven views were found.
      return new AdapterVoucherListBinding((RelativeLayout) rootView, relButtonVcUse, tvFlag,
          tvVcUseLimit, tvVcUseScope, tvVcUseStat, tvVoucherAmount, voucherRoot);
    }
    // Reached only via a break. If the first six views resolve but voucher_root does not, id is
    // R.id.voucher_root, and getResourceName renders it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
