/*
 * Holds typed references to the views of the fragment_video_detail layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up each of the
 * seven child views by id once and hands them to the private constructor. After construction every
 * public field is non-null and no further lookups are made.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

public final class FragmentVideoDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addVideo;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView startTp;

  @NonNull
  public final TextView stopTp;

  @NonNull
  public final LinearLayout videoTitle;

  private FragmentVideoDetailBinding(@NonNull NestedScrollView rootView, @NonNull TextView addVideo,
      @NonNull FrameLayout homeContainer, @NonNull PlayerView playerView,
      @NonNull ProgressBar progressBar, @NonNull TextView startTp, @NonNull TextView stopTp,
      @NonNull LinearLayout videoTitle) {
    this.rootView = rootView;
    this.addVideo = addVideo;
    this.homeContainer = homeContainer;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.startTp = startTp;
    this.stopTp = stopTp;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView root, narrowed from the plain View that ViewBinding declares,
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens by hand below. The parent
    // is still passed so the root's layout params are built from it. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the first view
    // that was not found, and later views are not searched. For example, if add_video and
    // home_container exist but playerView does not, the exception names the playerView resource.
    missingId: {
      id = R.id.add_video;
      TextView addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.home_container;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // The cast throws ClassCastException if the given root is not a NestedScrollView, rather
      // than the missing-view error below.
      return new FragmentVideoDetailBinding((NestedScrollView) rootView, addVideo, homeContainer,
          playerView, progressBar, startTp, stopTp, videoTitle);
    }
    // getResourceName returns the id in its full package:type/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
