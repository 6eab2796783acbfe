/*
 * Binds the adapter_mine_func layout to a description text, an icon image and a name text under a
 * ConstraintLayout root. The inflate overloads create the view tree and delegate to bind. bind
 * resolves the three IDs in order and, on success, calls the private constructor that stores them.
 * The first unresolved ID ends binding with a NullPointerException carrying its resource name.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;

public final class AdapterMineFuncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineFuncDesc;

  @NonNull
  public final ImageView mineFuncIcon;

  @NonNull
  public final TextView mineFuncName;

  private AdapterMineFuncBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineFuncDesc, @NonNull ImageView mineFuncIcon,
      @NonNull TextView mineFuncName) {
    this.rootView = rootView;
    this.mineFuncDesc = mineFuncDesc;
    this.mineFuncIcon = mineFuncIcon;
    this.mineFuncName = mineFuncName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind was given, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AdapterMineFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params. Attaching
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_mine_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineFuncBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Order is desc, icon, name. If mine_func_desc is missing, neither of the other two is
    // searched.
    missingId: {
      id = R.id.mine_func_desc;
      TextView mineFuncDesc = rootView.findViewById(id);
      if (mineFuncDesc == null) {
        break missingId;
      }

      id = R.id.mine_func_icon;
      ImageView mineFuncIcon = rootView.findViewById(id);
      if (mineFuncIcon == null) {
        break missingId;
      }

      id = R.id.mine_func_name;
      TextView mineFuncName = rootView.findViewById(id);
      if (mineFuncName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new AdapterMineFuncBinding((ConstraintLayout) rootView, mineFuncDesc, mineFuncIcon,
          mineFuncName);
    }
    // id names the view whose lookup returned null, for example mine_func_icon when only the
    // description was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
