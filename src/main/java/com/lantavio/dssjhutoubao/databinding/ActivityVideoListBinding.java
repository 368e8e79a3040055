/*
 * Typed holder for the activity_video_list layout: a FrameLayout root with six required children,
 * namely a toolbar and title, a RecyclerView, a container, a no-data panel and a page-state
 * container. inflate inflates the layout and passes the root to bind. bind resolves each child by
 * id in a fixed order and either builds the holder with all six or throws a NullPointerException
 * naming the first id it could not resolve.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

public final class ActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout appPageStateContainer;

  @NonNull
  public final FrameLayout historyContainer;

  @NonNull
  public final LinearLayout noLlData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final Toolbar toolbarResult;

  private ActivityVideoListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout appPageStateContainer, @NonNull FrameLayout historyContainer,
      @NonNull LinearLayout noLlData, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleName, @NonNull Toolbar toolbarResult) {
    this.rootView = rootView;
    this.appPageStateContainer = appPageStateContainer;
    this.historyContainer = historyContainer;
    this.noLlData = noLlData;
    this.recyclerView = recyclerView;
    this.titleName = titleName;
    this.toolbarResult = toolbarResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even with a parent, so the parent only shapes the layout
    // parameters and attachment waits for addView; a null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before every lookup so the error path can name the failed one; for
    // example, a layout whose RecyclerView has a different id stops at the fourth lookup and
    // reports recyclerView.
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

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.toolbar_result;
      Toolbar toolbarResult = ViewBindings.findChildViewById(rootView, id);
      if (toolbarResult == null) {
        break missingId;
      }

      // Runs only when all six lookups found a view; a root that is not a FrameLayout fails the
      // cast with ClassCastException.
      return new ActivityVideoListBinding((FrameLayout) rootView, appPageStateContainer,
          historyContainer, noLlData, recyclerView, titleName, toolbarResult);
    }
    // The numeric id is turned into its resource name for the message; no partial binding is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
