/*
 * Holds the list_item row: a LinearLayout root and four required TextViews. The inflate overloads
 * build the tree from R.layout.list_item and delegate to bind. bind resolves the four views in
 * declaration order and refuses to build the holder if any is absent. Every field is final, so one
 * holder keeps the same four view references for its whole life.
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

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names keep the capitalised layout ids as they stand, so they begin with uppercase
   * letters.
   */
  @NonNull
  public final TextView ListCapitalTextView;

  @NonNull
  public final TextView ListInterestTextView;

  @NonNull
  public final TextView ListMonthPayTextView;

  @NonNull
  public final TextView ListTimeTextView;

  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ListCapitalTextView,
      @NonNull TextView ListInterestTextView, @NonNull TextView ListMonthPayTextView,
      @NonNull TextView ListTimeTextView) {
    this.rootView = rootView;
    this.ListCapitalTextView = ListCapitalTextView;
    this.ListInterestTextView = ListInterestTextView;
    this.ListMonthPayTextView = ListMonthPayTextView;
    this.ListTimeTextView = ListTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was
    // missing.
    int id;
    // Lookups run capital, interest, month pay, then time. Example: if only List_Time_TextView is
    // missing, the first three succeed, id ends as R.id.List_Time_TextView, and the exception
    // message names it.
    missingId: {
      id = R.id.List_Capital_TextView;
      TextView ListCapitalTextView = ViewBindings.findChildViewById(rootView, id);
      if (ListCapitalTextView == null) {
        break missingId;
      }

      id = R.id.List_Interest_TextView;
      TextView ListInterestTextView = ViewBindings.findChildViewById(rootView, id);
      if (ListInterestTextView == null) {
        break missingId;
      }

      id = R.id.List_MonthPay_TextView;
      TextView ListMonthPayTextView = ViewBindings.findChildViewById(rootView, id);
      if (ListMonthPayTextView == null) {
        break missingId;
      }

      id = R.id.List_Time_TextView;
      TextView ListTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (ListTimeTextView == null) {
        break missingId;
      }

      return new ListItemBinding((LinearLayout) rootView, ListCapitalTextView, ListInterestTextView,
          ListMonthPayTextView, ListTimeTextView);
    }
    // Reached only through a break; a complete layout returns from inside the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
