/*
 * Binds the dialog_login_confirm layout, which has the views of dialog_login without the second
 * content text. These are the title, content, agree and cancel TextViews and two plain Views, view
 * and view2, inside a LinearLayoutCompat root. Both inflate overloads create the tree and call
 * bind. bind resolves the six ids one after another and either returns a holder with every field
 * set or throws on the first gap.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;

public final class DialogLoginConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogLoginAgree;

  @NonNull
  public final TextView dialogLoginCancel;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private DialogLoginConfirmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dialogContent, @NonNull TextView dialogLoginAgree,
      @NonNull TextView dialogLoginCancel, @NonNull TextView dialogTitle, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogLoginAgree = dialogLoginAgree;
    this.dialogLoginCancel = dialogLoginCancel;
    this.dialogTitle = dialogTitle;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated standalone and its layout parameters from the XML
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the optional addView below is the only
    // attachment. It needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_login_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is content, agree, cancel, title, view, view2. id tracks the current
    // lookup, so a break reports exactly the id that came back null. For example, a layout missing
    // only view2 fails after five successful lookups with R.id.view2 in the message.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_login_agree;
      TextView dialogLoginAgree = rootView.findViewById(id);
      if (dialogLoginAgree == null) {
        break missingId;
      }

      id = R.id.dialog_login_cancel;
      TextView dialogLoginCancel = rootView.findViewById(id);
      if (dialogLoginCancel == null) {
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

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a
      // LinearLayoutCompat.
      return new DialogLoginConfirmBinding((LinearLayoutCompat) rootView, dialogContent,
          dialogLoginAgree, dialogLoginCancel, dialogTitle, view, view2);
    }
    // getResourceName turns the int id into a readable name, so the exception identifies the view
    // without a numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
