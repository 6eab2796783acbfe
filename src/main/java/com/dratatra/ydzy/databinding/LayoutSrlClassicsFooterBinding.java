/*
 * Exposes one TextView, srlClassicsTitle, found by searching whatever view is passed to bind, and
 * keeps that same view as getRoot().
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;

/**
 * Binding for {@code @layout/layout_srl_classics_footer}, which is inflated directly into the
 * given parent; that parent serves as the root view.
 */
public final class LayoutSrlClassicsFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView srlClassicsTitle;

  private LayoutSrlClassicsFooterBinding(@NonNull View rootView,
      @NonNull TextView srlClassicsTitle) {
    this.rootView = rootView;
    this.srlClassicsTitle = srlClassicsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSrlClassicsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with a
    // NullPointerException naming it before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated content to parent.
    // bind then searches all of parent, so any view in it carrying srl_classics_title satisfies
    // the lookup.
    inflater.inflate(R.layout.layout_srl_classics_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSrlClassicsFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = rootView.findViewById(id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      return new LayoutSrlClassicsFooterBinding(rootView, srlClassicsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
