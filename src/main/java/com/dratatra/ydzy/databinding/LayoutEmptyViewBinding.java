/*
 * Binds the layout_empty_view layout, whose root is itself a QMUIEmptyView with no child lookups.
 * bind casts the root and stores it in both fields, so getRoot and emptyView return the same
 * object.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final QMUIEmptyView rootView;

  @NonNull
  public final QMUIEmptyView emptyView;

  private LayoutEmptyViewBinding(@NonNull QMUIEmptyView rootView,
      @NonNull QMUIEmptyView emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public QMUIEmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // With no ids to search, this explicit check is the only path to the NullPointerException, and
    // its message names the argument rather than a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a QMUIEmptyView; the later constructor
    // cast then cannot fail.
    QMUIEmptyView emptyView = (QMUIEmptyView) rootView;

    return new LayoutEmptyViewBinding((QMUIEmptyView) rootView, emptyView);
  }
}
