/*
 * Binds list_select_brand, whose ConstraintLayout root contains five required children: a
 * RelativeLayout, a LinearLayout, a FrameLayout and two TextViews. inflate builds the tree from
 * the layout and passes it to bind. bind resolves the five children in declaration order and stops
 * at the first one it cannot find. The holder's fields are final and point at the same child views
 * for its whole lifetime.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

public final class ListSelectBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final FrameLayout feedContainerView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView py;

  private ListSelectBrandBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout adv,
      @NonNull LinearLayout contentLl, @NonNull FrameLayout feedContainerView,
      @NonNull TextView name, @NonNull TextView py) {
    this.rootView = rootView;
    this.adv = adv;
    this.contentLl = contentLl;
    this.feedContainerView = feedContainerView;
    this.name = name;
    this.py = py;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. addView below does that only on request, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.list_select_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSelectBrandBinding bind(@NonNull View rootView) {
    // Shared by every lookup step; its final value tells which id the exception reports.
    int id;
    missingId: {
      id = R.id.adv;
      RelativeLayout adv = ViewBindings.findChildViewById(rootView, id);
      if (adv == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.feed_container_view;
      FrameLayout feedContainerView = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.py;
      TextView py = ViewBindings.findChildViewById(rootView, id);
      if (py == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root element to be that type.
      return new ListSelectBrandBinding((ConstraintLayout) rootView, adv, contentLl,
          feedContainerView, name, py);
    }
    // Example: a layout that lacks py but contains the other four views ends with id equal to
    // R.id.py, and the message is built from py's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
