/*
 * Binds the dialog_first_install_permission_splash_two layout, resolving eight required children
 * under a ConstraintLayout root into final public fields. inflate builds the tree and passes its
 * root to bind. bind checks each child in field order and throws on the first one absent, so a
 * returned binding always has every field set. It shares several field names with
 * DialogFirstInstallPermissionSplashBinding, but each class reads its own layout resource and the
 * two share no state.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

public final class DialogFirstInstallPermissionSplashTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView a1j;

  @NonNull
  public final TextView cxv;

  @NonNull
  public final TextView hpb;

  @NonNull
  public final TextView htl;

  @NonNull
  public final TextView nq7;

  @NonNull
  public final TextView refTitle;

  /**
   * Here ske is a ConstraintLayout, while the field of the same name in
   * DialogFirstInstallPermissionSplashBinding is a LinearLayout, so code reading one cannot be
   * reused for the other unchanged.
   */
  @NonNull
  public final ConstraintLayout ske;

  @NonNull
  public final ConstraintLayout y1u;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private DialogFirstInstallPermissionSplashTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView a1j, @NonNull TextView cxv, @NonNull TextView hpb,
      @NonNull TextView htl, @NonNull TextView nq7, @NonNull TextView refTitle,
      @NonNull ConstraintLayout ske, @NonNull ConstraintLayout y1u) {
    this.rootView = rootView;
    this.a1j = a1j;
    this.cxv = cxv;
    this.hpb = hpb;
    this.htl = htl;
    this.nq7 = nq7;
    this.refTitle = refTitle;
    this.ske = ske;
    this.y1u = y1u;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching, if requested, happens next,
    // so root stays the inflated view.
    View root = inflater.inflate(R.layout.dialog_first_install_permission_splash_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any break skips the return below and reaches the error path with id holding the missing
    // view's id.
    missingId: {
      id = R.id.a1j;
      NestedScrollView a1j = ViewBindings.findChildViewById(rootView, id);
      if (a1j == null) {
        break missingId;
      }

      id = R.id.cxv;
      TextView cxv = ViewBindings.findChildViewById(rootView, id);
      if (cxv == null) {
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

      id = R.id.nq7;
      TextView nq7 = ViewBindings.findChildViewById(rootView, id);
      if (nq7 == null) {
        break missingId;
      }

      id = R.id.ref_title;
      TextView refTitle = ViewBindings.findChildViewById(rootView, id);
      if (refTitle == null) {
        break missingId;
      }

      id = R.id.ske;
      ConstraintLayout ske = ViewBindings.findChildViewById(rootView, id);
      if (ske == null) {
        break missingId;
      }

      id = R.id.y1u;
      ConstraintLayout y1u = ViewBindings.findChildViewById(rootView, id);
      if (y1u == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level element is not a
      // ConstraintLayout.
      return new DialogFirstInstallPermissionSplashTwoBinding((ConstraintLayout) rootView, a1j, cxv,
          hpb, htl, nq7, refTitle, ske, y1u);
    }
    // With cxv missing, id is R.id.cxv when the break runs, so the message names cxv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
