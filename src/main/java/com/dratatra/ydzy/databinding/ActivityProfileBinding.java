/*
 * Binds the activity_profile layout, a ConstraintLayout root holding a header bar, a
 * RoundedImageView, an AppCompatEditText and a commit button. Either inflate overload creates the
 * tree and passes it to bind, which looks up the four views in order and builds the binding only
 * when all of them exist; otherwise it throws with the name of the first absent ID.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.dratatra.ydzy.ui.widgets.HeaderBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton buttonCommit;

  @NonNull
  public final AppCompatEditText edNickname;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final RoundedImageView ivProfileHead;

  /**
   * Private constructor: bind is the only caller, so no instance can hold a null view reference.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton buttonCommit, @NonNull AppCompatEditText edNickname,
      @NonNull HeaderBar headerBar, @NonNull RoundedImageView ivProfileHead) {
    this.rootView = rootView;
    this.buttonCommit = buttonCommit;
    this.edNickname = edNickname;
    this.headerBar = headerBar;
    this.ivProfileHead = ivProfileHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the return value the layout root instead of the parent,
    // so bind always works on the profile layout itself.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, so a break carries the missing view's ID out of
    // the block; if ed_nickname is absent, button_commit has already been found and the message
    // names ed_nickname.
    missingId: {
      id = R.id.button_commit;
      QMUIRoundButton buttonCommit = rootView.findViewById(id);
      if (buttonCommit == null) {
        break missingId;
      }

      id = R.id.ed_nickname;
      AppCompatEditText edNickname = rootView.findViewById(id);
      if (edNickname == null) {
        break missingId;
      }

      id = R.id.header_bar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.iv_profile_head;
      RoundedImageView ivProfileHead = rootView.findViewById(id);
      if (ivProfileHead == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout, matching getRoot.
      return new ActivityProfileBinding((ConstraintLayout) rootView, buttonCommit, edNickname,
          headerBar, ivProfileHead);
    }
    // Turns the integer ID into its package:type/name string so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
