/*
 * Turns the activity_about_us layout into a holder of typed views. inflate builds the view tree
 * and hands its root to bind, which looks up header_bar and then iv by id and stores them, with
 * the RelativeLayout root, in final fields. The first id that is not found stops binding with an
 * exception naming it.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.dratatra.ydzy.ui.widgets.HeaderBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final RoundedImageView iv;

  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderBar headerBar, @NonNull RoundedImageView iv) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so a non-null parent only supplies
    // layout parameters. Attaching happens separately below, so passing true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_bar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((RelativeLayout) rootView, headerBar, iv);
    }
    // After a break, id still holds the failed lookup. For example, if header_bar exists but iv
    // does not, id is R.id.iv, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
