/*
 * Binds the activity_wechat_pub_zone layout: a LinearLayout root with a RoundedImageView, an
 * ImageView and two TextViews. inflate inflates the layout and forwards to bind, which finds the
 * four children in field order and builds the instance only if every lookup succeeds; the first
 * missing id is reported through a NullPointerException carrying its resource name.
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
import androidx.viewbinding.ViewBinding;

import com.dratatra.ydzy.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityWechatPubZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RoundedImageView, so the view carrying iv_wechat_pubzone_image must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivWechatPubzoneImage;

  @NonNull
  public final ImageView ivWechatPubzoneQrcode;

  @NonNull
  public final TextView tvWechatOubzonePhone;

  @NonNull
  public final TextView tvWechatOubzoneQq;

  private ActivityWechatPubZoneBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivWechatPubzoneImage, @NonNull ImageView ivWechatPubzoneQrcode,
      @NonNull TextView tvWechatOubzonePhone, @NonNull TextView tvWechatOubzoneQq) {
    this.rootView = rootView;
    this.ivWechatPubzoneImage = ivWechatPubzoneImage;
    this.ivWechatPubzoneQrcode = ivWechatPubzoneQrcode;
    this.tvWechatOubzonePhone = tvWechatOubzonePhone;
    this.tvWechatOubzoneQq = tvWechatOubzoneQq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatPubZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatPubZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent used only for layout params; addView then attaches it, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wechat_pub_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatPubZoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was not found;
    // with image and qrcode both absent, iv_wechat_pubzone_image is reported.
    missingId: {
      id = R.id.iv_wechat_pubzone_image;
      RoundedImageView ivWechatPubzoneImage = rootView.findViewById(id);
      if (ivWechatPubzoneImage == null) {
        break missingId;
      }

      id = R.id.iv_wechat_pubzone_qrcode;
      ImageView ivWechatPubzoneQrcode = rootView.findViewById(id);
      if (ivWechatPubzoneQrcode == null) {
        break missingId;
      }

      id = R.id.tv_wechat_oubzone_phone;
      TextView tvWechatOubzonePhone = rootView.findViewById(id);
      if (tvWechatOubzonePhone == null) {
        break missingId;
      }

      id = R.id.tv_wechat_oubzone_qq;
      TextView tvWechatOubzoneQq = rootView.findViewById(id);
      if (tvWechatOubzoneQq == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and throws ClassCastException for any other root.
      return new ActivityWechatPubZoneBinding((LinearLayout) rootView, ivWechatPubzoneImage,
          ivWechatPubzoneQrcode, tvWechatOubzonePhone, tvWechatOubzoneQq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
