/*
 * Binds the unit_list_item layout: a LinearLayout root with an icon ImageView and two TextViews,
 * one for a name and one for a unit. Either inflate method or a direct call to bind produces a
 * binding. bind resolves the three children in the order icon, name, unit. It stops at the first
 * one missing and reports that id in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

/**
 * A view binding class for the unit_list_item layout resource file.
 */
public final class UnitListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView unitIvIcon;

  @NonNull
  public final TextView unitTvName;

  @NonNull
  public final TextView unitTvUnit;

  private UnitListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView unitIvIcon,
      @NonNull TextView unitTvName, @NonNull TextView unitTvUnit) {
    this.rootView = rootView;
    this.unitIvIcon = unitIvIcon;
    this.unitTvName = unitTvName;
    this.unitTvUnit = unitTvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added only on request, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.unit_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitListItemBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id records which
    // lookup was in progress.
    missingId: {
      id = R.id.unit_iv_icon;
      ImageView unitIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (unitIvIcon == null) {
        break missingId;
      }

      id = R.id.unit_tv_name;
      // For example, if the icon is found but the name view is absent, id is left at unit_tv_name,
      // and only that id appears in the message even if unit_tv_unit is also absent.
      TextView unitTvName = ViewBindings.findChildViewById(rootView, id);
      if (unitTvName == null) {
        break missingId;
      }

      id = R.id.unit_tv_unit;
      TextView unitTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (unitTvUnit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown.
      return new UnitListItemBinding((LinearLayout) rootView, unitIvIcon, unitTvName, unitTvUnit);
    }
    // The message carries the id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
