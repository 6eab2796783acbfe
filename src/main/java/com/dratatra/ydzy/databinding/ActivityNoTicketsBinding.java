/*
 * Holds typed references to the activity_no_tickets layout: a LinearLayoutCompat root and seven
 * children, among them a SlidingTabLayout, a ViewPager, a SmartRefreshLayout, a RecyclerView and a
 * HeaderBar. The inflate overloads create the tree and hand its root to bind, which resolves the
 * children in order and builds the object only when all are found. Nothing here connects the tab
 * layout to the pager; the binding only finds views.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratatra.ydzy.R;
import com.dratatra.ydzy.ui.widgets.HeaderBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNoTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up as LinearLayoutCompat. The assignment from the generic findViewById casts, so a view
   * of another type at this ID throws ClassCastException during bind.
   */
  @NonNull
  public final LinearLayoutCompat QMUIRoundLinearLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout ticketsNavigation;

  @NonNull
  public final HeaderBar title;

  @NonNull
  public final ViewPager viewPager;

  private ActivityNoTicketsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat QMUIRoundLinearLayout, @NonNull ImageView imageView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SlidingTabLayout ticketsNavigation, @NonNull HeaderBar title,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.QMUIRoundLinearLayout = QMUIRoundLinearLayout;
    this.imageView = imageView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.ticketsNavigation = ticketsNavigation;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the LinearLayoutCompat root that bind casts. Any
    // requested attachment is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_no_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoTicketsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in field order. If, for example, tickets_navigation is missing, the first
    // four views are found, the exception names tickets_navigation, and title and viewPager are
    // never searched.
    missingId: {
      id = R.id.QMUIRoundLinearLayout;
      LinearLayoutCompat QMUIRoundLinearLayout = rootView.findViewById(id);
      if (QMUIRoundLinearLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tickets_navigation;
      SlidingTabLayout ticketsNavigation = rootView.findViewById(id);
      if (ticketsNavigation == null) {
        break missingId;
      }

      id = R.id.title;
      HeaderBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All seven children are present at this point. The cast of rootView is the last check and
      // throws ClassCastException for a root of another type.
      return new ActivityNoTicketsBinding((LinearLayoutCompat) rootView, QMUIRoundLinearLayout,
          imageView, recycler, refreshLayout, ticketsNavigation, title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
