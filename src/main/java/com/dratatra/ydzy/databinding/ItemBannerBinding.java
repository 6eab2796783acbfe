/*
 * Wraps the item_banner layout, whose root is itself the Banner, so bind needs no id lookup: it
 * checks for null, casts the root and stores it in both fields.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.to.aboomy.pager2banner.Banner;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  /**
   * Same instance as rootView, exposed under its own name for callers.
   */
  @NonNull
  public final Banner homeBanner;

  private ItemBannerBinding(@NonNull Banner rootView, @NonNull Banner homeBanner) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and produce a binding holding null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException. That exception also reaches
    // FragmentHomeBinding.bind when it binds its item_banner view.
    Banner homeBanner = (Banner) rootView;

    return new ItemBannerBinding((Banner) rootView, homeBanner);
  }
}
