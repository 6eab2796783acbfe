/*
 * Holds typed references to the two SettingBar rows of the activity_notification_message layout,
 * whose root is a LinearLayoutCompat. Either inflate overload builds the view tree and hands it to
 * bind, which looks up both rows by ID and only then calls the private constructor. The fields are
 * final, so an instance stays tied to the views found during that one bind call.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.dratatra.ydzy.ui.widgets.SettingBar;

public final class ActivityNotificationMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SettingBar systemNotification;

  @NonNull
  public final SettingBar userNotification;

  private ActivityNotificationMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SettingBar systemNotification, @NonNull SettingBar userNotification) {
    this.rootView = rootView;
    this.systemNotification = systemNotification;
    this.userNotification = userNotification;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attachToRoot is false so inflate
    // returns the layout root itself rather than the parent; attaching happens separately below,
    // and bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // exception names the first missing view; for example, if system_notification is found but
    // user_notification is not, the message ends with user_notification's resource name.
    missingId: {
      id = R.id.system_notification;
      SettingBar systemNotification = rootView.findViewById(id);
      if (systemNotification == null) {
        break missingId;
      }

      id = R.id.user_notification;
      SettingBar userNotification = rootView.findViewById(id);
      if (userNotification == null) {
        break missingId;
      }

      return new ActivityNotificationMessageBinding((LinearLayoutCompat) rootView,
          systemNotification, userNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
