/*
 * Binds the fragment_audio_detail layout, whose root is a NestedScrollView, to six typed view
 * fields. Both inflate overloads create the tree and pass its root to bind. bind looks up
 * add_audio, home_container, musicPlayerView, start_tp, stop_tp and video_title in that order, and
 * stops at the first id it cannot find. It then throws a NullPointerException carrying that id's
 * resource name, so callers get either a binding with every field set or no binding at all.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;
import com.lantavio.dssjhutoubao.widget.LZYMusicPlayerView;

public final class FragmentAudioDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addAudio;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final LZYMusicPlayerView musicPlayerView;

  @NonNull
  public final TextView startTp;

  @NonNull
  public final TextView stopTp;

  @NonNull
  public final LinearLayout videoTitle;

  /**
   * Private, so instances come only from bind after every view has been checked.
   */
  private FragmentAudioDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addAudio, @NonNull FrameLayout homeContainer,
      @NonNull LZYMusicPlayerView musicPlayerView, @NonNull TextView startTp,
      @NonNull TextView stopTp, @NonNull LinearLayout videoTitle) {
    this.rootView = rootView;
    this.addAudio = addAudio;
    this.homeContainer = homeContainer;
    this.musicPlayerView = musicPlayerView;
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
  public static FragmentAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through addView below, while a non-null
    // parent still supplies layout params for the root. Calling with attachToParent true and a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_audio_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_audio;
      TextView addAudio = ViewBindings.findChildViewById(rootView, id);
      if (addAudio == null) {
        break missingId;
      }

      id = R.id.home_container;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.musicPlayerView;
      // findChildViewById is generic, so a view of another class under this id fails with a
      // ClassCastException on this assignment rather than returning null.
      LZYMusicPlayerView musicPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerView == null) {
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

      // The cast assumes the layout's root is a NestedScrollView. Any other root type raises a
      // ClassCastException here instead of the missing-view error.
      return new FragmentAudioDetailBinding((NestedScrollView) rootView, addAudio, homeContainer,
          musicPlayerView, startTp, stopTp, videoTitle);
    }
    // id still holds the id of the failed lookup. For example, if start_tp is absent, the block
    // breaks right after id was set to R.id.start_tp, so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
