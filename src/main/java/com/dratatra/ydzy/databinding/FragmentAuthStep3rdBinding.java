/*
 * Binds the fragment_auth_step_3rd layout to its LinearLayout root and five child views: two
 * ImageViews and three TextViews. inflate creates the tree and hands the root to bind, which looks
 * the views up in order and either builds the binding or throws naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;

public final class FragmentAuthStep3rdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuthStatus;

  @NonNull
  public final ImageView ivAuthStep3;

  @NonNull
  public final TextView tvAuthRemark;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvAuthStep3;

  /**
   * Reached only from bind, once all five lookups have succeeded.
   */
  private FragmentAuthStep3rdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAuthStatus, @NonNull ImageView ivAuthStep3,
      @NonNull TextView tvAuthRemark, @NonNull TextView tvAuthStatus,
      @NonNull TextView tvAuthStep3) {
    this.rootView = rootView;
    this.ivAuthStatus = ivAuthStatus;
    this.ivAuthStep3 = ivAuthStep3;
    this.tvAuthRemark = tvAuthRemark;
    this.tvAuthStatus = tvAuthStatus;
    this.tvAuthStep3 = tvAuthStep3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthStep3rdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthStep3rdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects;
    // parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_auth_step_3rd, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthStep3rdBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported below.
    int id;
    // Lookups run iv_auth_status, iv_auth_step_3, tv_auth_remark, tv_auth_status, then
    // tv_auth_step_3. For example, if tv_auth_remark is missing, the two later ones are never
    // checked.
    missingId: {
      id = R.id.iv_auth_status;
      ImageView ivAuthStatus = (ImageView) rootView.findViewById(id);
      if (ivAuthStatus == null) {
        break missingId;
      }

      id = R.id.iv_auth_step_3;
      ImageView ivAuthStep3 = (ImageView) rootView.findViewById(id);
      if (ivAuthStep3 == null) {
        break missingId;
      }

      id = R.id.tv_auth_remark;
      TextView tvAuthRemark = (TextView) rootView.findViewById(id);
      if (tvAuthRemark == null) {
        break missingId;
      }

      id = R.id.tv_auth_status;
      TextView tvAuthStatus = (TextView) rootView.findViewById(id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_auth_step_3;
      TextView tvAuthStep3 = (TextView) rootView.findViewById(id);
      if (tvAuthStep3 == null) {
        break missingId;
      }

      // ClassCastException follows if the view given to bind is not a LinearLayout.
      return new FragmentAuthStep3rdBinding((LinearLayout) rootView, ivAuthStatus, ivAuthStep3,
          tvAuthRemark, tvAuthStatus, tvAuthStep3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
