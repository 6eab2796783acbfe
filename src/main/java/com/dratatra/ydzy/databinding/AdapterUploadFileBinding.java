/*
 * Binds the adapter_upload_file layout, a LinearLayout root, to two images and a file-name text.
 * The inflate overloads create the tree and pass it to bind. bind searches the three IDs in order
 * and builds the binding only if all are present. A missing view ends the call with a
 * NullPointerException naming its resource.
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

public final class AdapterUploadFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFileDelete;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final TextView tvFileName;

  private AdapterUploadFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFileDelete, @NonNull ImageView ivFileType,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivFileDelete = ivFileDelete;
    this.ivFileType = ivFileType;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static AdapterUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is left to addView. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUploadFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Order is delete icon, type icon, file name, and the first null stops the search.
    missingId: {
      id = R.id.iv_file_delete;
      ImageView ivFileDelete = rootView.findViewById(id);
      if (ivFileDelete == null) {
        break missingId;
      }

      id = R.id.iv_file_type;
      ImageView ivFileType = rootView.findViewById(id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new AdapterUploadFileBinding((LinearLayout) rootView, ivFileDelete, ivFileType,
          tvFileName);
    }
    // For example, when iv_file_delete and iv_file_type resolve but tv_file_name does not, id is
    // R.id.tv_file_name and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
