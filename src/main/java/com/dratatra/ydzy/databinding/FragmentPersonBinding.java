/*
 * Gives typed access to the fragment_person layout, whose root is a SwipeRefreshLayout holding
 * fourteen required child views. inflate builds the layout and calls bind. bind looks up each
 * child id in field order, reuses the root itself as the swipeRefreshLayout field, and constructs
 * the holder only after every lookup succeeds. If any id is absent, bind throws
 * NullPointerException naming the first absent one, so edits to ids in the layout must be mirrored
 * here.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentPersonBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout: bind casts the one root view for each of the two fields.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final QMUIRoundButton btnGoAuth;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llView02;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relGoAuth;

  @NonNull
  public final RelativeLayout relView01;

  /**
   * Not looked up by id. It is the root view, so it can never be reported missing, but the root
   * must be a SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAuthResult;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPhone;

  /**
   * Kept as a plain View, so any widget type under view_go_usercenter satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View viewGoUsercenter;

  private FragmentPersonBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull QMUIRoundButton btnGoAuth, @NonNull ConstraintLayout clTopView,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llView02,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout relGoAuth,
      @NonNull RelativeLayout relView01, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAmount, @NonNull TextView tvAuthResult, @NonNull TextView tvCount,
      @NonNull TextView tvPhone, @NonNull View viewGoUsercenter) {
    this.rootView = rootView;
    this.btnGoAuth = btnGoAuth;
    this.clTopView = clTopView;
    this.ivHead = ivHead;
    this.llBalance = llBalance;
    this.llCoupon = llCoupon;
    this.llView02 = llView02;
    this.recycler = recycler;
    this.relGoAuth = relGoAuth;
    this.relView01 = relView01;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAmount = tvAmount;
    this.tvAuthResult = tvAuthResult;
    this.tvCount = tvCount;
    this.tvPhone = tvPhone;
    this.viewGoUsercenter = viewGoUsercenter;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The manual addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. The first null lookup breaks out, and later ids are never
    // checked.
    missingId: {
      id = R.id.btn_go_auth;
      QMUIRoundButton btnGoAuth = rootView.findViewById(id);
      if (btnGoAuth == null) {
        break missingId;
      }

      id = R.id.cl_top_view;
      ConstraintLayout clTopView = rootView.findViewById(id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_view_02;
      LinearLayout llView02 = rootView.findViewById(id);
      if (llView02 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rel_go_auth;
      RelativeLayout relGoAuth = rootView.findViewById(id);
      if (relGoAuth == null) {
        break missingId;
      }

      id = R.id.rel_view_01;
      RelativeLayout relView01 = rootView.findViewById(id);
      if (relView01 == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so no id assignment precedes it and it cannot
      // trigger the missing-view path. A root of another type fails here with ClassCastException
      // before the remaining lookups run.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_auth_result;
      TextView tvAuthResult = rootView.findViewById(id);
      if (tvAuthResult == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_go_usercenter;
      View viewGoUsercenter = rootView.findViewById(id);
      if (viewGoUsercenter == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and swipeRefreshLayout refer
      // to the same instance.
      return new FragmentPersonBinding((SwipeRefreshLayout) rootView, btnGoAuth, clTopView, ivHead,
          llBalance, llCoupon, llView02, recycler, relGoAuth, relView01, swipeRefreshLayout,
          tvAmount, tvAuthResult, tvCount, tvPhone, viewGoUsercenter);
    }
    // Example: with rel_go_auth absent, seven lookups pass, id holds R.id.rel_go_auth at the
    // break, and the message names rel_go_auth even if tv_phone is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
