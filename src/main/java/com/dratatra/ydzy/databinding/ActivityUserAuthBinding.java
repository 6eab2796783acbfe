/*
 * Binds the activity_user_auth layout: a LinearLayout root holding a FrameLayout container for
 * fragments and a HeaderBar. inflate creates the tree and delegates to bind, which resolves both
 * ids before building the instance and throws naming the first id it cannot find.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.dratatra.ydzy.ui.widgets.HeaderBar;

public final class ActivityUserAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout authFragmentContainer;

  @NonNull
  public final HeaderBar headerBar;

  private ActivityUserAuthBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout authFragmentContainer, @NonNull HeaderBar headerBar) {
    this.rootView = rootView;
    this.authFragmentContainer = authFragmentContainer;
    this.headerBar = headerBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent only triggers the addView call, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAuthBinding bind(@NonNull View rootView) {
    int id;
    // auth_fragment_container is checked before header_bar, so if both are absent the error names
    // auth_fragment_container.
    missingId: {
      id = R.id.auth_fragment_container;
      FrameLayout authFragmentContainer = rootView.findViewById(id);
      if (authFragmentContainer == null) {
        break missingId;
      }

      id = R.id.header_bar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      return new ActivityUserAuthBinding((LinearLayout) rootView, authFragmentContainer,
          headerBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
