/*
 * Holds references to the ten required children of the lzy_exo_player_control_view layout under a
 * FrameLayout root. These are five TextViews, a LinearLayout, an ImageView, an ImageButton, a
 * media3 DefaultTimeBar and a plain View. inflate builds the tree and passes it to bind, which
 * resolves each child by id in a fixed order and builds the holder only when every lookup
 * succeeds. Most ids come from the app's own R class, but the play/pause button uses the media3 UI
 * library's id.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

public final class LzyExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final LinearLayout exoLzyChangeProgressView;

  @NonNull
  public final TextView exoLzyDuration;

  @NonNull
  public final TextView exoLzyPosition;

  @NonNull
  public final TextView exoLzyVolume;

  @NonNull
  public final ImageView exoLzyVolumeButton;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * Typed as a plain View, so a view of any class under R.id.gl satisfies the lookup.
   */
  @NonNull
  public final View gl;

  private LzyExoPlayerControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView exoDuration, @NonNull LinearLayout exoLzyChangeProgressView,
      @NonNull TextView exoLzyDuration, @NonNull TextView exoLzyPosition,
      @NonNull TextView exoLzyVolume, @NonNull ImageView exoLzyVolumeButton,
      @NonNull ImageButton exoPlayPause, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull View gl) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoLzyChangeProgressView = exoLzyChangeProgressView;
    this.exoLzyDuration = exoLzyDuration;
    this.exoLzyPosition = exoLzyPosition;
    this.exoLzyVolume = exoLzyVolume;
    this.exoLzyVolumeButton = exoLzyVolumeButton;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.gl = gl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LzyExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LzyExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lzy_exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LzyExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress across all ten steps, so after a break it names the first
    // absent view.
    int id;
    // Example: suppose exo_duration through exo_lzy_volume_button resolve but exo_play_pause does
    // not. The break leaves id as the media3 id, and exo_position, exo_progress and gl are never
    // searched.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_lzy_change_progress_view;
      LinearLayout exoLzyChangeProgressView = ViewBindings.findChildViewById(rootView, id);
      if (exoLzyChangeProgressView == null) {
        break missingId;
      }

      id = R.id.exo_lzy_duration;
      TextView exoLzyDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoLzyDuration == null) {
        break missingId;
      }

      id = R.id.exo_lzy_position;
      TextView exoLzyPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoLzyPosition == null) {
        break missingId;
      }

      id = R.id.exo_lzy_volume;
      TextView exoLzyVolume = ViewBindings.findChildViewById(rootView, id);
      if (exoLzyVolume == null) {
        break missingId;
      }

      id = R.id.exo_lzy_volume_button;
      ImageView exoLzyVolumeButton = ViewBindings.findChildViewById(rootView, id);
      if (exoLzyVolumeButton == null) {
        break missingId;
      }

      // This id comes from androidx.media3.ui.R, not the app's R, so the layout must give the
      // button the library's exo_play_pause id for it to be found.
      id = androidx.media3.ui.R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The lookup result is assigned to DefaultTimeBar without a check, so a view of another
      // class under this id fails with a ClassCastException.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.gl;
      View gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      return new LzyExoPlayerControlViewBinding((FrameLayout) rootView, exoDuration,
          exoLzyChangeProgressView, exoLzyDuration, exoLzyPosition, exoLzyVolume,
          exoLzyVolumeButton, exoPlayPause, exoPosition, exoProgress, gl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
