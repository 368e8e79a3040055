/*
 * Binds the fragment_home layout, whose root is a NestedScrollView, to 26 public view fields: 8
 * ImageView, 8 LinearLayout, 3 CardView, 2 TextView, 2 QMUIRoundLinearLayout, and one each of
 * FrameLayout, RelativeLayout and RecyclerView. inflate builds the tree and hands the root to
 * bind. bind resolves the ids one by one in a fixed order and passes the results to a private
 * constructor. The first id that cannot be found ends the lookups and is reported by resource name
 * in a NullPointerException, so no binding is created with a null field.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.lantavio.dssjhutoubao.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is NestedScrollView because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final ImageView ivMusicArrow;

  @NonNull
  public final ImageView ivMusicIcon;

  @NonNull
  public final ImageView ivPhotoArrow;

  @NonNull
  public final ImageView ivPhotoIcon;

  @NonNull
  public final ImageView ivSearchIng;

  @NonNull
  public final ImageView ivVideoArrow;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final ImageView ivWifi;

  /**
   * Despite its iv prefix this field is a TextView, matching the type bind assigns from
   * iv_wifi_name.
   */
  @NonNull
  public final TextView ivWifiName;

  @NonNull
  public final RelativeLayout llDevice;

  @NonNull
  public final LinearLayout llHomeTopOne;

  @NonNull
  public final LinearLayout llHomeTopTwo;

  @NonNull
  public final LinearLayout llMusicText;

  @NonNull
  public final LinearLayout llPhotoText;

  /**
   * llRefresh and llSearchDev are typed as QMUIRoundLinearLayout rather than LinearLayout, so
   * callers can use that class's methods without a cast.
   */
  @NonNull
  public final QMUIRoundLinearLayout llRefresh;

  @NonNull
  public final QMUIRoundLinearLayout llSearchDev;

  @NonNull
  public final LinearLayout llSearchIng;

  @NonNull
  public final LinearLayout llVideoText;

  @NonNull
  public final LinearLayout noLlData;

  /**
   * qllImg, qllMusic and qllVideo are CardView instances, found under the qll_img, qll_music and
   * qll_video ids.
   */
  @NonNull
  public final CardView qllImg;

  @NonNull
  public final CardView qllMusic;

  @NonNull
  public final CardView qllVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLianji;

  @NonNull
  public final LinearLayout videoTitle;

  /**
   * The constructor takes 27 parameters in field order, and bind is its only caller. Swapping two
   * arguments of the same type, such as two ImageViews, would still compile but bind the wrong
   * views.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout homeContainer, @NonNull ImageView ivMusicArrow,
      @NonNull ImageView ivMusicIcon, @NonNull ImageView ivPhotoArrow,
      @NonNull ImageView ivPhotoIcon, @NonNull ImageView ivSearchIng,
      @NonNull ImageView ivVideoArrow, @NonNull ImageView ivVideoIcon, @NonNull ImageView ivWifi,
      @NonNull TextView ivWifiName, @NonNull RelativeLayout llDevice,
      @NonNull LinearLayout llHomeTopOne, @NonNull LinearLayout llHomeTopTwo,
      @NonNull LinearLayout llMusicText, @NonNull LinearLayout llPhotoText,
      @NonNull QMUIRoundLinearLayout llRefresh, @NonNull QMUIRoundLinearLayout llSearchDev,
      @NonNull LinearLayout llSearchIng, @NonNull LinearLayout llVideoText,
      @NonNull LinearLayout noLlData, @NonNull CardView qllImg, @NonNull CardView qllMusic,
      @NonNull CardView qllVideo, @NonNull RecyclerView recyclerView, @NonNull TextView tvLianji,
      @NonNull LinearLayout videoTitle) {
    this.rootView = rootView;
    this.homeContainer = homeContainer;
    this.ivMusicArrow = ivMusicArrow;
    this.ivMusicIcon = ivMusicIcon;
    this.ivPhotoArrow = ivPhotoArrow;
    this.ivPhotoIcon = ivPhotoIcon;
    this.ivSearchIng = ivSearchIng;
    this.ivVideoArrow = ivVideoArrow;
    this.ivVideoIcon = ivVideoIcon;
    this.ivWifi = ivWifi;
    this.ivWifiName = ivWifiName;
    this.llDevice = llDevice;
    this.llHomeTopOne = llHomeTopOne;
    this.llHomeTopTwo = llHomeTopTwo;
    this.llMusicText = llMusicText;
    this.llPhotoText = llPhotoText;
    this.llRefresh = llRefresh;
    this.llSearchDev = llSearchDev;
    this.llSearchIng = llSearchIng;
    this.llVideoText = llVideoText;
    this.noLlData = noLlData;
    this.qllImg = qllImg;
    this.qllMusic = qllMusic;
    this.qllVideo = qllVideo;
    this.recyclerView = recyclerView;
    this.tvLianji = tvLianji;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is left to addView below, and a non-null parent only
    // contributes layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order, and only the first missing id is reported. For example,
    // with both iv_wifi and tv_lianji absent, the exception names iv_wifi and tv_lianji is never
    // searched.
    missingId: {
      id = R.id.home_container;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.iv_music_arrow;
      // findChildViewById returns a generic type. A view of the wrong class under an id fails with
      // a ClassCastException on the assignment, not by returning null.
      ImageView ivMusicArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicArrow == null) {
        break missingId;
      }

      id = R.id.iv_music_icon;
      ImageView ivMusicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicIcon == null) {
        break missingId;
      }

      id = R.id.iv_photo_arrow;
      ImageView ivPhotoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoArrow == null) {
        break missingId;
      }

      id = R.id.iv_photo_icon;
      ImageView ivPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_ing;
      ImageView ivSearchIng = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIng == null) {
        break missingId;
      }

      id = R.id.iv_video_arrow;
      ImageView ivVideoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoArrow == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.iv_wifi_name;
      TextView ivWifiName = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiName == null) {
        break missingId;
      }

      id = R.id.ll_device;
      RelativeLayout llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.ll_home_top_one;
      LinearLayout llHomeTopOne = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTopOne == null) {
        break missingId;
      }

      id = R.id.ll_home_top_two;
      LinearLayout llHomeTopTwo = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTopTwo == null) {
        break missingId;
      }

      id = R.id.ll_music_text;
      LinearLayout llMusicText = ViewBindings.findChildViewById(rootView, id);
      if (llMusicText == null) {
        break missingId;
      }

      id = R.id.ll_photo_text;
      LinearLayout llPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoText == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      // The QMUIRoundLinearLayout lookups go through the same generic call, so the layout must use
      // that exact class or a subclass under ll_refresh and ll_search_dev.
      QMUIRoundLinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_search_dev;
      QMUIRoundLinearLayout llSearchDev = ViewBindings.findChildViewById(rootView, id);
      if (llSearchDev == null) {
        break missingId;
      }

      id = R.id.ll_search_ing;
      LinearLayout llSearchIng = ViewBindings.findChildViewById(rootView, id);
      if (llSearchIng == null) {
        break missingId;
      }

      id = R.id.ll_video_text;
      LinearLayout llVideoText = ViewBindings.findChildViewById(rootView, id);
      if (llVideoText == null) {
        break missingId;
      }

      id = R.id.no_ll_data;
      LinearLayout noLlData = ViewBindings.findChildViewById(rootView, id);
      if (noLlData == null) {
        break missingId;
      }

      id = R.id.qll_img;
      CardView qllImg = ViewBindings.findChildViewById(rootView, id);
      if (qllImg == null) {
        break missingId;
      }

      id = R.id.qll_music;
      CardView qllMusic = ViewBindings.findChildViewById(rootView, id);
      if (qllMusic == null) {
        break missingId;
      }

      id = R.id.qll_video;
      CardView qllVideo = ViewBindings.findChildViewById(rootView, id);
      if (qllVideo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_lianji;
      TextView tvLianji = ViewBindings.findChildViewById(rootView, id);
      if (tvLianji == null) {
        break missingId;
      }

      id = R.id.video_title;
      LinearLayout videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // This line runs only after all 26 lookups succeed. The cast requires the layout root to be
      // a NestedScrollView, and the arguments must follow the constructor's parameter order.
      return new FragmentHomeBinding((NestedScrollView) rootView, homeContainer, ivMusicArrow,
          ivMusicIcon, ivPhotoArrow, ivPhotoIcon, ivSearchIng, ivVideoArrow, ivVideoIcon, ivWifi,
          ivWifiName, llDevice, llHomeTopOne, llHomeTopTwo, llMusicText, llPhotoText, llRefresh,
          llSearchDev, llSearchIng, llVideoText, noLlData, qllImg, qllMusic, qllVideo, recyclerView,
          tvLianji, videoTitle);
    }
    // id holds the last id assigned before the break. If ll_device were missing, the message would
    // carry the resource name of R.id.ll_device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
