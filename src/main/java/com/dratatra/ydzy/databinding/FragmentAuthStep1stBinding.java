/*
 * Binds the fragment_auth_step_1st layout, rooted in a LinearLayout, to eleven typed child views:
 * a TextView, an AppCompatEditText, four ImageViews, four LinearLayouts and a SettingBar. inflate
 * builds the tree from the layout resource and hands its root to bind. bind resolves each view by
 * id, casts it, and only builds the binding when all eleven are present; otherwise it throws
 * naming the first missing id.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.dratatra.ydzy.ui.widgets.SettingBar;

/**
 * 一次审核
 */
public final class FragmentAuthStep1stBinding implements ViewBinding {
  /**
   * Root of the tree, the LinearLayout that bind casts to; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AppCompatEditText edCompanyName;

  @NonNull
  public final ImageView ivBadgeCard;

  @NonNull
  public final ImageView ivLaborContract;

  @NonNull
  public final ImageView ivLogoq;

  @NonNull
  public final ImageView ivWechatDd;

  @NonNull
  public final LinearLayout llBadgeCard;

  @NonNull
  public final LinearLayout llLaborContract;

  @NonNull
  public final LinearLayout llLogoq;

  @NonNull
  public final LinearLayout llWechatDd;

  @NonNull
  public final SettingBar tvCompanyAddress;

  /**
   * Receives views that bind has already found and cast; nothing here checks them again.
   */
  private FragmentAuthStep1stBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull AppCompatEditText edCompanyName, @NonNull ImageView ivBadgeCard,
      @NonNull ImageView ivLaborContract, @NonNull ImageView ivLogoq, @NonNull ImageView ivWechatDd,
      @NonNull LinearLayout llBadgeCard, @NonNull LinearLayout llLaborContract,
      @NonNull LinearLayout llLogoq, @NonNull LinearLayout llWechatDd,
      @NonNull SettingBar tvCompanyAddress) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edCompanyName = edCompanyName;
    this.ivBadgeCard = ivBadgeCard;
    this.ivLaborContract = ivLaborContract;
    this.ivLogoq = ivLogoq;
    this.ivWechatDd = ivWechatDd;
    this.llBadgeCard = llBadgeCard;
    this.llLaborContract = llLaborContract;
    this.llLogoq = llLogoq;
    this.llWechatDd = llWechatDd;
    this.tvCompanyAddress = tvCompanyAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthStep1stBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthStep1stBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the layout's own root, which bind needs to search and
    // cast; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_auth_step_1st, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must give a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthStep1stBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported below.
    int id;
    // Lookups run in the order below and stop at the first null. For example, if iv_logoq and
    // ll_badge_card were both absent, iv_logoq is checked first, so the message names only it.
    missingId: {
      id = R.id.btn_next;
      // btn_next is looked up as a TextView, so any TextView subclass, Button included, passes the
      // cast.
      TextView btnNext = (TextView) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ed_company_name;
      // A view under ed_company_name that is not an AppCompatEditText fails here with
      // ClassCastException, not the missing-view error.
      AppCompatEditText edCompanyName = (AppCompatEditText) rootView.findViewById(id);
      if (edCompanyName == null) {
        break missingId;
      }

      id = R.id.iv_badge_card;
      ImageView ivBadgeCard = (ImageView) rootView.findViewById(id);
      if (ivBadgeCard == null) {
        break missingId;
      }

      id = R.id.iv_labor_contract;
      ImageView ivLaborContract = (ImageView) rootView.findViewById(id);
      if (ivLaborContract == null) {
        break missingId;
      }

      id = R.id.iv_logoq;
      ImageView ivLogoq = (ImageView) rootView.findViewById(id);
      if (ivLogoq == null) {
        break missingId;
      }

      id = R.id.iv_wechat_dd;
      ImageView ivWechatDd = (ImageView) rootView.findViewById(id);
      if (ivWechatDd == null) {
        break missingId;
      }

      id = R.id.ll_badge_card;
      LinearLayout llBadgeCard = (LinearLayout) rootView.findViewById(id);
      if (llBadgeCard == null) {
        break missingId;
      }

      id = R.id.ll_labor_contract;
      LinearLayout llLaborContract = (LinearLayout) rootView.findViewById(id);
      if (llLaborContract == null) {
        break missingId;
      }

      id = R.id.ll_logoq;
      LinearLayout llLogoq = (LinearLayout) rootView.findViewById(id);
      if (llLogoq == null) {
        break missingId;
      }

      id = R.id.ll_wechat_dd;
      LinearLayout llWechatDd = (LinearLayout) rootView.findViewById(id);
      if (llWechatDd == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      // Despite its tv prefix, tv_company_address must be a SettingBar for this cast to succeed.
      SettingBar tvCompanyAddress = (SettingBar) rootView.findViewById(id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view passed to bind is a LinearLayout.
      return new FragmentAuthStep1stBinding((LinearLayout) rootView, btnNext, edCompanyName,
          ivBadgeCard, ivLaborContract, ivLogoq, ivWechatDd, llBadgeCard, llLaborContract, llLogoq,
          llWechatDd, tvCompanyAddress);
    }
    // Only a break reaches here; the numeric id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
