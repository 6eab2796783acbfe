/*
 * Gives typed access to the six TextViews of layout_order_detail_property, with a LinearLayout
 * root. The inflate overloads create the view tree and delegate to bind. Bind resolves every child
 * id before calling the private constructor, so a finished instance has no null fields.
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

public final class LayoutOrderDetailPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final TextView tvHaveCar;

  @NonNull
  public final TextView tvHaveHouse;

  @NonNull
  public final TextView tvSesamePoint;

  @NonNull
  public final TextView tvSxPolicy;

  @NonNull
  public final TextView tvWldAmount;

  private LayoutOrderDetailPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreditCard, @NonNull TextView tvHaveCar, @NonNull TextView tvHaveHouse,
      @NonNull TextView tvSesamePoint, @NonNull TextView tvSxPolicy, @NonNull TextView tvWldAmount) {
    this.rootView = rootView;
    this.tvCreditCard = tvCreditCard;
    this.tvHaveCar = tvHaveCar;
    this.tvHaveHouse = tvHaveHouse;
    this.tvSesamePoint = tvSesamePoint;
    this.tvSxPolicy = tvSxPolicy;
    this.tvWldAmount = tvWldAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root stays unattached and its XML layout attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_detail_property, parent, false);
    // A non-null parent is required when attachToParent is true; addView on null would throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailPropertyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks start with tv_credit_card and end with tv_wld_amount; if tv_have_house and
    // tv_sx_policy were both absent, the thrown message would name tv_have_house.
    missingId: {
      id = R.id.tv_credit_card;
      TextView tvCreditCard = rootView.findViewById(id);
      if (tvCreditCard == null) {
        break missingId;
      }

      id = R.id.tv_have_car;
      TextView tvHaveCar = rootView.findViewById(id);
      if (tvHaveCar == null) {
        break missingId;
      }

      id = R.id.tv_have_house;
      TextView tvHaveHouse = rootView.findViewById(id);
      if (tvHaveHouse == null) {
        break missingId;
      }

      id = R.id.tv_sesame_point;
      TextView tvSesamePoint = rootView.findViewById(id);
      if (tvSesamePoint == null) {
        break missingId;
      }

      id = R.id.tv_sx_policy;
      TextView tvSxPolicy = rootView.findViewById(id);
      if (tvSxPolicy == null) {
        break missingId;
      }

      id = R.id.tv_wld_amount;
      TextView tvWldAmount = rootView.findViewById(id);
      if (tvWldAmount == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The root cast still fails with
      // ClassCastException for a root that is not a LinearLayout.
      return new LayoutOrderDetailPropertyBinding((LinearLayout) rootView, tvCreditCard, tvHaveCar,
          tvHaveHouse, tvSesamePoint, tvSxPolicy, tvWldAmount);
    }
    // id holds the value set just before the failed lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
