/*
 * Holds the two AppCompatTextViews of the dialog_back_order_choice layout, tv_message_message and
 * tv_message_sub, under a LinearLayout root. The inflate overloads create the tree and delegate to
 * bind. bind checks both ids and constructs the holder only when both views are present. Otherwise
 * it throws, so a returned binding never has a null field.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;

public final class DialogBackOrderChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvMessageMessage;

  @NonNull
  public final AppCompatTextView tvMessageSub;

  private DialogBackOrderChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvMessageMessage, @NonNull AppCompatTextView tvMessageSub) {
    this.rootView = rootView;
    this.tvMessageMessage = tvMessageMessage;
    this.tvMessageSub = tvMessageSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackOrderChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackOrderChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here even when attachToParent is true, so the root is never added twice.
    // The parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.dialog_back_order_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackOrderChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_message_message is missing, the block exits before the second lookup runs. The message
    // then names that id even when tv_message_sub is missing too.
    missingId: {
      id = R.id.tv_message_message;
      AppCompatTextView tvMessageMessage = rootView.findViewById(id);
      if (tvMessageMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_sub;
      AppCompatTextView tvMessageSub = rootView.findViewById(id);
      if (tvMessageSub == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root is of another
      // type.
      return new DialogBackOrderChoiceBinding((LinearLayout) rootView, tvMessageMessage,
          tvMessageSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
