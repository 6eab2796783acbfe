/*
 * Binds the fragment_auth_step_2sc layout to its LinearLayout root and nine typed child views: a
 * TextView, two AppCompatEditText fields, three ImageViews and three LinearLayouts. Both inflate
 * overloads end in bind, which finds each view by id in a fixed order and casts it. The binding is
 * built only when all nine are present; otherwise bind throws NullPointerException naming the
 * first absent id.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;

/**
 * 2次审核
 */
public final class FragmentAuthStep2scBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AppCompatEditText edIdcardNumber;

  @NonNull
  public final AppCompatEditText edName;

  @NonNull
  public final ImageView ivIdcardFont;

  @NonNull
  public final ImageView ivIdcardHold;

  @NonNull
  public final ImageView ivIdcardReverse;

  @NonNull
  public final LinearLayout llIdcardFont;

  @NonNull
  public final LinearLayout llIdcardHold;

  @NonNull
  public final LinearLayout llIdcardReverse;

  /**
   * Only bind constructs instances, passing views it has already checked for null.
   */
  private FragmentAuthStep2scBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull AppCompatEditText edIdcardNumber, @NonNull AppCompatEditText edName,
      @NonNull ImageView ivIdcardFont, @NonNull ImageView ivIdcardHold,
      @NonNull ImageView ivIdcardReverse, @NonNull LinearLayout llIdcardFont,
      @NonNull LinearLayout llIdcardHold, @NonNull LinearLayout llIdcardReverse) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edIdcardNumber = edIdcardNumber;
    this.edName = edName;
    this.ivIdcardFont = ivIdcardFont;
    this.ivIdcardHold = ivIdcardHold;
    this.ivIdcardReverse = ivIdcardReverse;
    this.llIdcardFont = llIdcardFont;
    this.llIdcardHold = llIdcardHold;
    this.llIdcardReverse = llIdcardReverse;
  }

  /**
   * Returns the root as LinearLayout, narrowing the type declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthStep2scBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthStep2scBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the layout's root itself, which bind requires; true
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_auth_step_2sc, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthStep2scBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. For
    // example, with btn_next present and ed_idcard_number absent, the message names
    // ed_idcard_number and the later lookups never run.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = (TextView) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ed_idcard_number;
      // ed_idcard_number and ed_name must both be AppCompatEditText; a view of another class under
      // either id fails the cast with ClassCastException.
      AppCompatEditText edIdcardNumber = (AppCompatEditText) rootView.findViewById(id);
      if (edIdcardNumber == null) {
        break missingId;
      }

      id = R.id.ed_name;
      AppCompatEditText edName = (AppCompatEditText) rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.iv_idcard_font;
      ImageView ivIdcardFont = (ImageView) rootView.findViewById(id);
      if (ivIdcardFont == null) {
        break missingId;
      }

      id = R.id.iv_idcard_hold;
      ImageView ivIdcardHold = (ImageView) rootView.findViewById(id);
      if (ivIdcardHold == null) {
        break missingId;
      }

      id = R.id.iv_idcard_reverse;
      ImageView ivIdcardReverse = (ImageView) rootView.findViewById(id);
      if (ivIdcardReverse == null) {
        break missingId;
      }

      id = R.id.ll_idcard_font;
      LinearLayout llIdcardFont = (LinearLayout) rootView.findViewById(id);
      if (llIdcardFont == null) {
        break missingId;
      }

      id = R.id.ll_idcard_hold;
      LinearLayout llIdcardHold = (LinearLayout) rootView.findViewById(id);
      if (llIdcardHold == null) {
        break missingId;
      }

      id = R.id.ll_idcard_reverse;
      LinearLayout llIdcardReverse = (LinearLayout) rootView.findViewById(id);
      if (llIdcardReverse == null) {
        break missingId;
      }

      // Casting the root requires the view passed to bind to be a LinearLayout.
      return new FragmentAuthStep2scBinding((LinearLayout) rootView, btnNext, edIdcardNumber, edName,
          ivIdcardFont, ivIdcardHold, ivIdcardReverse, llIdcardFont, llIdcardHold, llIdcardReverse);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
