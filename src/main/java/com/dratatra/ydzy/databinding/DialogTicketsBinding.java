/*
 * Wraps the dialog_tickets layout as typed fields for its four child views plus the
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves the views in a fixed
 * order (dialog_cancel, dialog_content, dialog_title, view) and stops at the first absent one.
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

public final class DialogTicketsBinding implements ViewBinding {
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

  /**
   * Only bind calls this, and only once every lookup has come back non-null.
   */
  private DialogTicketsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogCancel,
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
  public static DialogTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is left unattached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value on the layout root; with true, inflate would return parent and
    // bind would cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = (TextView) rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      // dialog_content must be a QMUIRoundButton; any other view type under this id fails the cast
      // with ClassCastException.
      QMUIRoundButton dialogContent = (QMUIRoundButton) rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new DialogTicketsBinding((ConstraintLayout) rootView, dialogCancel, dialogContent,
          dialogTitle, view);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
