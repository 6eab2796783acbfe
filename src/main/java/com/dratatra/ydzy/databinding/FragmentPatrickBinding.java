/*
 * Holds typed references to the views of the fragment_patrick layout: two ImageView buttons, four
 * QMUIRoundButton views, a RecyclerView and a SwitchMaterial. The inflate overloads create the
 * layout and defer to bind. bind looks up each view by id in field order and builds the holder
 * only once all eight are found. The first absent id ends bind with a NullPointerException
 * carrying that id's resource name, and no partial binding is returned.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dratatra.ydzy.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentPatrickBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout or a
   * subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnConfirm;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final QMUIRoundButton pdTopSlogan;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwitchMaterial switchAutoReceiveOrder;

  /**
   * findViewById's result is cast to this declared type on assignment, so the view under
   * tv_show_count must be a QMUIRoundButton or a ClassCastException follows.
   */
  @NonNull
  public final QMUIRoundButton tvShowCount;

  private FragmentPatrickBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull QMUIRoundButton btnCancel, @NonNull QMUIRoundButton btnConfirm,
      @NonNull ImageView btnReduce, @NonNull QMUIRoundButton pdTopSlogan,
      @NonNull RecyclerView recycler, @NonNull SwitchMaterial switchAutoReceiveOrder,
      @NonNull QMUIRoundButton tvShowCount) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnReduce = btnReduce;
    this.pdTopSlogan = pdTopSlogan;
    this.recycler = recycler;
    this.switchAutoReceiveOrder = switchAutoReceiveOrder;
    this.tvShowCount = tvShowCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatrickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatrickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; the optional addView below does it. That means parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_patrick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatrickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every success path returns from inside this block. Code after it runs only through a break.
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      QMUIRoundButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      QMUIRoundButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      ImageView btnReduce = rootView.findViewById(id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.pd_top_slogan;
      QMUIRoundButton pdTopSlogan = rootView.findViewById(id);
      if (pdTopSlogan == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.switch_auto_receive_order;
      SwitchMaterial switchAutoReceiveOrder = rootView.findViewById(id);
      if (switchAutoReceiveOrder == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means all eight lookups returned
      // non-null.
      id = R.id.tv_show_count;
      QMUIRoundButton tvShowCount = rootView.findViewById(id);
      if (tvShowCount == null) {
        break missingId;
      }

      return new FragmentPatrickBinding((LinearLayout) rootView, btnAdd, btnCancel, btnConfirm,
          btnReduce, pdTopSlogan, recycler, switchAutoReceiveOrder, tvShowCount);
    }
    // Example: if only switch_auto_receive_order is absent, six lookups pass, the seventh breaks,
    // and the message names switch_auto_receive_order rather than a later view such as
    // tv_show_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
