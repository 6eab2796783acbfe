/*
 * Binds the item_screening layout, a LinearLayoutCompat holding a SlidingTabLayout, a ViewPager
 * and a RecyclerView. The root itself is also exposed as hasData, so getRoot and hasData are one
 * object. inflate builds the view tree and passes it to bind, which checks the three children in
 * turn and throws naming the first absent one.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratatra.ydzy.R;

public final class ItemScreeningBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat hasData;

  @NonNull
  public final SlidingTabLayout homeNavigation;

  @NonNull
  public final ViewPager homeViewPager;

  @NonNull
  public final RecyclerView recycler;

  private ItemScreeningBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat hasData, @NonNull SlidingTabLayout homeNavigation,
      @NonNull ViewPager homeViewPager, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.hasData = hasData;
    this.homeNavigation = homeNavigation;
    this.homeViewPager = homeViewPager;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root; attachment, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_screening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreeningBinding bind(@NonNull View rootView) {
    // hasData is the root cast directly rather than a lookup, so it is never missing, but a root
    // of another type fails here with ClassCastException before any child search runs.
    LinearLayoutCompat hasData = (LinearLayoutCompat) rootView;
    int id;
    missingId: {
      id = R.id.home_navigation;
      SlidingTabLayout homeNavigation = rootView.findViewById(id);
      if (homeNavigation == null) {
        break missingId;
      }

      id = R.id.home_viewPager;
      ViewPager homeViewPager = rootView.findViewById(id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new ItemScreeningBinding((LinearLayoutCompat) rootView, hasData, homeNavigation,
          homeViewPager, recycler);
    }
    // Reached only through a break; id then holds one of home_navigation, home_viewPager or
    // recycler, whichever was checked first and found null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
