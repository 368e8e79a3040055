/*
 * Binds the views of the list item layout addtiton_list_item to typed final fields on a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up all six children by id
 * in a fixed order. It either constructs the binding with every field set or throws, naming the
 * first absent id.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

public final class AddtitonListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addLl;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind after each view has been found; fields are never
   * reassigned.
   */
  private AddtitonListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addLl, @NonNull ImageView imageView5, @NonNull TextView textView,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull View view2) {
    this.rootView = rootView;
    this.addLl = addLl;
    this.imageView5 = imageView5;
    this.textView = textView;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddtitonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes are not turned into LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddtitonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. attachToParent decides separately whether to add the new root,
    // and true needs a non-null parent.
    View root = inflater.inflate(R.layout.addtiton_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddtitonListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_ll;
      // findChildViewById searches beneath the root, so the root's own id does not count as a
      // match.
      LinearLayout addLl = ViewBindings.findChildViewById(rootView, id);
      if (addLl == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A root of another type throws
      // ClassCastException even though all children were found.
      return new AddtitonListItemBinding((ConstraintLayout) rootView, addLl, imageView5, textView,
          textView5, textView6, view2);
    }
    // Example: if textView5 is missing, add_ll, imageView5 and textView are found first. id then
    // stays R.id.textView5, and the NullPointerException message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
