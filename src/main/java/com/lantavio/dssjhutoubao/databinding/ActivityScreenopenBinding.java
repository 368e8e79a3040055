/*
 * Binds the activity_screenopen layout, whose root RelativeLayout is its only bound view. As a
 * result, screenAllRl and getRoot return the same object.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantavio.dssjhutoubao.R;

public final class ActivityScreenopenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout screenAllRl;

  private ActivityScreenopenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout screenAllRl) {
    this.rootView = rootView;
    this.screenAllRl = screenAllRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenopenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenopenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_screenopen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenopenBinding bind(@NonNull View rootView) {
    // No child lookup follows, so a null root is rejected here with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // screenAllRl is the root itself. The cast throws ClassCastException if the root is not a
    // RelativeLayout.
    RelativeLayout screenAllRl = (RelativeLayout) rootView;

    return new ActivityScreenopenBinding((RelativeLayout) rootView, screenAllRl);
  }
}
