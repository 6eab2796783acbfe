/*
 * Binds the views of the fragment_home layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * finds each required child by id in a fixed order, wraps the item_banner, item_screening and
 * item_tab views in their own bindings, and returns a holder whose fields are all final. A missing
 * id stops bind with a NullPointerException naming that id, so ids in the layout and lookups in
 * this class must change together.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to LinearLayoutCompat, so a layout with any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView homeLocation;

  @NonNull
  public final TextView homeNotice;

  @NonNull
  public final TextView homeTitle;

  /**
   * Holds a nested binding, not a view: bind passes the view found under item_banner to
   * ItemBannerBinding.bind and stores the result here.
   */
  @NonNull
  public final ItemBannerBinding itemBanner;

  @NonNull
  public final ItemScreeningBinding itemScreening;

  @NonNull
  public final ItemTabBinding itemTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView homeLocation,
      @NonNull TextView homeNotice, @NonNull TextView homeTitle,
      @NonNull ItemBannerBinding itemBanner, @NonNull ItemScreeningBinding itemScreening,
      @NonNull ItemTabBinding itemTab, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.homeLocation = homeLocation;
    this.homeNotice = homeNotice;
    this.homeTitle = homeTitle;
    this.itemBanner = itemBanner;
    this.itemScreening = itemScreening;
    this.itemTab = itemTab;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so the root's layout_
    // attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams from it. Attaching is done by hand
    // below, so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the error path report the right view. A new
      // required view needs the same assign-then-check pattern, or a failure would name the
      // previous id.
      id = R.id.home_location;
      TextView homeLocation = rootView.findViewById(id);
      if (homeLocation == null) {
        break missingId;
      }

      id = R.id.home_notice;
      TextView homeNotice = rootView.findViewById(id);
      if (homeNotice == null) {
        break missingId;
      }

      id = R.id.home_title;
      TextView homeTitle = rootView.findViewById(id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.item_banner;
      View itemBanner = rootView.findViewById(id);
      if (itemBanner == null) {
        break missingId;
      }
      // ItemBannerBinding.bind casts this view to Banner, so item_banner must be a Banner or a
      // ClassCastException escapes from here.
      ItemBannerBinding binding_itemBanner = ItemBannerBinding.bind(itemBanner);

      id = R.id.item_screening;
      View itemScreening = rootView.findViewById(id);
      if (itemScreening == null) {
        break missingId;
      }
      ItemScreeningBinding binding_itemScreening = ItemScreeningBinding.bind(itemScreening);

      id = R.id.item_tab;
      View itemTab = rootView.findViewById(id);
      if (itemTab == null) {
        break missingId;
      }
      ItemTabBinding binding_itemTab = ItemTabBinding.bind(itemTab);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null, so no field of the holder is ever
      // null.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, homeLocation, homeNotice,
          homeTitle, binding_itemBanner, binding_itemScreening, binding_itemTab, refreshLayout);
    }
    // Example: if home_title is absent, the first two lookups succeed, id stays R.id.home_title,
    // and the message ends with id/home_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
