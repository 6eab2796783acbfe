/*
 * Wraps the dialog_coupes layout in a holder with typed references to several views under a
 * ConstraintLayout root. These are a cancel TextView, a QMUIRoundButton stored as dialogContent, a
 * title TextView and a plain View named view. Instances are created only through bind, which is
 * reached directly or through either inflate overload. bind checks every id before building the
 * holder, so a partially bound object cannot exist.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogCoupesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final QMUIRoundButton dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View view;

  private DialogCoupesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogCancel,
      @NonNull QMUIRoundButton dialogContent, @NonNull TextView dialogTitle, @NonNull View view) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoupesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoupesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens in the
    // next step, and only when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_coupes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoupesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // As an example, with dialog_title missing, dialog_cancel and dialog_content resolve, the
    // break fires at the third check, and the message names R.id.dialog_title.
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      // findViewById is generic, so this assignment needs no explicit cast. A view of an unrelated
      // class under this id would throw ClassCastException here.
      QMUIRoundButton dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new DialogCoupesBinding((ConstraintLayout) rootView, dialogCancel, dialogContent,
          dialogTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
