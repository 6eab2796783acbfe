/*
 * Gathers typed references to every view the activity_order_details layout needs: eleven
 * TextViews, two QMUIRoundButtons, image views, containers and two nested bindings for included
 * sections. Construction always goes through bind, reached directly or through either inflate
 * overload, which checks each ID in a fixed order and stops at the first one it cannot find. The
 * two included sections are located like plain views and then wrapped by their own binding
 * classes, so callers reach their inner views through basicInfo and propertyInfo rather than
 * through fields here. The root must be a LinearLayout for the final cast to succeed.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a view, created in bind from the view with ID basic_info;
   * that view is still required, and a missing one stops bind like any other lookup.
   */
  @NonNull
  public final LayoutOrderDetailBasicBinding basicInfo;

  @NonNull
  public final QMUIRoundButton buttonBuy;

  @NonNull
  public final QMUIRoundButton buttonReturn;

  @NonNull
  public final ConstraintLayout detailTopView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final RoundedImageView ivHead;

  /**
   * Like basicInfo, this wraps the view found under property_info in its own binding instead of
   * storing the raw view.
   */
  @NonNull
  public final LayoutOrderDetailPropertyBinding propertyInfo;

  @NonNull
  public final RelativeLayout relBottomButton;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvGoldcoinCount;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvUserType;

  /**
   * Private, so every instance comes from bind, and each argument has already passed its null
   * check before it is stored.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOrderDetailBasicBinding basicInfo, @NonNull QMUIRoundButton buttonBuy,
      @NonNull QMUIRoundButton buttonReturn, @NonNull ConstraintLayout detailTopView,
      @NonNull ImageView ivCall, @NonNull RoundedImageView ivHead,
      @NonNull LayoutOrderDetailPropertyBinding propertyInfo,
      @NonNull RelativeLayout relBottomButton, @NonNull TextView tvAge, @NonNull TextView tvAmount,
      @NonNull TextView tvApplyTime, @NonNull TextView tvCity, @NonNull TextView tvGoldcoinCount,
      @NonNull TextView tvLimit, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPurpose, @NonNull TextView tvSource, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.basicInfo = basicInfo;
    this.buttonBuy = buttonBuy;
    this.buttonReturn = buttonReturn;
    this.detailTopView = detailTopView;
    this.ivCall = ivCall;
    this.ivHead = ivHead;
    this.propertyInfo = propertyInfo;
    this.relBottomButton = relBottomButton;
    this.tvAge = tvAge;
    this.tvAmount = tvAmount;
    this.tvApplyTime = tvApplyTime;
    this.tvCity = tvCity;
    this.tvGoldcoinCount = tvGoldcoinCount;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPurpose = tvPurpose;
    this.tvSource = tvSource;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params sized for that
    // parent while still returning the root itself; addView then attaches it only when the caller
    // asked, and bind receives the layout root either way.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is updated before each one, so a break leaves id
    // pointing at exactly the view that was missing and the later lookups are skipped.
    missingId: {
      id = R.id.basic_info;
      View basicInfo = rootView.findViewById(id);
      if (basicInfo == null) {
        break missingId;
      }
      // The included layout's root is bound as soon as it is found, before the remaining lookups
      // run; if a later ID is missing, this nested binding is simply dropped along with the
      // exception.
      LayoutOrderDetailBasicBinding binding_basicInfo = LayoutOrderDetailBasicBinding.bind(basicInfo);

      id = R.id.button_buy;
      QMUIRoundButton buttonBuy = rootView.findViewById(id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.button_return;
      QMUIRoundButton buttonReturn = rootView.findViewById(id);
      if (buttonReturn == null) {
        break missingId;
      }

      id = R.id.detail_top_view;
      ConstraintLayout detailTopView = rootView.findViewById(id);
      if (detailTopView == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.property_info;
      View propertyInfo = rootView.findViewById(id);
      if (propertyInfo == null) {
        break missingId;
      }
      // Same two-step handling as basic_info: confirm the included root exists, then build its
      // binding before moving on to rel_bottom_button.
      LayoutOrderDetailPropertyBinding binding_propertyInfo = LayoutOrderDetailPropertyBinding.bind(propertyInfo);

      id = R.id.rel_bottom_button;
      RelativeLayout relBottomButton = rootView.findViewById(id);
      if (relBottomButton == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_goldcoin_count;
      TextView tvGoldcoinCount = rootView.findViewById(id);
      if (tvGoldcoinCount == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_purpose;
      TextView tvPurpose = rootView.findViewById(id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast of rootView assumes the layout's
      // root is a LinearLayout, which is also the type getRoot returns.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, binding_basicInfo, buttonBuy,
          buttonReturn, detailTopView, ivCall, ivHead, binding_propertyInfo, relBottomButton,
          tvAge, tvAmount, tvApplyTime, tvCity, tvGoldcoinCount, tvLimit, tvName, tvPhone,
          tvPurpose, tvSource, tvUserType);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form, so the
    // message shows which layout ID was absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
