/*
 * Holds the activity_web layout's LinearLayout root, its BridgeWebView and its HeaderBar. inflate
 * builds the tree and passes it to bind, which finds both children by id or throws naming the
 * first absent one.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dratatra.ydzy.R;
import com.dratatra.ydzy.ui.widgets.HeaderBar;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BridgeWebView bridgeWeb;

  @NonNull
  public final HeaderBar headerBar;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull BridgeWebView bridgeWeb,
      @NonNull HeaderBar headerBar) {
    this.rootView = rootView;
    this.bridgeWeb = bridgeWeb;
    this.headerBar = headerBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true, addView attaches the root and
    // parent has to be non-null.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // bridge_web is looked up before header_bar, which decides which id the error reports when
    // both are missing.
    missingId: {
      id = R.id.bridge_web;
      BridgeWebView bridgeWeb = rootView.findViewById(id);
      if (bridgeWeb == null) {
        break missingId;
      }

      id = R.id.header_bar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is
      // another type.
      return new ActivityWebBinding((LinearLayout) rootView, bridgeWeb, headerBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
