/*
 * Binds the fragment_transaction_records layout, a ConstraintLayout root holding a
 * SmartRefreshLayout and a RecyclerView, to typed fields. Inflation goes through bind, which looks
 * up refreshLayout and then transRecordsRecycler. It throws NullPointerException naming the first
 * one not found.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTransactionRecordsBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout must keep that root type or bind throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView transRecordsRecycler;

  private FragmentTransactionRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView transRecordsRecycler) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.transRecordsRecycler = transRecordsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unapplied until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attachment happens in the addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_transaction_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The constructor call is reachable only when both lookups return non-null.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.transRecordsRecycler;
      RecyclerView transRecordsRecycler = rootView.findViewById(id);
      if (transRecordsRecycler == null) {
        break missingId;
      }

      return new FragmentTransactionRecordsBinding((ConstraintLayout) rootView, refreshLayout,
          transRecordsRecycler);
    }
    // Example: if refreshLayout exists but transRecordsRecycler does not, id was last set to
    // R.id.transRecordsRecycler, and that is the name looked up for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
