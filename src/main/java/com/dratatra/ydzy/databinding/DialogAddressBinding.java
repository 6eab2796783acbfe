/*
 * Gives typed access to the dialog_address layout: a close image, a TabLayout, a title text view
 * and a ViewPager2, all inside a LinearLayout root. Inflation always goes through bind. bind
 * resolves the four children by id in a fixed order and either returns a fully populated holder or
 * throws on the first absent view. The class only finds and stores final references; it sets no
 * content, adapters or listeners on them.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dratatra.ydzy.R;

public final class DialogAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddressCloser;

  @NonNull
  public final TabLayout tbAddressTab;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final ViewPager2 vpAddressProvince;

  private DialogAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAddressCloser, @NonNull TabLayout tbAddressTab,
      @NonNull AppCompatTextView tvAddressTitle, @NonNull ViewPager2 vpAddressProvince) {
    this.rootView = rootView;
    this.ivAddressCloser = ivAddressCloser;
    this.tbAddressTab = tbAddressTab;
    this.tvAddressTitle = tvAddressTitle;
    this.vpAddressProvince = vpAddressProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately means the root joins
    // the parent exactly once when attachToParent is true. A null parent in that case throws from
    // addView.
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order closer, tab, title, pager. The labeled block is left at the first
    // null, with id still set to that view's id, so only the first missing view is reported even
    // if several are absent.
    missingId: {
      id = R.id.iv_address_closer;
      AppCompatImageView ivAddressCloser = rootView.findViewById(id);
      if (ivAddressCloser == null) {
        break missingId;
      }

      id = R.id.tb_address_tab;
      TabLayout tbAddressTab = rootView.findViewById(id);
      if (tbAddressTab == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      AppCompatTextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.vp_address_province;
      ViewPager2 vpAddressProvince = rootView.findViewById(id);
      if (vpAddressProvince == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The cast requires the layout's
      // root to be a LinearLayout.
      return new DialogAddressBinding((LinearLayout) rootView, ivAddressCloser, tbAddressTab,
          tvAddressTitle, vpAddressProvince);
    }
    // getResourceName returns the package:type/entry form of the id, and the message carries it so
    // the missing view can be located in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
