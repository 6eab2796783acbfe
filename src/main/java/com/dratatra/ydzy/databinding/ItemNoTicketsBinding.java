/*
 * Collects the views of the item_no_tickets row, whose root is a LinearLayoutCompat: eleven
 * TextViews, three QMUIRoundButtons and the plain view view3. Callers get an instance either by
 * inflating the layout or by handing an inflated root to bind. bind looks each child up in a fixed
 * order and stops at the first id it can't find, so a constructed binding never holds a null
 * field. Adapters or screens then write row data straight into these public final fields.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemNoTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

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

  @NonNull
  public final View view3;

  private ItemNoTicketsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIRoundButton homeAge, @NonNull TextView itemAmount,
      @NonNull TextView itemAmountTxt, @NonNull TextView itemCar, @NonNull TextView itemCity,
      @NonNull TextView itemDate, @NonNull TextView itemDateTxt, @NonNull TextView itemFunds,
      @NonNull TextView itemHome, @NonNull TextView itemName, @NonNull QMUIRoundButton itemOrder,
      @NonNull TextView itemSecurity, @NonNull QMUIRoundButton itemWorking,
      @NonNull View view3) {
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
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater gets no layout params from a container, so the root keeps
    // whatever defaults the view system assigns until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, which
    // bind needs; parent is only used here for layout params, and the manual addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_no_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoTicketsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: any null lookup breaks out to the code after
    // the block, while full success returns from inside it, so the throw is reached only when a
    // view is missing.
    missingId: {
      id = R.id.home_age;
      // Lookups run in the order listed, so if both item_amount and item_city were missing, id
      // would already hold item_amount when the break happens and only that name would be
      // reported.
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

      // The root cast throws ClassCastException if the layout's top element is not a
      // LinearLayoutCompat, even after every child lookup succeeded.
      return new ItemNoTicketsBinding((LinearLayoutCompat) rootView, homeAge, itemAmount,
          itemAmountTxt, itemCar, itemCity, itemDate, itemDateTxt, itemFunds, itemHome, itemName,
          itemOrder, itemSecurity, itemWorking, view3);
    }
    // getResourceName returns the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/item_amount", pointing at the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
