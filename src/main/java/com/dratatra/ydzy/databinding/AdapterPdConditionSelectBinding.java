/*
 * Binds the adapter_pd_condition_select layout to an icon, a SwitchMaterial, a name label and the
 * root layout. inflate builds the tree and routes it through bind. bind looks up three views by
 * ID, and the fourth reference is the root itself rather than a searched child. All references go
 * to the private constructor once every lookup succeeds. A missing ID raises a
 * NullPointerException naming it.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dratatra.ydzy.R;

public final class AdapterPdConditionSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconPdConSelect;

  /**
   * Typed as SwitchMaterial here, so the iv_check element in this layout must be that widget class
   * for callers to use it as a switch.
   */
  @NonNull
  public final SwitchMaterial ivCheck;

  /**
   * Always the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout lyGridViewRoot;

  @NonNull
  public final TextView namePdConSelect;

  private AdapterPdConditionSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconPdConSelect, @NonNull SwitchMaterial ivCheck,
      @NonNull ConstraintLayout lyGridViewRoot, @NonNull TextView namePdConSelect) {
    this.rootView = rootView;
    this.iconPdConSelect = iconPdConSelect;
    this.ivCheck = ivCheck;
    this.lyGridViewRoot = lyGridViewRoot;
    this.namePdConSelect = namePdConSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPdConditionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPdConditionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-matching layout params without attaching it.
    // addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_pd_condition_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPdConditionSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run icon, switch, name. Only these three can break out, since the grid root comes
    // from rootView and cannot be missing.
    missingId: {
      id = R.id.icon_pd_con_select;
      ImageView iconPdConSelect = rootView.findViewById(id);
      if (iconPdConSelect == null) {
        break missingId;
      }

      id = R.id.iv_check;
      SwitchMaterial ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root layout itself is the grid view root.
      ConstraintLayout lyGridViewRoot = (ConstraintLayout) rootView;

      id = R.id.name_pd_con_select;
      TextView namePdConSelect = rootView.findViewById(id);
      if (namePdConSelect == null) {
        break missingId;
      }

      // rootView is cast twice, here and for lyGridViewRoot, and both casts require it to be a
      // ConstraintLayout.
      return new AdapterPdConditionSelectBinding((ConstraintLayout) rootView, iconPdConSelect,
          ivCheck, lyGridViewRoot, namePdConSelect);
    }
    // id names the first lookup that returned null, for example name_pd_con_select when the icon
    // and switch were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
