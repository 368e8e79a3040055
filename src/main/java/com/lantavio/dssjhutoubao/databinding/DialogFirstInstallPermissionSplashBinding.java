/*
 * Binds the dialog_first_install_permission_splash layout. The inflate overloads create the view
 * tree, and bind resolves eighteen required children under a ConstraintLayout root into final
 * public fields. Callers read views such as feedContainerDialog, ivOne or refTitle straight from
 * the returned instance instead of searching the tree. Lookups run in field order, and the first
 * child that cannot be found aborts the whole bind with an exception naming it, so an instance
 * never has a null field.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

public final class DialogFirstInstallPermissionSplashBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; it is the view passed to bind, not one of the
   * looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as NestedScrollView, so if the view with id a1j has another class, bind fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final NestedScrollView a1j;

  @NonNull
  public final LinearLayout dz1;

  @NonNull
  public final FrameLayout feedContainerDialog;

  @NonNull
  public final TextView hpb;

  @NonNull
  public final TextView htl;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ConstraintLayout l48;

  @NonNull
  public final TextView ocz;

  @NonNull
  public final TextView ocz1;

  @NonNull
  public final TextView qbi;

  @NonNull
  public final TextView refText2;

  @NonNull
  public final TextView refText3;

  @NonNull
  public final TextView refTitle;

  @NonNull
  public final LinearLayout ske;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView w0m;

  @NonNull
  public final ConstraintLayout y1u;

  /**
   * Takes one argument per field, in declaration order. Adding a view to the layout means adding
   * it here, as a field, and as a lookup in bind, in matching positions.
   */
  private DialogFirstInstallPermissionSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView a1j, @NonNull LinearLayout dz1,
      @NonNull FrameLayout feedContainerDialog, @NonNull TextView hpb, @NonNull TextView htl,
      @NonNull ImageView ivOne, @NonNull ImageView ivTwo, @NonNull ConstraintLayout l48,
      @NonNull TextView ocz, @NonNull TextView ocz1, @NonNull TextView qbi,
      @NonNull TextView refText2, @NonNull TextView refText3, @NonNull TextView refTitle,
      @NonNull LinearLayout ske, @NonNull TextView tvOne, @NonNull TextView w0m,
      @NonNull ConstraintLayout y1u) {
    this.rootView = rootView;
    this.a1j = a1j;
    this.dz1 = dz1;
    this.feedContainerDialog = feedContainerDialog;
    this.hpb = hpb;
    this.htl = htl;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.l48 = l48;
    this.ocz = ocz;
    this.ocz1 = ocz1;
    this.qbi = qbi;
    this.refText2 = refText2;
    this.refText3 = refText3;
    this.refTitle = refTitle;
    this.ske = ske;
    this.tvOne = tvOne;
    this.w0m = w0m;
    this.y1u = y1u;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no parent
    // is asked for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build layout params for the root
    // without adding it, so root is the inflated layout and not parent.
    View root = inflater.inflate(R.layout.dialog_first_install_permission_splash, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block acts as a single error exit: every break lands after it with id set to the
    // failing lookup.
    missingId: {
      id = R.id.a1j;
      // Lookups follow field order. If both a1j and hpb were absent, the error would name a1j,
      // since it is checked first.
      NestedScrollView a1j = ViewBindings.findChildViewById(rootView, id);
      if (a1j == null) {
        break missingId;
      }

      id = R.id.dz1;
      LinearLayout dz1 = ViewBindings.findChildViewById(rootView, id);
      if (dz1 == null) {
        break missingId;
      }

      id = R.id.feed_container_dialog;
      FrameLayout feedContainerDialog = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerDialog == null) {
        break missingId;
      }

      id = R.id.hpb;
      TextView hpb = ViewBindings.findChildViewById(rootView, id);
      if (hpb == null) {
        break missingId;
      }

      id = R.id.htl;
      TextView htl = ViewBindings.findChildViewById(rootView, id);
      if (htl == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.l48;
      ConstraintLayout l48 = ViewBindings.findChildViewById(rootView, id);
      if (l48 == null) {
        break missingId;
      }

      id = R.id.ocz;
      TextView ocz = ViewBindings.findChildViewById(rootView, id);
      if (ocz == null) {
        break missingId;
      }

      id = R.id.ocz1;
      TextView ocz1 = ViewBindings.findChildViewById(rootView, id);
      if (ocz1 == null) {
        break missingId;
      }

      id = R.id.qbi;
      TextView qbi = ViewBindings.findChildViewById(rootView, id);
      if (qbi == null) {
        break missingId;
      }

      id = R.id.ref_text2;
      TextView refText2 = ViewBindings.findChildViewById(rootView, id);
      if (refText2 == null) {
        break missingId;
      }

      id = R.id.ref_text3;
      TextView refText3 = ViewBindings.findChildViewById(rootView, id);
      if (refText3 == null) {
        break missingId;
      }

      id = R.id.ref_title;
      TextView refTitle = ViewBindings.findChildViewById(rootView, id);
      if (refTitle == null) {
        break missingId;
      }

      id = R.id.ske;
      LinearLayout ske = ViewBindings.findChildViewById(rootView, id);
      if (ske == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.w0m;
      TextView w0m = ViewBindings.findChildViewById(rootView, id);
      if (w0m == null) {
        break missingId;
      }

      id = R.id.y1u;
      ConstraintLayout y1u = ViewBindings.findChildViewById(rootView, id);
      if (y1u == null) {
        break missingId;
      }

      // Reaching this return means all eighteen lookups succeeded; the cast requires the inflated
      // root element to be a ConstraintLayout.
      return new DialogFirstInstallPermissionSplashBinding((ConstraintLayout) rootView, a1j, dz1,
          feedContainerDialog, hpb, htl, ivOne, ivTwo, l48, ocz, ocz1, qbi, refText2, refText3,
          refTitle, ske, tvOne, w0m, y1u);
    }
    // For example, a missing w0m yields a message ending in :id/w0m, taken from the id assigned
    // just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
