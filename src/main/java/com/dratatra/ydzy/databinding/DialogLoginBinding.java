/*
 * Binds the dialog_login layout, whose LinearLayoutCompat root contains five TextViews and two
 * plain Views. The TextViews are a title, two content views, agree and cancel; the Views are view
 * and view2. bind locates all seven by id in a fixed order and builds the holder only if none is
 * missing. Both inflate overloads route through bind. The fields are public and final, so callers
 * read the views directly and the set of references cannot change after construction.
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

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogContent2;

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

  private DialogLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dialogContent, @NonNull TextView dialogContent2,
      @NonNull TextView dialogLoginAgree, @NonNull TextView dialogLoginCancel,
      @NonNull TextView dialogTitle, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogContent2 = dialogContent2;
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
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form inflates with no parent, so the root's XML layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, and attachToParent alone decides whether addView runs.
    // A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order content, content2, agree, cancel, title, view, view2. For example,
    // if both dialog_login_agree and view2 are absent, the break at agree fires first, so the
    // exception names only R.id.dialog_login_agree.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_content2;
      TextView dialogContent2 = rootView.findViewById(id);
      if (dialogContent2 == null) {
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

      // All seven references are non-null here. The cast requires the root to be a
      // LinearLayoutCompat.
      return new DialogLoginBinding((LinearLayoutCompat) rootView, dialogContent, dialogContent2,
          dialogLoginAgree, dialogLoginCancel, dialogTitle, view, view2);
    }
    // The resource name of whichever id was last assigned is the one reported as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
