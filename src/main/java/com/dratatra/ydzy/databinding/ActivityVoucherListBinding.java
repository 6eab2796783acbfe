/*
 * Binds the activity_voucher_list layout: a LinearLayout root with a HeaderBar, two RadioButtons
 * for coupons and vouchers, a SwipeRefreshLayout, two plain Views and a RecyclerView. inflate
 * creates the tree and hands it to bind, which looks up all seven ids in a fixed order and only
 * then calls the private constructor. A missing id ends the lookup at once, so callers receive
 * either a fully populated binding or a NullPointerException naming the view.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.dratatra.ydzy.ui.widgets.HeaderBar;

public final class ActivityVoucherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final RadioButton rbVcCoupon;

  @NonNull
  public final RadioButton rbVcVoucher;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as a plain View, so any view class carrying view_line_vc_1 satisfies the lookup.
   */
  @NonNull
  public final View viewLineVc1;

  @NonNull
  public final View viewLineVc2;

  @NonNull
  public final RecyclerView voucherRecycler;

  private ActivityVoucherListBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBar headerBar, @NonNull RadioButton rbVcCoupon,
      @NonNull RadioButton rbVcVoucher, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View viewLineVc1, @NonNull View viewLineVc2,
      @NonNull RecyclerView voucherRecycler) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.rbVcCoupon = rbVcCoupon;
    this.rbVcVoucher = rbVcVoucher;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewLineVc1 = viewLineVc1;
    this.viewLineVc2 = viewLineVc2;
    this.voucherRecycler = voucherRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; with attachToParent true the root is added through addView, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherListBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in a row, each reassigning id first; if both rb_vc_voucher and
    // voucher_recycler were absent, the break at rb_vc_voucher fires first and the message names
    // it.
    missingId: {
      id = R.id.header_bar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.rb_vc_coupon;
      RadioButton rbVcCoupon = rootView.findViewById(id);
      if (rbVcCoupon == null) {
        break missingId;
      }

      id = R.id.rb_vc_voucher;
      RadioButton rbVcVoucher = rootView.findViewById(id);
      if (rbVcVoucher == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_line_vc_1;
      View viewLineVc1 = rootView.findViewById(id);
      if (viewLineVc1 == null) {
        break missingId;
      }

      id = R.id.view_line_vc_2;
      View viewLineVc2 = rootView.findViewById(id);
      if (viewLineVc2 == null) {
        break missingId;
      }

      id = R.id.voucher_recycler;
      RecyclerView voucherRecycler = rootView.findViewById(id);
      if (voucherRecycler == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; another root type throws ClassCastException instead
      // of the missing-view error.
      return new ActivityVoucherListBinding((LinearLayout) rootView, headerBar, rbVcCoupon,
          rbVcVoucher, swipeRefreshLayout, viewLineVc1, viewLineVc2, voucherRecycler);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
