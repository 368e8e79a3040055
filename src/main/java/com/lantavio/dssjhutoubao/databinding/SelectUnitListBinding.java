/*
 * Holds typed references to the views of the select_unit_list layout: a ConstraintLayout root, a
 * RecyclerView and a close TextView. Both inflate methods end in bind, and callers with an already
 * inflated view can call bind directly. bind looks up each required child by id in a fixed order.
 * If a child is absent, it throws a NullPointerException naming the first id it could not find.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

/**
 * A view binding class for the select_unit_list layout resource file.
 */
public final class SelectUnitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final TextView transTvClose;

  private SelectUnitListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvRecycle,
      @NonNull TextView transTvClose) {
    this.rootView = rootView;
    this.rvRecycle = rvRecycle;
    this.transTvClose = transTvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectUnitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only supplies layout parameters. Attaching is
    // done separately, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.select_unit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectUnitListBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the child that was not found,
    // and the code after the block reports that one.
    missingId: {
      id = R.id.rv_recycle;
      RecyclerView rvRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycle == null) {
        break missingId;
      }

      id = R.id.trans_tv_close;
      TextView transTvClose = ViewBindings.findChildViewById(rootView, id);
      if (transTvClose == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-id error.
      return new SelectUnitListBinding((ConstraintLayout) rootView, rvRecycle, transTvClose);
    }
    // getResourceName gives the package:type/entry form, so a missing RecyclerView is reported
    // with a name ending in id/rv_recycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
