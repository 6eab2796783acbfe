/*
 * Binds the activity_common_problem layout to a RecyclerView and a SwipeRefreshLayout under a
 * LinearLayout root. inflate creates the view tree and bind finds both views by id, throwing with
 * the missing id's name if either is absent.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;

public final class ActivityCommonProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView problemRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityCommonProblemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView problemRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.problemRecyclerView = problemRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is neither attached nor given parent-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_common_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonProblemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // problem_recyclerView is looked up before swipeRefreshLayout, so if both were absent the
      // exception names problem_recyclerView.
      id = R.id.problem_recyclerView;
      RecyclerView problemRecyclerView = rootView.findViewById(id);
      if (problemRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Both lookups succeeded. The root cast requires a LinearLayout and throws
      // ClassCastException otherwise.
      return new ActivityCommonProblemBinding((LinearLayout) rootView, problemRecyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
