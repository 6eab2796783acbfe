/*
 * Holds the activity_user_notice view tree: a LinearLayout root, a message RecyclerView and a
 * SmartRefreshLayout. Callers get an instance from inflate or bind; bind fails fast if either
 * child id is absent, so every field is non-null once an instance exists.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMessage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityUserNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMessage, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerMessage = recyclerMessage;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment is controlled by the flag; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for early exits: any null lookup breaks to the throw below with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.recycler_message;
      RecyclerView recyclerMessage = rootView.findViewById(id);
      if (recyclerMessage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // findViewById also matches the root itself, and the root is cast to LinearLayout, throwing
      // ClassCastException for any other root type.
      return new ActivityUserNoticeBinding((LinearLayout) rootView, recyclerMessage, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
