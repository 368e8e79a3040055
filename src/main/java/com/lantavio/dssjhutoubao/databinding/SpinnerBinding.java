/*
 * Wraps the spinner layout, whose root is itself a CheckedTextView, so there are no child lookups
 * and getRoot returns that same view. Inflation always ends in bind, which only checks for null
 * and casts.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantavio.dssjhutoubao.R;

/**
 * A view binding class for the spinner layout resource file.
 */
public final class SpinnerBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private SpinnerBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the caller's flag, and passing parent here only lets the inflater size
    // the root from it.
    View root = inflater.inflate(R.layout.spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time. Casting null succeeds, so without this
    // check the binding would silently hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new SpinnerBinding((CheckedTextView) rootView);
  }
}
