/*
 * Binds the adapter_common_problem layout to three typed text views: badge, content and title.
 * inflate creates the tree, optionally adds it to a parent, then hands it to bind. bind looks each
 * view up by ID and fails on the first one absent. The resulting object only holds these
 * references and the LinearLayout root returned by getRoot.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;

public final class AdapterCommonProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProblemBadge;

  @NonNull
  public final TextView tvProblemContent;

  @NonNull
  public final TextView tvProblemTitle;

  private AdapterCommonProblemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProblemBadge, @NonNull TextView tvProblemContent,
      @NonNull TextView tvProblemTitle) {
    this.rootView = rootView;
    this.tvProblemBadge = tvProblemBadge;
    this.tvProblemContent = tvProblemContent;
    this.tvProblemTitle = tvProblemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact root passed to bind, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static AdapterCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done separately by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_common_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonProblemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in a fixed order: badge, then content, then title. The first null breaks out, so
    // later IDs are never searched.
    missingId: {
      id = R.id.tv_problem_badge;
      TextView tvProblemBadge = rootView.findViewById(id);
      if (tvProblemBadge == null) {
        break missingId;
      }

      id = R.id.tv_problem_content;
      TextView tvProblemContent = rootView.findViewById(id);
      if (tvProblemContent == null) {
        break missingId;
      }

      id = R.id.tv_problem_title;
      TextView tvProblemTitle = rootView.findViewById(id);
      if (tvProblemTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new AdapterCommonProblemBinding((LinearLayout) rootView, tvProblemBadge,
          tvProblemContent, tvProblemTitle);
    }
    // If only tv_problem_title is absent, id equals R.id.tv_problem_title here, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
