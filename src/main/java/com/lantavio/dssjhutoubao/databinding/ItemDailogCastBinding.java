/*
 * Binds the item_dailog_cast layout, whose LinearLayout root is itself exposed as deviceItem
 * alongside a tv_title TextView. inflate creates the tree and calls bind, which needs only one id
 * lookup.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

public final class ItemDailogCastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deviceItem;

  @NonNull
  public final TextView tvTitle;

  private ItemDailogCastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout deviceItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deviceItem = deviceItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailogCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailogCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_dailog_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailogCastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // deviceItem is the root view cast, not a child lookup, so it can never be missing and needs
      // no id check. deviceItem and getRoot return the same object.
      LinearLayout deviceItem = (LinearLayout) rootView;

      id = R.id.tv_title;
      // tv_title is the only required child. If it is absent, id still holds its id and the
      // exception names it.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDailogCastBinding((LinearLayout) rootView, deviceItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
