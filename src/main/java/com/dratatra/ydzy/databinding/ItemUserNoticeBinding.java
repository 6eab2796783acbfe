/*
 * Holds the two TextViews of the item_user_notice layout under its FrameLayout root. Callers reach
 * bind either directly with an already inflated view or through inflate. bind looks up
 * notice_create then notice_title and throws naming the first missing one, so both fields are set
 * in any binding it returns.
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

public final class ItemUserNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noticeCreate;

  @NonNull
  public final TextView noticeTitle;

  private ItemUserNoticeBinding(@NonNull FrameLayout rootView, @NonNull TextView noticeCreate,
      @NonNull TextView noticeTitle) {
    this.rootView = rootView;
    this.noticeCreate = noticeCreate;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the FrameLayout root rather than parent because attachToRoot is false; the optional
    // addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_user_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared exit for both lookups: a null result breaks to the throw
    // with id still naming that view, while success returns from inside the block.
    missingId: {
      id = R.id.notice_create;
      TextView noticeCreate = rootView.findViewById(id);
      if (noticeCreate == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = rootView.findViewById(id);
      if (noticeTitle == null) {
        break missingId;
      }

      return new ItemUserNoticeBinding((FrameLayout) rootView, noticeCreate, noticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
