/*
 * Holds typed references to the views of the popup_exit_dialog layout so callers can reach them
 * without their own id lookups. Both inflate overloads turn the layout into a view tree and pass
 * its root to bind, which finds seven views by id and builds the instance through the private
 * constructor. bind can also be called on a tree inflated elsewhere. Construction happens only
 * when every lookup finds a view, so no final field is ever null afterwards.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

public final class PopupExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chaiIv;

  @NonNull
  public final TextView dialogTvLossMoney;

  @NonNull
  public final ImageView exitTvCancel;

  @NonNull
  public final TextView exitTvCancel1;

  @NonNull
  public final TextView exitTvCheck;

  @NonNull
  public final FrameLayout feedContainerExitDialog;

  @NonNull
  public final TextView moneyTvZuanqian;

  private PopupExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chaiIv,
      @NonNull TextView dialogTvLossMoney, @NonNull ImageView exitTvCancel,
      @NonNull TextView exitTvCancel1, @NonNull TextView exitTvCheck,
      @NonNull FrameLayout feedContainerExitDialog, @NonNull TextView moneyTvZuanqian) {
    this.rootView = rootView;
    this.chaiIv = chaiIv;
    this.dialogTvLossMoney = dialogTvLossMoney;
    this.exitTvCancel = exitTvCancel;
    this.exitTvCancel1 = exitTvCancel1;
    this.exitTvCheck = exitTvCheck;
    this.feedContainerExitDialog = feedContainerExitDialog;
    this.moneyTvZuanqian = moneyTvZuanqian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params by a parent; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root that bind
    // expects; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.popup_exit_dialog, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExitDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // Lookups run in field order and the first null breaks out, skipping the constructor. For
    // example, if chai_iv is found but dialog_tv_loss_money is not, the error names
    // dialog_tv_loss_money and the remaining five ids are never checked.
    missingId: {
      id = R.id.chai_iv;
      ImageView chaiIv = ViewBindings.findChildViewById(rootView, id);
      if (chaiIv == null) {
        break missingId;
      }

      id = R.id.dialog_tv_loss_money;
      TextView dialogTvLossMoney = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvLossMoney == null) {
        break missingId;
      }

      id = R.id.exit_tv_cancel;
      ImageView exitTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (exitTvCancel == null) {
        break missingId;
      }

      id = R.id.exit_tv_cancel1;
      TextView exitTvCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (exitTvCancel1 == null) {
        break missingId;
      }

      id = R.id.exit_tv_check;
      TextView exitTvCheck = ViewBindings.findChildViewById(rootView, id);
      if (exitTvCheck == null) {
        break missingId;
      }

      id = R.id.feed_container_exit_dialog;
      FrameLayout feedContainerExitDialog = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerExitDialog == null) {
        break missingId;
      }

      id = R.id.money_tv_zuanqian;
      TextView moneyTvZuanqian = ViewBindings.findChildViewById(rootView, id);
      if (moneyTvZuanqian == null) {
        break missingId;
      }

      return new PopupExitDialogBinding((ConstraintLayout) rootView, chaiIv, dialogTvLossMoney,
          exitTvCancel, exitTvCancel1, exitTvCheck, feedContainerExitDialog, moneyTvZuanqian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
