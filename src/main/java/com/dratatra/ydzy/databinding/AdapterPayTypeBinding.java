/*
 * Binds the adapter_pay_type layout to an inner LinearLayout and two text views, one for a
 * description and one for money. inflate creates the tree, adds it to the parent on request, and
 * passes it to bind. bind verifies each ID in turn before the private constructor stores the
 * references. A missing view stops binding with its resource name in the message.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;

public final class AdapterPayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPayMeal;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  private AdapterPayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPayMeal, @NonNull TextView tvDesc, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.llPayMeal = llPayMeal;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AdapterPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The manual addView below requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPayTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups go ll_pay_meal, tv_desc, tv_money, and the first null skips the rest.
    missingId: {
      id = R.id.ll_pay_meal;
      LinearLayout llPayMeal = rootView.findViewById(id);
      if (llPayMeal == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new AdapterPayTypeBinding((ConstraintLayout) rootView, llPayMeal, tvDesc, tvMoney);
    }
    // If tv_money alone is absent, id is R.id.tv_money here, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
