/*
 * Binds the activity_business_cooperation layout, rooted in a ConstraintLayout, to seven typed
 * views: a save button, the header bar, an image, a rounded QMUI container and three text views.
 * inflate creates the tree and passes its root to bind. bind resolves the views in declaration
 * order and fails on the first id it cannot find.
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
import com.dratatra.ydzy.ui.widgets.HeaderBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class ActivityBusinessCooperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSave;

  @NonNull
  public final HeaderBar headerBar;

  /**
   * Declared as a plain ImageView, so bind accepts any ImageView subclass under the iv id. A view
   * of another class throws ClassCastException when assigned.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final QMUIRoundRelativeLayout qmrl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private ActivityBusinessCooperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnSave, @NonNull HeaderBar headerBar, @NonNull ImageView iv,
      @NonNull QMUIRoundRelativeLayout qmrl, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.headerBar = headerBar;
    this.iv = iv;
    this.qmrl = qmrl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the inflated root keeps no layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the parent only shapes LayoutParams. Attaching is
    // left to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_cooperation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessCooperationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path after this block, skipping the constructor, with
    // id set to the view that was missing.
    missingId: {
      id = R.id.btn_save;
      QMUIRoundButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.header_bar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.qmrl;
      QMUIRoundRelativeLayout qmrl = rootView.findViewById(id);
      if (qmrl == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only after all seven views are found. The cast requires the bound root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityBusinessCooperationBinding((ConstraintLayout) rootView, btnSave, headerBar,
          iv, qmrl, tv1, tv2, tv3);
    }
    // The missing id is resolved to its resource name and wrapped in a NullPointerException, so a
    // layout that lacks, say, tv2 fails naming tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
