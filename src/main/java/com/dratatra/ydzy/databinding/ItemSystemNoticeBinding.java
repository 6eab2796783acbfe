/*
 * Gives typed access to the views of the item_system_notice layout under a FrameLayout root: four
 * TextViews and a QMUIRadiusImageView. inflate creates the tree, optionally adds it to a parent,
 * and hands it to bind. bind resolves the five children in a fixed order and either returns a
 * binding with all of them set or throws an exception naming the first one it could not find.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemSystemNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView systemContent;

  @NonNull
  public final TextView systemDetail;

  @NonNull
  public final QMUIRadiusImageView systemPic;

  @NonNull
  public final TextView systemTime;

  @NonNull
  public final TextView systemTitle;

  private ItemSystemNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView systemContent, @NonNull TextView systemDetail,
      @NonNull QMUIRadiusImageView systemPic, @NonNull TextView systemTime,
      @NonNull TextView systemTitle) {
    this.rootView = rootView;
    this.systemContent = systemContent;
    this.systemDetail = systemDetail;
    this.systemPic = systemPic;
    this.systemTime = systemTime;
    this.systemTitle = systemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without any parent, so the returned root carries no container
    // layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the call return the inflated FrameLayout itself; when
    // attachToParent is true the code adds it to parent afterwards, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that breaking out of this block leaves id pointing at
    // the missing view; for example, a missing system_pic stops the search before system_time and
    // system_title are tried.
    missingId: {
      id = R.id.system_content;
      TextView systemContent = rootView.findViewById(id);
      if (systemContent == null) {
        break missingId;
      }

      id = R.id.system_detail;
      TextView systemDetail = rootView.findViewById(id);
      if (systemDetail == null) {
        break missingId;
      }

      id = R.id.system_pic;
      QMUIRadiusImageView systemPic = rootView.findViewById(id);
      if (systemPic == null) {
        break missingId;
      }

      id = R.id.system_time;
      TextView systemTime = rootView.findViewById(id);
      if (systemTime == null) {
        break missingId;
      }

      id = R.id.system_title;
      TextView systemTitle = rootView.findViewById(id);
      if (systemTitle == null) {
        break missingId;
      }

      return new ItemSystemNoticeBinding((FrameLayout) rootView, systemContent, systemDetail,
          systemPic, systemTime, systemTitle);
    }
    // The exception message uses the resource name instead of the numeric id, so it reads as
    // "<package>:id/system_pic" rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
