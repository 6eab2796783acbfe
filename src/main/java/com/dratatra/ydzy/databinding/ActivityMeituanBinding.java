/*
 * Binds a LinearLayout root plus an IndexBar, a RecyclerView and a TextView from its layout to
 * final fields. Both inflate overloads end in bind. bind searches for each of the three IDs in
 * turn and throws NullPointerException naming the first absent one, instead of returning a
 * partially bound object.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.mcxt.indexlib.indexbar.widget.IndexBar;

public final class ActivityMeituanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvSideBar;

  private ActivityMeituanBinding(@NonNull LinearLayout rootView, @NonNull IndexBar indexBar,
      @NonNull RecyclerView recycler, @NonNull TextView tvSideBar) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.recycler = recycler;
    this.tvSideBar = tvSideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeituanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeituanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, reaches bind. addView
    // then attaches it when requested and throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.activity_meituan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeituanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before calling findViewById, which searches rootView and its descendants.
    // A null result breaks out with id naming the view that was not found.
    missingId: {
      id = R.id.index_bar;
      IndexBar indexBar = rootView.findViewById(id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_side_bar;
      TextView tvSideBar = rootView.findViewById(id);
      if (tvSideBar == null) {
        break missingId;
      }

      return new ActivityMeituanBinding((LinearLayout) rootView, indexBar, recycler, tvSideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
