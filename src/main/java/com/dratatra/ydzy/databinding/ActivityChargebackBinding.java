/*
 * Binds the activity_chargeback layout, a LinearLayout root, to seven typed views: three
 * RecyclerViews, two QMUI rounded linear containers, a round button and the header bar. inflate
 * builds the view tree and forwards its root to bind. bind looks each view up by id in a fixed
 * order and either builds the immutable holder or throws, naming the first missing id.
 */
package com.dratatra.ydzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.dratatra.ydzy.ui.widgets.HeaderBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ActivityChargebackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three RecyclerView references come from three separate ids; nothing here sets adapters or
   * layout managers on them.
   */
  @NonNull
  public final RecyclerView applyReasonRecycler;

  /**
   * btnAddImage and btnAddVoice are QMUIRoundLinearLayout containers rather than buttons. The view
   * under each id must be that class, or the assignment throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundLinearLayout btnAddImage;

  @NonNull
  public final QMUIRoundLinearLayout btnAddVoice;

  @NonNull
  public final QMUIRoundButton btnApply;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final RecyclerView uploadImageRecycler;

  @NonNull
  public final RecyclerView uploadVoiceRecycler;

  private ActivityChargebackBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView applyReasonRecycler, @NonNull QMUIRoundLinearLayout btnAddImage,
      @NonNull QMUIRoundLinearLayout btnAddVoice, @NonNull QMUIRoundButton btnApply,
      @NonNull HeaderBar headerBar, @NonNull RecyclerView uploadImageRecycler,
      @NonNull RecyclerView uploadVoiceRecycler) {
    this.rootView = rootView;
    this.applyReasonRecycler = applyReasonRecycler;
    this.btnAddImage = btnAddImage;
    this.btnAddVoice = btnAddVoice;
    this.btnApply = btnApply;
    this.headerBar = headerBar;
    this.uploadImageRecycler = uploadImageRecycler;
    this.uploadVoiceRecycler = uploadVoiceRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargebackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only converts the layout's size
    // attributes into its LayoutParams before the optional addView below.
    View root = inflater.inflate(R.layout.activity_chargeback, parent, false);
    // Attaching with a null parent throws NullPointerException, so attachToParent true requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargebackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in this order: apply_reason_recycler, btn_add_image, btn_add_voice, btn_apply,
      // header_bar, upload_image_recycler, upload_voice_recycler. The first missing one is the
      // only one reported.
      id = R.id.apply_reason_recycler;
      RecyclerView applyReasonRecycler = rootView.findViewById(id);
      if (applyReasonRecycler == null) {
        break missingId;
      }

      id = R.id.btn_add_image;
      QMUIRoundLinearLayout btnAddImage = rootView.findViewById(id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btn_add_voice;
      QMUIRoundLinearLayout btnAddVoice = rootView.findViewById(id);
      if (btnAddVoice == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      QMUIRoundButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.header_bar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.upload_image_recycler;
      RecyclerView uploadImageRecycler = rootView.findViewById(id);
      if (uploadImageRecycler == null) {
        break missingId;
      }

      id = R.id.upload_voice_recycler;
      RecyclerView uploadVoiceRecycler = rootView.findViewById(id);
      if (uploadVoiceRecycler == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ActivityChargebackBinding((LinearLayout) rootView, applyReasonRecycler,
          btnAddImage, btnAddVoice, btnApply, headerBar, uploadImageRecycler, uploadVoiceRecycler);
    }
    // The id left over from the failed step becomes a resource name, so the message points to the
    // exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
