/*
 * Wraps the activity_main layout, whose root is a LinearLayoutCompat, in an object exposing ten
 * child views: three ImageViews, three TextViews, three plain Views and a FrameLayout. Creation
 * goes from inflate to bind, or straight to bind for an existing hierarchy. bind resolves the
 * children in a fixed order and refuses to construct the wrapper unless all ten are present. The
 * fields are public and final, so a caller reads them directly but cannot swap them after
 * construction.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  /**
   * Typed as FrameLayout, so callers can add child views to it at runtime. The binding itself adds
   * none.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  /**
   * vCustomer, vHome and vMine are resolved as plain View, so calling anything beyond the View API
   * needs a cast by the caller.
   */
  @NonNull
  public final View vCustomer;

  @NonNull
  public final View vHome;

  @NonNull
  public final View vMine;

  private ActivityMainBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivCustomer,
      @NonNull ImageView ivHome, @NonNull ImageView ivMine, @NonNull FrameLayout mainContainer,
      @NonNull TextView tvCustomer, @NonNull TextView tvHome, @NonNull TextView tvMine,
      @NonNull View vCustomer, @NonNull View vHome, @NonNull View vMine) {
    this.rootView = rootView;
    this.ivCustomer = ivCustomer;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.mainContainer = mainContainer;
    this.tvCustomer = tvCustomer;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.vCustomer = vCustomer;
    this.vHome = vHome;
    this.vMine = vMine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and its root has no
    // parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false regardless of the flag, so LayoutInflater returns the
    // LinearLayoutCompat itself, which is what bind and its root cast need.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go iv_customer, iv_home, iv_mine and main_container, then the tv_ and v_ IDs. If
    // tv_home and v_mine were both absent, only tv_home would be reported, because the break
    // happens at the first failure.
    missingId: {
      id = R.id.iv_customer;
      ImageView ivCustomer = rootView.findViewById(id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.v_customer;
      View vCustomer = rootView.findViewById(id);
      if (vCustomer == null) {
        break missingId;
      }

      id = R.id.v_home;
      View vHome = rootView.findViewById(id);
      if (vHome == null) {
        break missingId;
      }

      id = R.id.v_mine;
      View vMine = rootView.findViewById(id);
      if (vMine == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayoutCompat) rootView, ivCustomer, ivHome, ivMine,
          mainContainer, tvCustomer, tvHome, tvMine, vCustomer, vHome, vMine);
    }
    // The resource name is looked up only on failure, which keeps the success path free of string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
