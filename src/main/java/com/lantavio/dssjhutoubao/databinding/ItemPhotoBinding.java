/*
 * Binds the photo list item layout to typed fields. Under a LinearLayout root it holds a rounded
 * QMUI image and three texts for the name, size and a further label. Callers get an instance from
 * an inflate overload or by passing an existing view to bind. bind resolves the four children in
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.lantavio.dssjhutoubao.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cast;

  /**
   * The view under im_photo must be a QMUIRadiusImageView, or the lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView imPhoto;

  @NonNull
  public final TextView tvPhotoName;

  @NonNull
  public final TextView tvPhotoSize;

  private ItemPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView cast,
      @NonNull QMUIRadiusImageView imPhoto, @NonNull TextView tvPhotoName,
      @NonNull TextView tvPhotoSize) {
    this.rootView = rootView;
    this.cast = cast;
    this.imPhoto = imPhoto;
    this.tvPhotoName = tvPhotoName;
    this.tvPhotoSize = tvPhotoSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root. The item is then attached by hand only on request,
    // and a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run cast, im_photo, tv_photo_name, then tv_photo_size. For example, a layout missing
    // both name and size texts reports tv_photo_name.
    missingId: {
      id = R.id.cast;
      TextView cast = ViewBindings.findChildViewById(rootView, id);
      if (cast == null) {
        break missingId;
      }

      id = R.id.im_photo;
      QMUIRadiusImageView imPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imPhoto == null) {
        break missingId;
      }

      id = R.id.tv_photo_name;
      TextView tvPhotoName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoName == null) {
        break missingId;
      }

      id = R.id.tv_photo_size;
      TextView tvPhotoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoSize == null) {
        break missingId;
      }

      // Only reached when all four views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemPhotoBinding((LinearLayout) rootView, cast, imPhoto, tvPhotoName,
          tvPhotoSize);
    }
    // id still holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
