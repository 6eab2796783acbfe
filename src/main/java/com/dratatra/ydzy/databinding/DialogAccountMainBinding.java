/*
 * Gives typed access to the views of the dialog_account_main layout: the TextViews cancel,
 * textView2 and value, and the plain View view4, all under a ConstraintLayout root. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up each child by id and hands the
 * results to the private constructor, so every instance holds non-null references into one tree.
 * bind can also wrap a root inflated elsewhere, as long as it contains all four ids.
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

public final class DialogAccountMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView value;

  @NonNull
  public final View view4;

  private DialogAccountMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView textView2, @NonNull TextView value, @NonNull View view4) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.textView2 = textView2;
    this.value = value;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false, so the parent only supplies layout
    // parameters, and it is added by hand afterwards. If attachToParent is true and parent is
    // null, addView throws.
    View root = inflater.inflate(R.layout.dialog_account_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it holding the id that was not found. For
    // example, if only view4 is absent, the first three lookups succeed and the exception below
    // names R.id.view4.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is of another type.
      return new DialogAccountMainBinding((ConstraintLayout) rootView, cancel, textView2, value,
          view4);
    }
    // The numeric id becomes its resource name, so the exception message points at the layout
    // entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
