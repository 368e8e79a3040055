/*
 * Binds the fragment_photo_detail layout, whose root is a NestedScrollView, to a holder with final
 * references to six children: three TextViews, a FrameLayout, an ImageView and a LinearLayout.
 * inflate creates the tree from the layout resource and passes its root to bind. bind resolves
 * each child by id in a fixed sequence and builds the holder only when all six are present. If any
 * is absent, nothing is returned; a NullPointerException names the first id in that sequence that
 * could not be found.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

public final class FragmentPhotoDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addPhoto;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final ImageView imgContentView;

  @NonNull
  public final TextView startTp;

  @NonNull
  public final TextView stopTp;

  @NonNull
  public final LinearLayout videoTitle;

  private FragmentPhotoDetailBinding(@NonNull NestedScrollView rootView, @NonNull TextView addPhoto,
      @NonNull FrameLayout homeContainer, @NonNull ImageView imgContentView,
      @NonNull TextView startTp, @NonNull TextView stopTp, @NonNull LinearLayout videoTitle) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.homeContainer = homeContainer;
    this.imgContentView = imgContentView;
    this.startTp = startTp;
    this.stopTp = stopTp;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, and the
    // return below runs only when all six lookups succeed. For example, if start_tp and
    // video_title are both missing, add_photo, home_container and imgContentView are found, the
    // break happens at start_tp, and the message names start_tp.
    missingId: {
      id = R.id.add_photo;
      TextView addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.home_container;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.imgContentView;
      ImageView imgContentView = ViewBindings.findChildViewById(rootView, id);
      if (imgContentView == null) {
        break missingId;
      }

      id = R.id.start_tp;
      TextView startTp = ViewBindings.findChildViewById(rootView, id);
      if (startTp == null) {
        break missingId;
      }

      id = R.id.stop_tp;
      TextView stopTp = ViewBindings.findChildViewById(rootView, id);
      if (stopTp == null) {
        break missingId;
      }

      id = R.id.video_title;
      LinearLayout videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a layout whose root is not a
      // NestedScrollView fails here with ClassCastException rather than the missing-view error.
      return new FragmentPhotoDetailBinding((NestedScrollView) rootView, addPhoto, homeContainer,
          imgContentView, startTp, stopTp, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
