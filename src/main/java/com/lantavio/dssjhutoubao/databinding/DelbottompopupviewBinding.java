/*
 * Wraps a layout whose root is a ConstraintLayout holding four TextViews, and exposes each as a
 * final field. Both inflate overloads end in bind, which looks the four views up by id in a fixed
 * order. bind builds the holder through the private constructor only when all four are found;
 * otherwise it throws an error naming one missing id.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

public final class DelbottompopupviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView selectNo;

  @NonNull
  public final TextView selectYes;

  @NonNull
  public final TextView textView3;

  private DelbottompopupviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView edit,
      @NonNull TextView selectNo, @NonNull TextView selectYes, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.edit = edit;
    this.selectNo = selectNo;
    this.selectYes = selectYes;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelbottompopupviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelbottompopupviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply only layout params. Attaching happens
    // in the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.delbottompopupview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelbottompopupviewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // The lookups run in the order edit, select_no, select_yes, textView3. If both select_no and
    // textView3 are absent, id still holds select_no when the block is left, so only select_no is
    // reported.
    missingId: {
      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.select_no;
      TextView selectNo = ViewBindings.findChildViewById(rootView, id);
      if (selectNo == null) {
        break missingId;
      }

      id = R.id.select_yes;
      TextView selectYes = ViewBindings.findChildViewById(rootView, id);
      if (selectYes == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new DelbottompopupviewBinding((ConstraintLayout) rootView, edit, selectNo, selectYes,
          textView3);
    }
    // The message ends with the full resource name of the first missing view, for example
    // package:id/select_yes when only select_yes is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
