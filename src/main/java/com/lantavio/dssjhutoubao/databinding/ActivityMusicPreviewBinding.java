/*
 * Binds activity_music_preview, whose FrameLayout root holds the curPlayPosition TextView and the
 * seekBar SeekBar. inflate builds the view tree and passes the root to bind. bind resolves both
 * ids and builds the binding only when both exist.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

public final class ActivityMusicPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView curPlayPosition;

  @NonNull
  public final SeekBar seekBar;

  private ActivityMusicPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView curPlayPosition, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.curPlayPosition = curPlayPosition;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call and done below only on request, so a null parent
    // is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_music_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicPreviewBinding bind(@NonNull View rootView) {
    int id;
    // curPlayPosition is checked first, so if both views are absent the exception names
    // curPlayPosition.
    missingId: {
      TextView curPlayPosition = ViewBindings.findChildViewById(rootView, R.id.curPlayPosition);
      if (curPlayPosition == null) {
        id = R.id.curPlayPosition;
        break missingId;
      }

      SeekBar seekBar = ViewBindings.findChildViewById(rootView, R.id.seekBar);
      if (seekBar == null) {
        id = R.id.seekBar;
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityMusicPreviewBinding((FrameLayout) rootView, curPlayPosition, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
