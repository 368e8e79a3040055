/*
 * Binds the fragment_nearby_devices layout to a holder with typed references to its root
 * FrameLayout, a FrameLayout child, a RecyclerView, and the binding of an included layout under id
 * ll_empty. inflate builds the view tree and passes its root to bind. bind looks the children up
 * in a fixed order and, for ll_empty, wraps the found view in LayoutEmptyBinding so callers reach
 * that layout's children through llEmpty. A missing child stops construction with an exception
 * naming its id.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

public final class FragmentNearbyDevicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout historyContainer;

  @NonNull
  public final LayoutEmptyBinding llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNearbyDevicesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout historyContainer, @NonNull LayoutEmptyBinding llEmpty,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.historyContainer = historyContainer;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nearby_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyDevicesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.history_container;
      FrameLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      // ll_empty is fetched as a plain View because it is the root of an included layout; its own
      // children are reached through the LayoutEmptyBinding made from it below.
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      // This runs before recyclerView is looked up, so any failure from LayoutEmptyBinding.bind
      // surfaces ahead of a missing recyclerView.
      LayoutEmptyBinding binding_llEmpty = LayoutEmptyBinding.bind(llEmpty);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentNearbyDevicesBinding((FrameLayout) rootView, historyContainer,
          binding_llEmpty, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
