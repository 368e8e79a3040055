/*
 * Holds references to the five required child views of the item_video layout: a
 * QMUIRadiusImageView and four TextViews under a LinearLayout root. inflate creates the tree from
 * R.layout.item_video and passes it to bind. bind resolves each child by id in a fixed order and
 * builds the holder only when all five are found. The public final fields never change after
 * construction, so each one always refers to the same view.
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

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView imageFm;

  @NonNull
  public final TextView tvCast;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoSize;

  @NonNull
  public final TextView tvVideoTime;

  private ItemVideoBinding(@NonNull LinearLayout rootView, @NonNull QMUIRadiusImageView imageFm,
      @NonNull TextView tvCast, @NonNull TextView tvVideoName, @NonNull TextView tvVideoSize,
      @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.imageFm = imageFm;
    this.tvCast = tvCast;
    this.tvVideoName = tvVideoName;
    this.tvVideoSize = tvVideoSize;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // id always holds the resource being looked up, so a break leaves it pointing at the first
    // missing view.
    int id;
    // Example: if image_fm and tv_cast resolve but tv_video_name does not, the block exits at that
    // check with id equal to R.id.tv_video_name. The size and time views are never looked up, and
    // the message names tv_video_name.
    missingId: {
      id = R.id.image_fm;
      QMUIRadiusImageView imageFm = ViewBindings.findChildViewById(rootView, id);
      if (imageFm == null) {
        break missingId;
      }

      id = R.id.tv_cast;
      TextView tvCast = ViewBindings.findChildViewById(rootView, id);
      if (tvCast == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_size;
      TextView tvVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSize == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ItemVideoBinding((LinearLayout) rootView, imageFm, tvCast, tvVideoName,
          tvVideoSize, tvVideoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
