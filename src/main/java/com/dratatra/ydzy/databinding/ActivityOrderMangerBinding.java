/*
 * Binds the activity_order_manger layout, a LinearLayoutCompat root holding three QMUIRoundButtons
 * named miandan, paidan and qiangdan. The inflate overloads produce the view tree and pass it to
 * bind, which finds the three buttons in that order and builds the instance only when all are
 * present; otherwise it throws naming the first absent ID.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityOrderMangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIRoundButton miandan;

  @NonNull
  public final QMUIRoundButton paidan;

  @NonNull
  public final QMUIRoundButton qiangdan;

  private ActivityOrderMangerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIRoundButton miandan, @NonNull QMUIRoundButton paidan,
      @NonNull QMUIRoundButton qiangdan) {
    this.rootView = rootView;
    this.miandan = miandan;
    this.paidan = paidan;
    this.qiangdan = qiangdan;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderMangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root, which is what bind
    // expects; attaching to the parent, when requested, is done by the addView call instead.
    View root = inflater.inflate(R.layout.activity_order_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderMangerBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the remaining lookups and the return, leaving id set
    // to the missing button's ID for the message below; for example, if only qiangdan is absent,
    // the first two lookups succeed and the message names qiangdan.
    missingId: {
      id = R.id.miandan;
      QMUIRoundButton miandan = rootView.findViewById(id);
      if (miandan == null) {
        break missingId;
      }

      id = R.id.paidan;
      QMUIRoundButton paidan = rootView.findViewById(id);
      if (paidan == null) {
        break missingId;
      }

      id = R.id.qiangdan;
      QMUIRoundButton qiangdan = rootView.findViewById(id);
      if (qiangdan == null) {
        break missingId;
      }

      // Only reached with all three buttons found; the cast requires the layout root to be a
      // LinearLayoutCompat, matching getRoot's return type.
      return new ActivityOrderMangerBinding((LinearLayoutCompat) rootView, miandan, paidan,
          qiangdan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
