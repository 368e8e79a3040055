/*
 * Gives typed access to five views of the popup_show_list layout, rooted at a ConstraintLayout.
 * inflate builds the tree unattached and forwards its root to bind. bind resolves each id under
 * that root in field order and either constructs the binding with all five views or throws naming
 * the first missing one.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

public final class PopupShowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id, dialog_tv_loss_money, as the exit dialog binding; bind only searches under
   * the given root, so each layout's copy is found separately.
   */
  @NonNull
  public final TextView dialogTvLossMoney;

  @NonNull
  public final TextView exitTvCancel1;

  /**
   * The only ViewGroup among the public fields, so other views can be added into it at runtime.
   */
  @NonNull
  public final FrameLayout feedContainerExitDialog;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView showTvList;

  private PopupShowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogTvLossMoney, @NonNull TextView exitTvCancel1,
      @NonNull FrameLayout feedContainerExitDialog, @NonNull TextView okTv,
      @NonNull TextView showTvList) {
    this.rootView = rootView;
    this.dialogTvLossMoney = dialogTvLossMoney;
    this.exitTvCancel1 = exitTvCancel1;
    this.feedContainerExitDialog = feedContainerExitDialog;
    this.okTv = okTv;
    this.showTvList = showTvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is built detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.popup_show_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShowListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // If okTv is missing, for example, the break leaves id equal to R.id.ok_tv and show_tv_list is
    // never looked up.
    missingId: {
      id = R.id.dialog_tv_loss_money;
      TextView dialogTvLossMoney = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvLossMoney == null) {
        break missingId;
      }

      id = R.id.exit_tv_cancel1;
      TextView exitTvCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (exitTvCancel1 == null) {
        break missingId;
      }

      id = R.id.feed_container_exit_dialog;
      FrameLayout feedContainerExitDialog = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerExitDialog == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.show_tv_list;
      TextView showTvList = ViewBindings.findChildViewById(rootView, id);
      if (showTvList == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout, since the root field and
      // getRoot are typed that way.
      return new PopupShowListBinding((ConstraintLayout) rootView, dialogTvLossMoney, exitTvCancel1,
          feedContainerExitDialog, okTv, showTvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
