/*
 * Binds the activity_pay layout, whose RelativeLayout root holds a header bar, an agreement image
 * and text, two AppCompatRadioButtons, a RecyclerView, money labels and a pay button inside a
 * bottom ConstraintLayout. The inflate overloads build the tree and delegate to bind, which
 * resolves eleven IDs in sequence and constructs the binding only when every one is found. Because
 * lookups search the whole tree under the root, a view nested inside cl_bottom_pay is found the
 * same way as a direct child. A missing ID ends bind with an exception rather than a partly filled
 * object.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Each public field is final and set once from bind, so these references stay valid only as long
 * as the inflated views they point to are in use.
 */
public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeTxt;

  @NonNull
  public final QMUIRoundButton buttonPay;

  @NonNull
  public final ConstraintLayout clBottomPay;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ImageView imgAgreement;

  @NonNull
  public final AppCompatRadioButton rbtPayAlipay;

  @NonNull
  public final AppCompatRadioButton rbtPayWechat;

  @NonNull
  public final RecyclerView recyclerPayType;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvMoneyUnpay;

  /**
   * Private so that instances only come from bind, after every argument has been checked for null.
   */
  private ActivityPayBinding(@NonNull RelativeLayout rootView, @NonNull TextView agreeTxt,
      @NonNull QMUIRoundButton buttonPay, @NonNull ConstraintLayout clBottomPay,
      @NonNull HeaderBar headerBar, @NonNull ImageView imgAgreement,
      @NonNull AppCompatRadioButton rbtPayAlipay, @NonNull AppCompatRadioButton rbtPayWechat,
      @NonNull RecyclerView recyclerPayType, @NonNull TextView tv1, @NonNull TextView tvMoneyTitle,
      @NonNull TextView tvMoneyUnpay) {
    this.rootView = rootView;
    this.agreeTxt = agreeTxt;
    this.buttonPay = buttonPay;
    this.clBottomPay = clBottomPay;
    this.headerBar = headerBar;
    this.imgAgreement = imgAgreement;
    this.rbtPayAlipay = rbtPayAlipay;
    this.rbtPayWechat = rbtPayWechat;
    this.recyclerPayType = recyclerPayType;
    this.tv1 = tv1;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMoneyUnpay = tvMoneyUnpay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params but does not attach, so bind gets the inflated
    // root; when attachToParent is true the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching, so when a check fails and breaks out,
    // id identifies the view that was not found; for example, if rbt_pay_wechat is absent, the six
    // earlier lookups succeed and the message names rbt_pay_wechat.
    missingId: {
      id = R.id.agree_txt;
      TextView agreeTxt = rootView.findViewById(id);
      if (agreeTxt == null) {
        break missingId;
      }

      id = R.id.button_pay;
      QMUIRoundButton buttonPay = rootView.findViewById(id);
      if (buttonPay == null) {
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

      id = R.id.img_agreement;
      ImageView imgAgreement = rootView.findViewById(id);
      if (imgAgreement == null) {
        break missingId;
      }

      // The two radio buttons are separate fields; nothing in this binding links them as a group,
      // so any selection handling is left to the code that uses them.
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

      // Only reached when all eleven lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout, the type getRoot returns.
      return new ActivityPayBinding((RelativeLayout) rootView, agreeTxt, buttonPay, clBottomPay,
          headerBar, imgAgreement, rbtPayAlipay, rbtPayWechat, recyclerPayType, tv1, tvMoneyTitle,
          tvMoneyUnpay);
    }
    // getResourceName converts the stored numeric ID into its package:type/name string so the
    // exception message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
