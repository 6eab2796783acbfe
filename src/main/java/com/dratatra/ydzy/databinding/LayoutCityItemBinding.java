/*
 * Binds the layout_city_item layout, a LinearLayout root with two TextViews, tv_city and
 * tv_letter. inflate builds the tree and hands it to bind, which finds both children in order and
 * throws naming the first one it can't find.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;

public final class LayoutCityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLetter;

  private LayoutCityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity,
      @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the LinearLayout root; attaching is done
    // afterwards and only when asked for, with a non-null parent.
    View root = inflater.inflate(R.layout.layout_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new LayoutCityItemBinding((LinearLayout) rootView, tvCity, tvLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
