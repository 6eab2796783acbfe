/*
 * Binds the adapter_transaction_records layout, a ConstraintLayout root, to its single SettingBar
 * child. inflate creates the row and optionally attaches it before delegating to bind. bind
 * requires item_transaction_records to be present and reports it by name if it is not.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.dratatra.ydzy.ui.widgets.SettingBar;

public final class AdapterTransactionRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingBar itemTransactionRecords;

  private AdapterTransactionRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingBar itemTransactionRecords) {
    this.rootView = rootView;
    this.itemTransactionRecords = itemTransactionRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The view given to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AdapterTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. When attachToParent is true, addView needs
    // that parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_transaction_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTransactionRecordsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // With one lookup, the only possible break is a missing item_transaction_records, so the
    // message below always names it.
    missingId: {
      id = R.id.item_transaction_records;
      SettingBar itemTransactionRecords = rootView.findViewById(id);
      if (itemTransactionRecords == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when the SettingBar
      // was found.
      return new AdapterTransactionRecordsBinding((ConstraintLayout) rootView,
          itemTransactionRecords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
