/*
 * Holds typed references to the fourteen required child views of the item_home layout under a
 * QMUIRoundLinearLayout root: three QMUIRoundButton views, ten TextView views and one plain View.
 * The inflate overloads build the layout and defer to bind. bind checks each id in field order and
 * constructs the holder only after every lookup succeeds. The first absent id ends bind with a
 * NullPointerException carrying its resource name.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ItemHomeBinding implements ViewBinding {
  /**
   * bind casts the root to QMUIRoundLinearLayout, so the layout must keep that root type or a
   * ClassCastException follows.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  /**
   * Typed QMUIRoundButton, like itemOrder and itemWorking, so those three ids must point at that
   * class or a subclass.
   */
  @NonNull
  public final QMUIRoundButton homeAge;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final TextView itemAmountTxt;

  @NonNull
  public final TextView itemCar;

  @NonNull
  public final TextView itemCity;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDateTxt;

  @NonNull
  public final TextView itemFunds;

  @NonNull
  public final TextView itemHome;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final QMUIRoundButton itemOrder;

  @NonNull
  public final TextView itemSecurity;

  @NonNull
  public final QMUIRoundButton itemWorking;

  /**
   * Plain View: bind checks only that it is present, so any widget type under view3 passes.
   */
  @NonNull
  public final View view3;

  private ItemHomeBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRoundButton homeAge, @NonNull TextView itemAmount,
      @NonNull TextView itemAmountTxt, @NonNull TextView itemCar, @NonNull TextView itemCity,
      @NonNull TextView itemDate, @NonNull TextView itemDateTxt, @NonNull TextView itemFunds,
      @NonNull TextView itemHome, @NonNull TextView itemName, @NonNull QMUIRoundButton itemOrder,
      @NonNull TextView itemSecurity, @NonNull QMUIRoundButton itemWorking, @NonNull View view3) {
    this.rootView = rootView;
    this.homeAge = homeAge;
    this.itemAmount = itemAmount;
    this.itemAmountTxt = itemAmountTxt;
    this.itemCar = itemCar;
    this.itemCity = itemCity;
    this.itemDate = itemDate;
    this.itemDateTxt = itemDateTxt;
    this.itemFunds = itemFunds;
    this.itemHome = itemHome;
    this.itemName = itemName;
    this.itemOrder = itemOrder;
    this.itemSecurity = itemSecurity;
    this.itemWorking = itemWorking;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does, and passing attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, not layout order, so which id an error names depends on this
      // sequence.
      id = R.id.home_age;
      QMUIRoundButton homeAge = rootView.findViewById(id);
      if (homeAge == null) {
        break missingId;
      }

      id = R.id.item_amount;
      TextView itemAmount = rootView.findViewById(id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_amount_txt;
      TextView itemAmountTxt = rootView.findViewById(id);
      if (itemAmountTxt == null) {
        break missingId;
      }

      id = R.id.item_car;
      TextView itemCar = rootView.findViewById(id);
      if (itemCar == null) {
        break missingId;
      }

      id = R.id.item_city;
      TextView itemCity = rootView.findViewById(id);
      if (itemCity == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_date_txt;
      TextView itemDateTxt = rootView.findViewById(id);
      if (itemDateTxt == null) {
        break missingId;
      }

      id = R.id.item_funds;
      TextView itemFunds = rootView.findViewById(id);
      if (itemFunds == null) {
        break missingId;
      }

      id = R.id.item_home;
      TextView itemHome = rootView.findViewById(id);
      if (itemHome == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_order;
      QMUIRoundButton itemOrder = rootView.findViewById(id);
      if (itemOrder == null) {
        break missingId;
      }

      id = R.id.item_security;
      TextView itemSecurity = rootView.findViewById(id);
      if (itemSecurity == null) {
        break missingId;
      }

      id = R.id.item_working;
      QMUIRoundButton itemWorking = rootView.findViewById(id);
      if (itemWorking == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so every field of the returned holder is
      // non-null.
      return new ItemHomeBinding((QMUIRoundLinearLayout) rootView, homeAge, itemAmount,
          itemAmountTxt, itemCar, itemCity, itemDate, itemDateTxt, itemFunds, itemHome, itemName,
          itemOrder, itemSecurity, itemWorking, view3);
    }
    // Example: with item_city and item_name both absent, four lookups pass, the fifth breaks with
    // id set to R.id.item_city, and item_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
