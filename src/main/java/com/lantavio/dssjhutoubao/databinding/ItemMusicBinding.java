/*
 * Binds the audio list item layout to typed fields. Under a LinearLayout root it holds a rounded
 * image from the QMUI library, a frame container and five texts for the name, description, size,
 * duration and a further label. The inflate overloads create the view tree and always finish in
 * bind. bind resolves all seven children in a fixed order and throws a NullPointerException naming
 * the first id it cannot find, so a returned binding never has an unset field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.lantavio.dssjhutoubao.R;

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioCast;

  @NonNull
  public final FrameLayout homeContainer;

  /**
   * QMUIRadiusImageView comes from the QMUI widget library, so the layout must declare that class
   * under iv_image for the lookup's result type to match.
   */
  @NonNull
  public final QMUIRadiusImageView ivImage;

  @NonNull
  public final TextView tvAudioDescription;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvAudioSize;

  @NonNull
  public final TextView tvAudioTime;

  private ItemMusicBinding(@NonNull LinearLayout rootView, @NonNull TextView audioCast,
      @NonNull FrameLayout homeContainer, @NonNull QMUIRadiusImageView ivImage,
      @NonNull TextView tvAudioDescription, @NonNull TextView tvAudioName,
      @NonNull TextView tvAudioSize, @NonNull TextView tvAudioTime) {
    this.rootView = rootView;
    this.audioCast = audioCast;
    this.homeContainer = homeContainer;
    this.ivImage = ivImage;
    this.tvAudioDescription = tvAudioDescription;
    this.tvAudioName = tvAudioName;
    this.tvAudioSize = tvAudioSize;
    this.tvAudioTime = tvAudioTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root rather than the parent, and addView then attaches
    // it only when asked. attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order of checks: audio_cast, home_container, iv_image, then the description, name, size and
    // time texts. For example, if iv_image and tv_audio_time are both absent, only iv_image is
    // reported.
    missingId: {
      id = R.id.audio_cast;
      TextView audioCast = ViewBindings.findChildViewById(rootView, id);
      if (audioCast == null) {
        break missingId;
      }

      id = R.id.home_container;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The lookup's generic return type is inferred from this variable, so a view of another
      // class under this id throws ClassCastException here, not a NullPointerException.
      QMUIRadiusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_audio_description;
      TextView tvAudioDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDescription == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      TextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tv_audio_size;
      TextView tvAudioSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioSize == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      TextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views. The root must be a LinearLayout, or
      // the cast throws.
      return new ItemMusicBinding((LinearLayout) rootView, audioCast, homeContainer, ivImage,
          tvAudioDescription, tvAudioName, tvAudioSize, tvAudioTime);
    }
    // id is left at the value of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
