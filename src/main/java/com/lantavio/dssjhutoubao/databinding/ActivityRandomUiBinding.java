/*
 * Gives typed access to the seven views of the activity_random_ui layout: a title, two input
 * fields, a confirm label, a value label, a container and a back image. Either inflate path ends
 * in bind, which resolves each view by ID from the root and wraps them with the LinearLayout root
 * in an immutable binding. A missing view stops the lookup at once and raises a
 * NullPointerException naming that view's resource, so a returned binding holds every view.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

public final class ActivityRandomUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonTvTitle;

  @NonNull
  public final EditText maxEt;

  @NonNull
  public final EditText minEt;

  @NonNull
  public final TextView randomTvOk;

  @NonNull
  public final TextView randomTvValue;

  @NonNull
  public final FrameLayout simpleContainer;

  @NonNull
  public final ImageView userBack;

  /**
   * Only bind calls this constructor, after each lookup has succeeded, so none of the fields is
   * ever null.
   */
  private ActivityRandomUiBinding(@NonNull LinearLayout rootView, @NonNull TextView commonTvTitle,
      @NonNull EditText maxEt, @NonNull EditText minEt, @NonNull TextView randomTvOk,
      @NonNull TextView randomTvValue, @NonNull FrameLayout simpleContainer,
      @NonNull ImageView userBack) {
    this.rootView = rootView;
    this.commonTvTitle = commonTvTitle;
    this.maxEt = maxEt;
    this.minEt = minEt;
    this.randomTvOk = randomTvOk;
    this.randomTvValue = randomTvValue;
    this.simpleContainer = simpleContainer;
    this.userBack = userBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityRandomUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while attaching by hand below lets the parent supply layout params
    // without the inflater adding the view. If attachToParent is true, parent has to be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_random_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomUiBinding bind(@NonNull View rootView) {
    // Each lookup first writes its ID into id, so a break leaves id on the view that failed, which
    // the message below then names.
    int id;
    missingId: {
      id = R.id.common_tv_title;
      TextView commonTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTvTitle == null) {
        break missingId;
      }

      // max_et is looked up before min_et; if both are missing, the error names max_et.
      id = R.id.max_et;
      EditText maxEt = ViewBindings.findChildViewById(rootView, id);
      if (maxEt == null) {
        break missingId;
      }

      id = R.id.min_et;
      EditText minEt = ViewBindings.findChildViewById(rootView, id);
      if (minEt == null) {
        break missingId;
      }

      id = R.id.random_tv_ok;
      TextView randomTvOk = ViewBindings.findChildViewById(rootView, id);
      if (randomTvOk == null) {
        break missingId;
      }

      id = R.id.random_tv_value;
      TextView randomTvValue = ViewBindings.findChildViewById(rootView, id);
      if (randomTvValue == null) {
        break missingId;
      }

      id = R.id.simple_container;
      FrameLayout simpleContainer = ViewBindings.findChildViewById(rootView, id);
      if (simpleContainer == null) {
        break missingId;
      }

      id = R.id.user_back;
      ImageView userBack = ViewBindings.findChildViewById(rootView, id);
      if (userBack == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ActivityRandomUiBinding((LinearLayout) rootView, commonTvTitle, maxEt, minEt,
          randomTvOk, randomTvValue, simpleContainer, userBack);
    }
    // getResourceName turns the ID of the first missing view into a readable name, such as one
    // ending in random_tv_value, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
