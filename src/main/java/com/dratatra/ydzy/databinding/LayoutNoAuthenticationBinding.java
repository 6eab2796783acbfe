/*
 * Holds typed references to the views of layout_no_authentication so callers need no lookups of
 * their own. Either inflate overload builds the view tree and hands it to bind. Bind looks up each
 * child id in a fixed order, casts the root to LinearLayoutCompat and passes everything to the
 * private constructor. Calling bind on an already inflated root is the only other way to get an
 * instance. Every field is final, so a binding keeps pointing at the tree it was built from.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Each public field is non-null on any instance, because bind throws before reaching the
 * constructor if a looked-up view is absent.
 */
public final class LayoutNoAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIRoundButton certification;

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
  public final Button itemOrder;

  @NonNull
  public final ImageView itemSample;

  @NonNull
  public final TextView itemSecurity;

  @NonNull
  public final QMUIRoundButton itemWorking;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than looking up a
   * child, so getRoot() and noAuthentic return one view.
   */
  @NonNull
  public final LinearLayoutCompat noAuthentic;

  @NonNull
  public final View view3;

  private LayoutNoAuthenticationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIRoundButton certification, @NonNull QMUIRoundButton homeAge,
      @NonNull TextView itemAmount, @NonNull TextView itemAmountTxt, @NonNull TextView itemCar,
      @NonNull TextView itemCity, @NonNull TextView itemDate, @NonNull TextView itemDateTxt,
      @NonNull TextView itemFunds, @NonNull TextView itemHome, @NonNull TextView itemName,
      @NonNull Button itemOrder, @NonNull ImageView itemSample, @NonNull TextView itemSecurity,
      @NonNull QMUIRoundButton itemWorking, @NonNull LinearLayoutCompat noAuthentic,
      @NonNull View view3) {
    this.rootView = rootView;
    this.certification = certification;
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
    this.itemSample = itemSample;
    this.itemSecurity = itemSecurity;
    this.itemWorking = itemWorking;
    this.noAuthentic = noAuthentic;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root stays unattached and its XML layout attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than parent, which bind
    // needs for its cast; attaching, when asked, happens separately below.
    View root = inflater.inflate(R.layout.layout_no_authentication, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView, so a parent
    // must be supplied whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoAuthenticationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the listed order; if both item_city and item_name were absent, the error
    // would name item_city because it is checked first.
    missingId: {
      id = R.id.certification;
      QMUIRoundButton certification = rootView.findViewById(id);
      if (certification == null) {
        break missingId;
      }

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
      Button itemOrder = rootView.findViewById(id);
      if (itemOrder == null) {
        break missingId;
      }

      id = R.id.item_sample;
      ImageView itemSample = rootView.findViewById(id);
      if (itemSample == null) {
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

      // No lookup here: a root of another type throws ClassCastException rather than the
      // missing-view error, and id still holds R.id.item_working.
      LinearLayoutCompat noAuthentic = (LinearLayoutCompat) rootView;

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      return new LayoutNoAuthenticationBinding((LinearLayoutCompat) rootView, certification,
          homeAge, itemAmount, itemAmountTxt, itemCar, itemCity, itemDate, itemDateTxt, itemFunds,
          itemHome, itemName, itemOrder, itemSample, itemSecurity, itemWorking, noAuthentic,
          view3);
    }
    // getResourceName turns the int id into its package:id/name form, so the message names the
    // layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
