/*
 * Binds the dialog_video_cast layout: a RelativeLayout root with four required children, including
 * a RecyclerView and the TextView emyLayout. inflate creates the view tree and delegates to bind,
 * which resolves each child in field order. bind either returns a fully populated instance or
 * throws naming the first missing id. Callers use the fields directly; bind only finds views, so
 * anything recyclerView needs, such as an adapter, must be set by the caller.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

public final class DialogVideoCastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emyLayout;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Private so that only bind, after all four lookups succeed, can create an instance.
   */
  private DialogVideoCastBinding(@NonNull RelativeLayout rootView, @NonNull TextView emyLayout,
      @NonNull LinearLayout layoutData, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.emyLayout = emyLayout;
    this.layoutData = layoutData;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout root; passing parent still lets it
    // supply layout params.
    View root = inflater.inflate(R.layout.dialog_video_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCastBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from here carries the failing id out to the exception below.
    missingId: {
      id = R.id.emy_layout;
      TextView emyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emyLayout == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The local is typed as RecyclerView, so a view with this id of another class fails with
      // ClassCastException, not the missing-view exception.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the layout's top-level element has that type.
      return new DialogVideoCastBinding((RelativeLayout) rootView, emyLayout, layoutData,
          recyclerView, title);
    }
    // getResourceName produces the full name, such as com.lantavio.dssjhutoubao:id/title when
    // title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
