/*
 * Gives typed access to the two ImageViews of the dialog_main_moon_activity layout,
 * btn_dialog_custom_ok and iv_moon_activity, under a LinearLayout root. The inflate overloads
 * build the tree and pass its root to bind. bind finds both images by id and constructs the holder
 * only when both exist. The fields are final and set once, and the class attaches no click
 * handling to them.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;

public final class DialogMainMoonActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDialogCustomOk;

  @NonNull
  public final ImageView ivMoonActivity;

  private DialogMainMoonActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDialogCustomOk, @NonNull ImageView ivMoonActivity) {
    this.rootView = rootView;
    this.btnDialogCustomOk = btnDialogCustomOk;
    this.ivMoonActivity = ivMoonActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainMoonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainMoonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent contributes only layout parameters. When attachToParent is
    // true, addView attaches the root once, and a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_main_moon_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainMoonActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ok image is looked up first. If it is missing, the block exits at once, and the message
    // names R.id.btn_dialog_custom_ok whether or not iv_moon_activity is present.
    missingId: {
      id = R.id.btn_dialog_custom_ok;
      ImageView btnDialogCustomOk = rootView.findViewById(id);
      if (btnDialogCustomOk == null) {
        break missingId;
      }

      id = R.id.iv_moon_activity;
      ImageView ivMoonActivity = rootView.findViewById(id);
      if (ivMoonActivity == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogMainMoonActivityBinding((LinearLayout) rootView, btnDialogCustomOk,
          ivMoonActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
