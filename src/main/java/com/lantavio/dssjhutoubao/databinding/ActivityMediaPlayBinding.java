/*
 * Builds the binding for activity_media_play, whose LinearLayout root holds seven views: an
 * AspectRatioFrameLayout, two ImageViews, a media3 PlayerView, a QMUIRoundButton and two
 * TextViews. inflate creates the tree and hands the root to bind. bind checks each id in order
 * before calling the private constructor, so every field of a returned binding is non-null.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.lantavio.dssjhutoubao.R;

public final class ActivityMediaPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioFrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView mediaIvImage;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final QMUIRoundButton qmuiToufang;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMsg;

  private ActivityMediaPlayBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioFrameLayout flContent, @NonNull ImageView ivBack,
      @NonNull ImageView mediaIvImage, @NonNull PlayerView playerView,
      @NonNull QMUIRoundButton qmuiToufang, @NonNull TextView title, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.mediaIvImage = mediaIvImage;
    this.playerView = playerView;
    this.qmuiToufang = qmuiToufang;
    this.title = title;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_media_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails records its id and leaves the block at once. Example: with fl_content
    // and iv_back present but media_iv_image absent, the message names media_iv_image, and
    // player_view through tv_msg are never searched.
    missingId: {
      AspectRatioFrameLayout flContent = ViewBindings.findChildViewById(rootView, R.id.fl_content);
      if (flContent == null) {
        id = R.id.fl_content;
        break missingId;
      }

      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      ImageView mediaIvImage = ViewBindings.findChildViewById(rootView, R.id.media_iv_image);
      if (mediaIvImage == null) {
        id = R.id.media_iv_image;
        break missingId;
      }

      // The PlayerView is looked up by id like any other view. Its own internal children are not
      // part of this binding.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.player_view);
      if (playerView == null) {
        id = R.id.player_view;
        break missingId;
      }

      // The view with id qmui_toufang must be a QMUIRoundButton from the QMUI library for this
      // assignment to hold.
      QMUIRoundButton qmuiToufang = ViewBindings.findChildViewById(rootView, R.id.qmui_toufang);
      if (qmuiToufang == null) {
        id = R.id.qmui_toufang;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      TextView tvMsg = ViewBindings.findChildViewById(rootView, R.id.tv_msg);
      if (tvMsg == null) {
        id = R.id.tv_msg;
        break missingId;
      }

      // This cast requires the root passed to bind to be a LinearLayout, or it throws
      // ClassCastException.
      return new ActivityMediaPlayBinding((LinearLayout) rootView, flContent, ivBack, mediaIvImage,
          playerView, qmuiToufang, title, tvMsg);
    }
    // getResourceName gives the readable name for the stored id. It throws
    // Resources.NotFoundException if that id is not in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
