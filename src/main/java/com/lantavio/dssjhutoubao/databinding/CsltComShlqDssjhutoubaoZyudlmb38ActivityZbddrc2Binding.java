/*
 * Exposes a LinearLayout root and the TextView it contains through final fields. Both inflate
 * overloads route into bind, the only caller of the private constructor. bind looks the TextView
 * up by id and throws an error with that id's name when the lookup returns null.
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

public final class CsltComShlqDssjhutoubaoZyudlmb38ActivityZbddrc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPqiwyb;

  private CsltComShlqDssjhutoubaoZyudlmb38ActivityZbddrc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPqiwyb) {
    this.rootView = rootView;
    this.tvTextPqiwyb = tvTextPqiwyb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsltComShlqDssjhutoubaoZyudlmb38ActivityZbddrc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsltComShlqDssjhutoubaoZyudlmb38ActivityZbddrc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only determines layout params. The following
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cslt_com_lantavio_dssjhutoubao_zyudlmb38_activity_zbddrc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsltComShlqDssjhutoubaoZyudlmb38ActivityZbddrc2Binding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text_pqiwyb;
      TextView tvTextPqiwyb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPqiwyb == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new CsltComShlqDssjhutoubaoZyudlmb38ActivityZbddrc2Binding((LinearLayout) rootView,
          tvTextPqiwyb);
    }
    // The error carries the full resource name, of the form package:id/tv_text_pqiwyb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
