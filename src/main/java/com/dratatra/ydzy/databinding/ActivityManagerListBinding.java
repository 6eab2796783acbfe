/*
 * Binds activity_manager_list to final fields: a LinearLayout root with a HeaderBar, three
 * RadioButtons, three plain View children, a SmartRefreshLayout and a RecyclerView. inflate
 * creates the view tree and delegates to bind, and bind can also be called on its own for an
 * existing tree. Every lookup must succeed before the private constructor runs, so each public
 * field is non-null for the life of the instance.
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
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.dratatra.ydzy.ui.widgets.HeaderBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityManagerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  /**
   * The three radio buttons are bound separately; nothing here groups them or sets which one is
   * checked.
   */
  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbReturn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * viewLineVc1 through viewLineVc3 are typed as plain View, so subclass methods need a cast by
   * the caller.
   */
  @NonNull
  public final View viewLineVc1;

  @NonNull
  public final View viewLineVc2;

  @NonNull
  public final View viewLineVc3;

  @NonNull
  public final RecyclerView voucherRecycler;

  private ActivityManagerListBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBar headerBar, @NonNull RadioButton rbAll, @NonNull RadioButton rbBuy,
      @NonNull RadioButton rbReturn, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View viewLineVc1, @NonNull View viewLineVc2, @NonNull View viewLineVc3,
      @NonNull RecyclerView voucherRecycler) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.rbAll = rbAll;
    this.rbBuy = rbBuy;
    this.rbReturn = rbReturn;
    this.refreshLayout = refreshLayout;
    this.viewLineVc1 = viewLineVc1;
    this.viewLineVc2 = viewLineVc2;
    this.viewLineVc3 = viewLineVc3;
    this.voucherRecycler = voucherRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ActivityManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the returned root is the
    // layout's own LinearLayout, and the parent, if any, only informs its layout parameters.
    View root = inflater.inflate(R.layout.activity_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine IDs are checked in the order listed, and a break carries control to the error path with
    // id still set. For example, a missing view_line_vc_2 after rb_all through view_line_vc_1
    // succeed yields a message naming view_line_vc_2.
    missingId: {
      id = R.id.header_bar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_buy;
      RadioButton rbBuy = rootView.findViewById(id);
      if (rbBuy == null) {
        break missingId;
      }

      id = R.id.rb_return;
      RadioButton rbReturn = rootView.findViewById(id);
      if (rbReturn == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      id = R.id.view_line_vc_3;
      View viewLineVc3 = rootView.findViewById(id);
      if (viewLineVc3 == null) {
        break missingId;
      }

      id = R.id.voucher_recycler;
      RecyclerView voucherRecycler = rootView.findViewById(id);
      if (voucherRecycler == null) {
        break missingId;
      }

      // The root cast to LinearLayout is checked only here, after all nine children were found, so
      // a wrong root type surfaces as ClassCastException rather than as the missing-view message.
      return new ActivityManagerListBinding((LinearLayout) rootView, headerBar, rbAll, rbBuy,
          rbReturn, refreshLayout, viewLineVc1, viewLineVc2, viewLineVc3, voucherRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
