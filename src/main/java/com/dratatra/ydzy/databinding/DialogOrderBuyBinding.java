/*
 * Wraps the dialog_order_buy layout in typed view references. Either inflate overload builds the
 * tree from the layout resource and passes its root to bind. bind finds six child views by id,
 * casts the root to QMUIRoundRelativeLayout and hands everything to the private constructor.
 * Callers then use the public final fields and getRoot, which are all fixed once construction
 * ends.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

/**
 * 订单购买弹框
 */
public final class DialogOrderBuyBinding implements ViewBinding {
  /**
   * Kept private and typed as QMUIRoundRelativeLayout, the class that bind casts the root to;
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final QMUIRoundButton btnQuanSel;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vline;

  private DialogOrderBuyBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull QMUIRoundButton btnQuanSel,
      @NonNull LinearLayout topView, @NonNull TextView tvTitle, @NonNull View vline) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnQuanSel = btnQuanSel;
    this.topView = topView;
    this.tvTitle = tvTitle;
    this.vline = vline;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With true, inflate would return parent instead of
    // the layout's own root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_order_buy, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderBuyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported below.
    int id;
    // id is set before each lookup, so a break leaves it on the view that was missing. For
    // example, with tv_title and vline both absent, the checks stop at tv_title and only that name
    // is reported.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_quan_sel;
      QMUIRoundButton btnQuanSel = (QMUIRoundButton) rootView.findViewById(id);
      if (btnQuanSel == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = (LinearLayout) rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vline;
      View vline = rootView.findViewById(id);
      if (vline == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was given a view that is not a
      // QMUIRoundRelativeLayout.
      return new DialogOrderBuyBinding((QMUIRoundRelativeLayout) rootView, btnCancel, btnConfirm,
          btnQuanSel, topView, tvTitle, vline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
