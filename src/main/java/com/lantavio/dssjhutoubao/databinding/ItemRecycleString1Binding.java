/*
 * Binds a list item layout whose FrameLayout root holds a single text view, tvString. Both inflate
 * overloads end in bind. bind finds that text view or throws a NullPointerException naming its
 * resource id.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

public final class ItemRecycleString1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvString;

  private ItemRecycleString1Binding(@NonNull FrameLayout rootView, @NonNull TextView tvString) {
    this.rootView = rootView;
    this.tvString = tvString;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleString1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleString1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The item is attached below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycle_string1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleString1Binding bind(@NonNull View rootView) {
    int id = R.id.tv_string;
    TextView tvString = ViewBindings.findChildViewById(rootView, id);
    // With a single required view there is no labeled block. The check and throw sit inline.
    if (tvString == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root view is not a FrameLayout.
    return new ItemRecycleString1Binding((FrameLayout) rootView, tvString);
  }
}
