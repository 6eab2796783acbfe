/*
 * Binds the activity_balance layout to eleven typed view references: the pay button, its bottom
 * container, the header bar, a pay-type LinearLayout and RecyclerView, two radio buttons and four
 * text views. inflate builds the view tree and passes its root to bind. bind resolves each child
 * by id in a fixed order and hands them all to the private constructor. Every reference is final,
 * so a binding describes exactly one inflated tree, and a new tree needs a new bind call.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.dratatra.ydzy.ui.widgets.HeaderBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityBalanceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot with its concrete RelativeLayout type; bind
   * casts the view it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnPay;

  @NonNull
  public final ConstraintLayout clBottomPay;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final AppCompatRadioButton rbtPayAlipay;

  @NonNull
  public final AppCompatRadioButton rbtPayWechat;

  @NonNull
  public final RecyclerView recyclerPayType;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvMoneyUnpay;

  private ActivityBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnPay, @NonNull ConstraintLayout clBottomPay,
      @NonNull HeaderBar headerBar, @NonNull LinearLayout llPayType,
      @NonNull AppCompatRadioButton rbtPayAlipay, @NonNull AppCompatRadioButton rbtPayWechat,
      @NonNull RecyclerView recyclerPayType, @NonNull TextView tv1, @NonNull TextView tvBalance,
      @NonNull TextView tvMoneyTitle, @NonNull TextView tvMoneyUnpay) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clBottomPay = clBottomPay;
    this.headerBar = headerBar;
    this.llPayType = llPayType;
    this.rbtPayAlipay = rbtPayAlipay;
    this.rbtPayWechat = rbtPayWechat;
    this.recyclerPayType = recyclerPayType;
    this.tv1 = tv1;
    this.tvBalance = tvBalance;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMoneyUnpay = tvMoneyUnpay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload without a parent: the root gets no parent-derived layout parameters and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, whatever attachToParent says. A non-null parent only lets
    // the root's layout attributes be turned into matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    // The root is added only after inflation, so it already carries the parent's LayoutParams. If
    // attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it identifies the first
    // view that was not found.
    int id;
    missingId: {
      // Lookups run in field order. If both btn_pay and tv_balance were missing, only btn_pay
      // would be reported, because the first null breaks out of the labeled block.
      id = R.id.btn_pay;
      QMUIRoundButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_bottom_pay;
      ConstraintLayout clBottomPay = rootView.findViewById(id);
      if (clBottomPay == null) {
        break missingId;
      }

      id = R.id.header_bar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = rootView.findViewById(id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.rbt_pay_alipay;
      AppCompatRadioButton rbtPayAlipay = rootView.findViewById(id);
      if (rbtPayAlipay == null) {
        break missingId;
      }

      id = R.id.rbt_pay_wechat;
      AppCompatRadioButton rbtPayWechat = rootView.findViewById(id);
      if (rbtPayWechat == null) {
        break missingId;
      }

      id = R.id.recycler_pay_type;
      RecyclerView recyclerPayType = rootView.findViewById(id);
      if (recyclerPayType == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = rootView.findViewById(id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_money_unpay;
      TextView tvMoneyUnpay = rootView.findViewById(id);
      if (tvMoneyUnpay == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast runs after them, so a missing view
      // is reported before a wrong root type, which would throw ClassCastException.
      return new ActivityBalanceBinding((RelativeLayout) rootView, btnPay, clBottomPay, headerBar,
          llPayType, rbtPayAlipay, rbtPayWechat, recyclerPayType, tv1, tvBalance, tvMoneyTitle,
          tvMoneyUnpay);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
