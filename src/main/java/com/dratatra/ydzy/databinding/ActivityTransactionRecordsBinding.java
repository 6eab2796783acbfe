/*
 * Gives typed access to the activity_transaction_records layout: a LinearLayout root, two
 * RadioButtons for the left and right segments, and a FrameLayout container. Both inflate
 * overloads end in bind, which searches the tree for the three ids in turn and constructs the
 * binding only if all are present, otherwise throwing with the missing id's resource name.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;

public final class ActivityTransactionRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton segmentLeftButton;

  @NonNull
  public final RadioButton segmentRightButton;

  @NonNull
  public final FrameLayout transRecordsFragmentContainer;

  private ActivityTransactionRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton segmentLeftButton, @NonNull RadioButton segmentRightButton,
      @NonNull FrameLayout transRecordsFragmentContainer) {
    this.rootView = rootView;
    this.segmentLeftButton = segmentLeftButton;
    this.segmentRightButton = segmentRightButton;
    this.transRecordsFragmentContainer = transRecordsFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; passing parent here only lets its layout params apply,
    // and addView then attaches it, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_transaction_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order (left button, right button, container); on the first null result
    // the break skips the constructor with id still set to that view's id.
    missingId: {
      id = R.id.segment_left_button;
      RadioButton segmentLeftButton = rootView.findViewById(id);
      if (segmentLeftButton == null) {
        break missingId;
      }

      id = R.id.segment_right_button;
      RadioButton segmentRightButton = rootView.findViewById(id);
      if (segmentRightButton == null) {
        break missingId;
      }

      id = R.id.trans_records_fragment_container;
      FrameLayout transRecordsFragmentContainer = rootView.findViewById(id);
      if (transRecordsFragmentContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ActivityTransactionRecordsBinding((LinearLayout) rootView, segmentLeftButton,
          segmentRightButton, transRecordsFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
