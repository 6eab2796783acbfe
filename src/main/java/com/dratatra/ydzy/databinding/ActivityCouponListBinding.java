/*
 * Binds the activity_coupon_list layout to typed views: a coupon RecyclerView, the header bar,
 * four radio buttons, a SwipeRefreshLayout and four plain views. inflate produces the tree and
 * passes its root to bind. bind walks the eleven ids in a fixed order, stops at the first one not
 * found and reports it by name. The resulting holder keeps final references to one inflated tree.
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

public final class ActivityCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView couponRecycler;

  @NonNull
  public final HeaderBar headerBar;

  /**
   * The four RadioButton fields are typed lookups. A view with one of these ids that is not a
   * RadioButton throws ClassCastException at assignment, before the null check runs.
   */
  @NonNull
  public final RadioButton rbCpAll;

  @NonNull
  public final RadioButton rbCpExpired;

  @NonNull
  public final RadioButton rbCpUnused;

  @NonNull
  public final RadioButton rbCpUsed;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * viewLine1 to viewLine4 are typed as plain View, so any widget under the view_line ids
   * satisfies bind.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  private ActivityCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView couponRecycler, @NonNull HeaderBar headerBar,
      @NonNull RadioButton rbCpAll, @NonNull RadioButton rbCpExpired,
      @NonNull RadioButton rbCpUnused, @NonNull RadioButton rbCpUsed,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.couponRecycler = couponRecycler;
    this.headerBar = headerBar;
    this.rbCpAll = rbCpAll;
    this.rbCpExpired = rbCpExpired;
    this.rbCpUnused = rbCpUnused;
    this.rbCpUsed = rbCpUsed;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload equivalent to a null parent with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. A parent, when given, only supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    // The explicit addView needs a non-null parent, so attachToParent true with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error path knows which view was missing without a
    // separate variable.
    int id;
    missingId: {
      id = R.id.coupon_recycler;
      RecyclerView couponRecycler = rootView.findViewById(id);
      if (couponRecycler == null) {
        break missingId;
      }

      id = R.id.header_bar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.rb_cp_all;
      RadioButton rbCpAll = rootView.findViewById(id);
      if (rbCpAll == null) {
        break missingId;
      }

      id = R.id.rb_cp_expired;
      RadioButton rbCpExpired = rootView.findViewById(id);
      if (rbCpExpired == null) {
        break missingId;
      }

      id = R.id.rb_cp_unused;
      RadioButton rbCpUnused = rootView.findViewById(id);
      if (rbCpUnused == null) {
        break missingId;
      }

      id = R.id.rb_cp_used;
      RadioButton rbCpUsed = rootView.findViewById(id);
      if (rbCpUsed == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Example: if view_line_3 is absent, the lookups for view_line_1 and view_line_2 succeed,
      // then id becomes R.id.view_line_3 and the break skips view_line_4 entirely.
      id = R.id.view_line_1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line_4;
      View viewLine4 = rootView.findViewById(id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityCouponListBinding((LinearLayout) rootView, couponRecycler, headerBar,
          rbCpAll, rbCpExpired, rbCpUnused, rbCpUsed, swipeRefreshLayout, viewLine1, viewLine2,
          viewLine3, viewLine4);
    }
    // The leftover id is turned into its resource name, so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
