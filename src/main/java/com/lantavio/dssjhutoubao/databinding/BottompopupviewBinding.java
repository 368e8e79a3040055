/*
 * Binds the popup layout bottompopupview to four typed fields on a ConstraintLayout root: an
 * EditText plus three TextViews. inflate creates the tree and delegates to bind, which succeeds
 * only if every child is found. Otherwise bind throws with the first missing id's resource name.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

public final class BottompopupviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView selectNo;

  @NonNull
  public final TextView selectYes;

  @NonNull
  public final TextView textView3;

  private BottompopupviewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edit,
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
  public static BottompopupviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottompopupviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The addView below attaches only when asked, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottompopupview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottompopupviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order edit, select_no, select_yes, textView3. The first one returning
    // null ends the block with id set to it.
    missingId: {
      id = R.id.edit;
      // The result is cast to EditText on assignment, so a different view class under this id
      // throws ClassCastException instead of breaking out.
      EditText edit = ViewBindings.findChildViewById(rootView, id);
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

      // Every child is non-null here; the root cast needs the layout's top view to be a
      // ConstraintLayout.
      return new BottompopupviewBinding((ConstraintLayout) rootView, edit, selectNo, selectYes,
          textView3);
    }
    // Example: a layout lacking select_yes passes the first two lookups and throws with the
    // resource name of select_yes in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
