/*
 * Holds a LinearLayout root and the one TextView inside it, and exposes both as final fields. Both
 * inflate overloads end in bind, the only path to the private constructor. bind looks the TextView
 * up by id and throws an error naming that id when the lookup returns null.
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

public final class CsltComShlqDssjhutoubaoZyudlmb38ActivityVdcvqp15Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOncdlh;

  private CsltComShlqDssjhutoubaoZyudlmb38ActivityVdcvqp15Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOncdlh) {
    this.rootView = rootView;
    this.tvTextOncdlh = tvTextOncdlh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsltComShlqDssjhutoubaoZyudlmb38ActivityVdcvqp15Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no container layout params and is never added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsltComShlqDssjhutoubaoZyudlmb38ActivityVdcvqp15Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only shapes the layout params. The addView below does
    // the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cslt_com_lantavio_dssjhutoubao_zyudlmb38_activity_vdcvqp15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsltComShlqDssjhutoubaoZyudlmb38ActivityVdcvqp15Binding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text_oncdlh;
      TextView tvTextOncdlh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOncdlh == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new CsltComShlqDssjhutoubaoZyudlmb38ActivityVdcvqp15Binding((LinearLayout) rootView,
          tvTextOncdlh);
    }
    // The text resolves to the full resource name, of the form package:id/tv_text_oncdlh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
