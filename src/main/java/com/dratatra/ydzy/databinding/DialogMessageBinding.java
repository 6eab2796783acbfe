/*
 * Binds the dialog_message layout, whose root is itself an AppCompatTextView, so rootView and
 * tvMessageMessage refer to the same object. Both inflate overloads end in bind. bind does no id
 * lookup: it checks the root for null and casts it.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvMessageMessage;

  private DialogMessageBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvMessageMessage) {
    this.rootView = rootView;
    this.tvMessageMessage = tvMessageMessage;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, a null root is rejected here with a NullPointerException
    // whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the text view, and a root that is not an AppCompatTextView throws
    // ClassCastException on this cast.
    AppCompatTextView tvMessageMessage = (AppCompatTextView) rootView;

    // The same reference is passed twice, so text set through tvMessageMessage shows on the view
    // returned by getRoot.
    return new DialogMessageBinding((AppCompatTextView) rootView, tvMessageMessage);
  }
}
