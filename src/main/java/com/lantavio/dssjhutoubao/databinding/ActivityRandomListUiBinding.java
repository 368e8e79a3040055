/*
 * Binds the views of the activity_random_list_ui layout to typed fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout, which parses it and passes the root
 * to bind, or call bind on a view tree that is already inflated. bind looks up six child views by
 * ID in a fixed order and builds the binding around the LinearLayout root. It throws as soon as
 * one ID is absent, so a binding never holds a null view.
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

public final class ActivityRandomListUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonTvTitle;

  @NonNull
  public final EditText inputEtCount;

  @NonNull
  public final EditText randomEtValue;

  @NonNull
  public final TextView randomTvOk;

  @NonNull
  public final FrameLayout simpleContainer;

  @NonNull
  public final ImageView userBack;

  /**
   * Private, so instances come only from bind, which has already checked that each view exists
   * before calling this.
   */
  private ActivityRandomListUiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonTvTitle, @NonNull EditText inputEtCount,
      @NonNull EditText randomEtValue, @NonNull TextView randomTvOk,
      @NonNull FrameLayout simpleContainer, @NonNull ImageView userBack) {
    this.rootView = rootView;
    this.commonTvTitle = commonTvTitle;
    this.inputEtCount = inputEtCount;
    this.randomEtValue = randomEtValue;
    this.randomTvOk = randomTvOk;
    this.simpleContainer = simpleContainer;
    this.userBack = userBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityRandomListUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomListUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so the parent only supplies layout params and
    // the addView below does any attaching. When attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_random_list_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomListUiBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labelled block it still holds the
    // ID that was not found.
    int id;
    missingId: {
      id = R.id.common_tv_title;
      TextView commonTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTvTitle == null) {
        break missingId;
      }

      id = R.id.input_et_count;
      EditText inputEtCount = ViewBindings.findChildViewById(rootView, id);
      if (inputEtCount == null) {
        break missingId;
      }

      id = R.id.random_et_value;
      EditText randomEtValue = ViewBindings.findChildViewById(rootView, id);
      if (randomEtValue == null) {
        break missingId;
      }

      id = R.id.random_tv_ok;
      TextView randomTvOk = ViewBindings.findChildViewById(rootView, id);
      if (randomTvOk == null) {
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

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityRandomListUiBinding((LinearLayout) rootView, commonTvTitle, inputEtCount,
          randomEtValue, randomTvOk, simpleContainer, userBack);
    }
    // Turns the numeric ID into its resource name for the message. When several views are missing,
    // only the first in lookup order is named, for example common_tv_title before user_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
