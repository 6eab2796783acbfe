/*
 * Gives typed access to the layout_header_bar layout: a ConstraintLayout root, exposed also as
 * headerBarLayout, with an ImageView, two TextViews and a plain view. inflate creates the tree and
 * passes it to bind. bind casts the root first, then resolves mLeftIv, mRightTv, mTitleTv and
 * view_line in that order, and throws naming the first id it cannot find, so a returned binding
 * always has every field set.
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

public final class LayoutHeaderBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerBarLayout;

  @NonNull
  public final ImageView mLeftIv;

  @NonNull
  public final TextView mRightTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final View viewLine;

  private LayoutHeaderBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerBarLayout, @NonNull ImageView mLeftIv,
      @NonNull TextView mRightTv, @NonNull TextView mTitleTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.headerBarLayout = headerBarLayout;
    this.mLeftIv = mLeftIv;
    this.mRightTv = mRightTv;
    this.mTitleTv = mTitleTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout itself for bind; if
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.layout_header_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBarBinding bind(@NonNull View rootView) {
    // headerBarLayout is the root itself rather than a searched child, so it cannot be missing; a
    // root of another type throws ClassCastException before any lookup.
    ConstraintLayout headerBarLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.mLeftIv;
      ImageView mLeftIv = rootView.findViewById(id);
      if (mLeftIv == null) {
        break missingId;
      }

      id = R.id.mRightTv;
      TextView mRightTv = rootView.findViewById(id);
      if (mRightTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      // view_line is the last lookup, so a missing view_line is reported only when the three
      // lookups before it have all succeeded.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutHeaderBarBinding((ConstraintLayout) rootView, headerBarLayout, mLeftIv,
          mRightTv, mTitleTv, viewLine);
    }
    // Reached only through a break, with id naming the first view among mLeftIv, mRightTv,
    // mTitleTv and view_line that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
