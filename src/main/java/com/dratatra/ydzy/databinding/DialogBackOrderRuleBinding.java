/*
 * Binds the dialog_back_order_rule layout: a BridgeWebView, a QMUIRoundLinearLayout and a close
 * TextView under a RelativeLayout root. bind resolves the three views by id and builds an
 * immutable holder. Both inflate overloads end in bind, so every instance has all three references
 * non-null. The class loads no page into the web view and attaches no listener to the close text.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dratatra.ydzy.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class DialogBackOrderRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BridgeWebView bridgeWeb;

  @NonNull
  public final QMUIRoundLinearLayout relMiddle;

  @NonNull
  public final TextView tvClose;

  private DialogBackOrderRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull BridgeWebView bridgeWeb, @NonNull QMUIRoundLinearLayout relMiddle,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.bridgeWeb = bridgeWeb;
    this.relMiddle = relMiddle;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackOrderRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackOrderRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent only supplies layout parameters. With attachToParent true, the
    // root is added once by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_back_order_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackOrderRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go web view, then middle layout, then close text. The first null ends the block, and
    // id keeps that view's id for the error below.
    missingId: {
      id = R.id.bridge_web;
      BridgeWebView bridgeWeb = rootView.findViewById(id);
      if (bridgeWeb == null) {
        break missingId;
      }

      id = R.id.rel_middle;
      QMUIRoundLinearLayout relMiddle = rootView.findViewById(id);
      if (relMiddle == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogBackOrderRuleBinding((RelativeLayout) rootView, bridgeWeb, relMiddle,
          tvClose);
    }
    // An absent view surfaces here, at bind time, as a NullPointerException carrying the id's
    // resource name, rather than as a null field used later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
