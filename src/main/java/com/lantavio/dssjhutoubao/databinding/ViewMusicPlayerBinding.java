/*
 * Binds the view_music_player layout: a LinearLayout root holding a play/pause ImageView, a volume
 * ImageView, a SeekBar and a duration TextView. The root is also exposed as musicPlayerLayout.
 * Both inflate methods end in bind, which looks up the four children in a fixed order. bind takes
 * the root itself between the second and third lookups and throws a NullPointerException naming
 * the first missing id.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

/**
 * A view binding class for the view_music_player layout resource file.
 */
public final class ViewMusicPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivVolume;

  /**
   * This is the root view itself, not a child, so it always equals getRoot.
   */
  @NonNull
  public final LinearLayout musicPlayerLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDuration;

  private ViewMusicPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayPause,
      @NonNull ImageView ivVolume, @NonNull LinearLayout musicPlayerLayout,
      @NonNull SeekBar seekBar, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivPlayPause = ivPlayPause;
    this.ivVolume = ivVolume;
    this.musicPlayerLayout = musicPlayerLayout;
    this.seekBar = seekBar;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached so bind receives the layout root. Attaching afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_music_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMusicPlayerBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    missingId: {
      id = R.id.ivPlayPause;
      // The order of these lookups decides which id is reported when several children are absent;
      // ivPlayPause is checked first.
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivVolume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      // No id is set here because nothing is searched. If the root is not a LinearLayout, this
      // cast throws ClassCastException, not the missing-id error.
      LinearLayout musicPlayerLayout = (LinearLayout) rootView;

      id = R.id.seekBar;
      // If both image views were found but the seek bar is absent, id now holds seekBar, and the
      // message names it even if tvDuration is missing too.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // rootView and musicPlayerLayout receive the same object, so code may use either to reach
      // the player's container.
      return new ViewMusicPlayerBinding((LinearLayout) rootView, ivPlayPause, ivVolume,
          musicPlayerLayout, seekBar, tvDuration);
    }
    // The resource name, in package:type/entry form, points to the id the inflated layout did not
    // contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
