/*
 * Collects the thirteen views of activity_main1 under their LinearLayout root: a RecyclerView,
 * four MaterialButtons, three play_ TextViews, three Buttons, a MaterialToolbar and a message
 * TextView. inflate builds the tree and hands the root to bind. bind resolves each id in a fixed
 * order and passes the results to the private constructor. Because of this, every public field of
 * a binding refers to a found, non-null view, and callers read the fields directly.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lantavio.dssjhutoubao.R;

public final class ActivityMain1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView iRecyclerView;

  @NonNull
  public final MaterialButton localAudio;

  @NonNull
  public final MaterialButton localImage;

  @NonNull
  public final MaterialButton localService;

  @NonNull
  public final MaterialButton localVideo;

  @NonNull
  public final TextView playPosition;

  @NonNull
  public final TextView playState;

  @NonNull
  public final TextView playVolume;

  @NonNull
  public final Button search;

  @NonNull
  public final Button startScreen;

  @NonNull
  public final Button stopScreen;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvMsg;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityMain1Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView iRecyclerView,
      @NonNull MaterialButton localAudio, @NonNull MaterialButton localImage,
      @NonNull MaterialButton localService, @NonNull MaterialButton localVideo,
      @NonNull TextView playPosition, @NonNull TextView playState, @NonNull TextView playVolume,
      @NonNull Button search, @NonNull Button startScreen, @NonNull Button stopScreen,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.iRecyclerView = iRecyclerView;
    this.localAudio = localAudio;
    this.localImage = localImage;
    this.localService = localService;
    this.localVideo = localVideo;
    this.playPosition = playPosition;
    this.playState = playState;
    this.playVolume = playVolume;
    this.search = search;
    this.startScreen = startScreen;
    this.stopScreen = stopScreen;
    this.toolbar = toolbar;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root's layout_ attributes get no parent to turn
    // them into layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent can be null here. The optional attach is a separate
    // step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain1Binding bind(@NonNull View rootView) {
    // id receives a value only on a break path, which is the only way control reaches the code
    // after the block.
    int id;
    // Example: iRecyclerView is found but local_audio is absent. The second check stores
    // R.id.local_audio and breaks out, the remaining eleven lookups never run, and the message
    // names local_audio, whatever else is missing.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // on no match. The typed local only holds if the layout puts this id on a RecyclerView; any
      // other view type makes the assignment throw ClassCastException.
      RecyclerView iRecyclerView = ViewBindings.findChildViewById(rootView, R.id.iRecyclerView);
      if (iRecyclerView == null) {
        id = R.id.iRecyclerView;
        break missingId;
      }

      MaterialButton localAudio = ViewBindings.findChildViewById(rootView, R.id.local_audio);
      if (localAudio == null) {
        id = R.id.local_audio;
        break missingId;
      }

      MaterialButton localImage = ViewBindings.findChildViewById(rootView, R.id.local_image);
      if (localImage == null) {
        id = R.id.local_image;
        break missingId;
      }

      MaterialButton localService = ViewBindings.findChildViewById(rootView, R.id.local_service);
      if (localService == null) {
        id = R.id.local_service;
        break missingId;
      }

      MaterialButton localVideo = ViewBindings.findChildViewById(rootView, R.id.local_video);
      if (localVideo == null) {
        id = R.id.local_video;
        break missingId;
      }

      TextView playPosition = ViewBindings.findChildViewById(rootView, R.id.play_position);
      if (playPosition == null) {
        id = R.id.play_position;
        break missingId;
      }

      TextView playState = ViewBindings.findChildViewById(rootView, R.id.play_state);
      if (playState == null) {
        id = R.id.play_state;
        break missingId;
      }

      TextView playVolume = ViewBindings.findChildViewById(rootView, R.id.play_volume);
      if (playVolume == null) {
        id = R.id.play_volume;
        break missingId;
      }

      Button search = ViewBindings.findChildViewById(rootView, R.id.search);
      if (search == null) {
        id = R.id.search;
        break missingId;
      }

      Button startScreen = ViewBindings.findChildViewById(rootView, R.id.start_screen);
      if (startScreen == null) {
        id = R.id.start_screen;
        break missingId;
      }

      Button stopScreen = ViewBindings.findChildViewById(rootView, R.id.stop_screen);
      if (stopScreen == null) {
        id = R.id.stop_screen;
        break missingId;
      }

      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      TextView tvMsg = ViewBindings.findChildViewById(rootView, R.id.tv_msg);
      if (tvMsg == null) {
        id = R.id.tv_msg;
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Passing any other view to bind throws
      // ClassCastException here rather than returning a binding.
      return new ActivityMain1Binding((LinearLayout) rootView, iRecyclerView, localAudio, localImage,
          localService, localVideo, playPosition, playState, playVolume, search, startScreen,
          stopScreen, toolbar, tvMsg);
    }
    // getResourceName turns the numeric id into a package:type/entry name ending in id/ and the
    // id's entry name, which keeps the message readable. For an id unknown to these resources it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
