/*
 * View binding for activity_device, with a FrameLayout root holding three FrameLayouts, three
 * ImageViews and a NoScrollViewPager. inflate produces the root and hands it to bind. bind looks
 * up all seven views by id in declaration order and builds the binding only when each one is
 * found; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;
import com.lantavio.dssjhutoubao.widget.NoScrollViewPager;

public final class ActivityDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHistoryDev;

  @NonNull
  public final FrameLayout flNearbyDev;

  @NonNull
  public final FrameLayout homeDevice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistoryDev;

  @NonNull
  public final ImageView ivNearbyDev;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so a binding exists only after bind's seven lookups have all succeeded.
   */
  private ActivityDeviceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flHistoryDev,
      @NonNull FrameLayout flNearbyDev, @NonNull FrameLayout homeDevice, @NonNull ImageView ivBack,
      @NonNull ImageView ivHistoryDev, @NonNull ImageView ivNearbyDev,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.flHistoryDev = flHistoryDev;
    this.flNearbyDev = flNearbyDev;
    this.homeDevice = homeDevice;
    this.ivBack = ivBack;
    this.ivHistoryDev = ivHistoryDev;
    this.ivNearbyDev = ivNearbyDev;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a root that has no parent; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent set the root's LayoutParams, and the addView below does the
    // attaching; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so only the earliest missing id is
      // reported.
      id = R.id.fl_history_dev;
      FrameLayout flHistoryDev = ViewBindings.findChildViewById(rootView, id);
      if (flHistoryDev == null) {
        break missingId;
      }

      id = R.id.fl_nearby_dev;
      FrameLayout flNearbyDev = ViewBindings.findChildViewById(rootView, id);
      if (flNearbyDev == null) {
        break missingId;
      }

      id = R.id.home_device;
      FrameLayout homeDevice = ViewBindings.findChildViewById(rootView, id);
      if (homeDevice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_history_dev;
      ImageView ivHistoryDev = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryDev == null) {
        break missingId;
      }

      id = R.id.iv_nearby_dev;
      ImageView ivNearbyDev = ViewBindings.findChildViewById(rootView, id);
      if (ivNearbyDev == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The result is assigned as NoScrollViewPager, so a different view type under this id throws
      // ClassCastException instead of being reported as missing.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so this bind only works on a view tree whose top view is
      // a FrameLayout.
      return new ActivityDeviceBinding((FrameLayout) rootView, flHistoryDev, flNearbyDev,
          homeDevice, ivBack, ivHistoryDev, ivNearbyDev, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
