/*
 * Binds the adapter_coupon_list layout, a RelativeLayout root, to seven typed views. These are an
 * inner LinearLayout, a RoundedImageView, a RelativeLayout button area and four AppCompatTextView
 * labels. inflate produces the tree and always passes it through bind. bind resolves every ID in
 * sequence and builds the binding only when all seven exist. A caller holding an already inflated
 * row can call bind directly. Both routes share the same checks and the same missing-view
 * exception.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterCouponListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout couponRoot;

  @NonNull
  public final RoundedImageView ivCpStat;

  @NonNull
  public final RelativeLayout relButtonCpUse;

  @NonNull
  public final AppCompatTextView tvCpAmount;

  @NonNull
  public final AppCompatTextView tvCpUseLimit;

  @NonNull
  public final AppCompatTextView tvCpUseScope;

  @NonNull
  public final AppCompatTextView tvCpUseStat;

  private AdapterCouponListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout couponRoot, @NonNull RoundedImageView ivCpStat,
      @NonNull RelativeLayout relButtonCpUse, @NonNull AppCompatTextView tvCpAmount,
      @NonNull AppCompatTextView tvCpUseLimit, @NonNull AppCompatTextView tvCpUseScope,
      @NonNull AppCompatTextView tvCpUseStat) {
    this.rootView = rootView;
    this.couponRoot = couponRoot;
    this.ivCpStat = ivCpStat;
    this.relButtonCpUse = relButtonCpUse;
    this.tvCpAmount = tvCpAmount;
    this.tvCpUseLimit = tvCpUseLimit;
    this.tvCpUseScope = tvCpUseScope;
    this.tvCpUseStat = tvCpUseStat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object bind received, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static AdapterCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided here rather than by the inflater. parent may be null only when
    // attachToParent is false, otherwise addView on it throws.
    View root = inflater.inflate(R.layout.adapter_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Seven lookups run in the order written, from coupon_root down to tv_cp_use_stat. id is
    // reassigned before each one so that it names the view being searched when a break happens.
    missingId: {
      id = R.id.coupon_root;
      LinearLayout couponRoot = rootView.findViewById(id);
      if (couponRoot == null) {
        break missingId;
      }

      id = R.id.iv_cp_stat;
      RoundedImageView ivCpStat = rootView.findViewById(id);
      if (ivCpStat == null) {
        break missingId;
      }

      id = R.id.rel_button_cp_use;
      RelativeLayout relButtonCpUse = rootView.findViewById(id);
      if (relButtonCpUse == null) {
        break missingId;
      }

      id = R.id.tv_cp_amount;
      AppCompatTextView tvCpAmount = rootView.findViewById(id);
      if (tvCpAmount == null) {
        break missingId;
      }

      id = R.id.tv_cp_use_limit;
      AppCompatTextView tvCpUseLimit = rootView.findViewById(id);
      if (tvCpUseLimit == null) {
        break missingId;
      }

      id = R.id.tv_cp_use_scope;
      AppCompatTextView tvCpUseScope = rootView.findViewById(id);
      if (tvCpUseScope == null) {
        break missingId;
      }

      id = R.id.tv_cp_use_stat;
      AppCompatTextView tvCpUseStat = rootView.findViewById(id);
      if (tvCpUseStat == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a layout whose top element is not a
      // RelativeLayout throws ClassCastException here.
      return new AdapterCouponListBinding((RelativeLayout) rootView, couponRoot, ivCpStat,
          relButtonCpUse, tvCpAmount, tvCpUseLimit, tvCpUseScope, tvCpUseStat);
    }
    // Reached only through a break. For example, when the first four views resolve but
    // tv_cp_use_limit does not, id is R.id.tv_cp_use_limit and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
