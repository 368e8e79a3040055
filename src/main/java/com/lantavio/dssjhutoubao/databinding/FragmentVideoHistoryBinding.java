/*
 * Wraps the fragment_video_history layout: a LinearLayout root holding a page-state container, a
 * history FrameLayout, a no-data LinearLayout and a RecyclerView. inflate creates the view tree
 * and delegates to bind. bind resolves all four children by id in a fixed order and fails fast on
 * the first one that is absent, so a constructed binding never holds a null view.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

public final class FragmentVideoHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appPageStateContainer;

  @NonNull
  public final FrameLayout historyContainer;

  @NonNull
  public final LinearLayout noLlData;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentVideoHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appPageStateContainer, @NonNull FrameLayout historyContainer,
      @NonNull LinearLayout noLlData, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appPageStateContainer = appPageStateContainer;
    this.historyContainer = historyContainer;
    this.noLlData = noLlData;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in the next step. That
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the order below, and the first null breaks out with id still set to
    // that view's id. For example, a layout lacking no_ll_data reports no_ll_data even if
    // recyclerView is also absent, because recyclerView is never searched.
    missingId: {
      id = R.id.appPageStateContainer;
      LinearLayout appPageStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (appPageStateContainer == null) {
        break missingId;
      }

      id = R.id.history_container;
      FrameLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.no_ll_data;
      LinearLayout noLlData = ViewBindings.findChildViewById(rootView, id);
      if (noLlData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts the root itself, so a root of any type other than LinearLayout raises
      // ClassCastException instead of the missing-view error.
      return new FragmentVideoHistoryBinding((LinearLayout) rootView, appPageStateContainer,
          historyContainer, noLlData, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
