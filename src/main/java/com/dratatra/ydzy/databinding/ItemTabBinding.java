/*
 * Binds the item_tab layout, a LinearLayoutCompat root holding three TextViews and one ImageView.
 * Instances are made only through bind, reached directly or via inflate. bind searches for each
 * child by id, returns a binding once all four are found, and throws as soon as one is missing.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView free;

  @NonNull
  public final ImageView free1;

  @NonNull
  public final TextView friend;

  private ItemTabBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView coupon,
      @NonNull TextView free, @NonNull ImageView free1, @NonNull TextView friend) {
    this.rootView = rootView;
    this.coupon = coupon;
    this.free = free;
    this.free1 = free1;
    this.friend = friend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; a true attachToParent
    // then adds it to parent manually, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    int id;
    // Searches go coupon, free, free1, friend; the first null lookup breaks out with id still set
    // to that view's id, and the later views are not searched.
    missingId: {
      id = R.id.coupon;
      TextView coupon = rootView.findViewById(id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.free;
      TextView free = rootView.findViewById(id);
      if (free == null) {
        break missingId;
      }

      id = R.id.free1;
      ImageView free1 = rootView.findViewById(id);
      if (free1 == null) {
        break missingId;
      }

      id = R.id.friend;
      TextView friend = rootView.findViewById(id);
      if (friend == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new ItemTabBinding((LinearLayoutCompat) rootView, coupon, free, free1, friend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
