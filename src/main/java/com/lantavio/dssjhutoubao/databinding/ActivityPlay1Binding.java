/*
 * Binds activity_play1 under a ConstraintLayout root to three views: an AspectRatioFrameLayout, a
 * media3 PlayerView and a message TextView. inflate builds the tree and hands its root to bind.
 * bind looks the ids up in order and builds the binding only when all three are found.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

public final class ActivityPlay1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AspectRatioFrameLayout flContent;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvMsg;

  private ActivityPlay1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AspectRatioFrameLayout flContent, @NonNull PlayerView playerView,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.playerView = playerView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlay1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for the root's layout params. Adding the root is a separate
    // step, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_play1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlay1Binding bind(@NonNull View rootView) {
    int id;
    // Example: if fl_content is found but player_view is not, id becomes R.id.player_view, the
    // tv_msg lookup is skipped, and the thrown message names player_view.
    missingId: {
      AspectRatioFrameLayout flContent = ViewBindings.findChildViewById(rootView, R.id.fl_content);
      if (flContent == null) {
        id = R.id.fl_content;
        break missingId;
      }

      PlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.player_view);
      if (playerView == null) {
        id = R.id.player_view;
        break missingId;
      }

      TextView tvMsg = ViewBindings.findChildViewById(rootView, R.id.tv_msg);
      if (tvMsg == null) {
        id = R.id.tv_msg;
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Binding a view of another
      // type throws ClassCastException after all three lookups have passed.
      return new ActivityPlay1Binding((ConstraintLayout) rootView, flContent, playerView, tvMsg);
    }
    // The numeric id becomes a package:type/entry name so the exception text identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
