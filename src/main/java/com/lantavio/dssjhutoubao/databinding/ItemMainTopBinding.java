/*
 * Binds the main screen's header item, a LinearLayout root holding a title text and a content
 * text, to typed fields. The inflate overloads produce the view tree and pass it to bind. bind
 * looks up the two texts in order and throws a NullPointerException naming the first one missing.
 * The root is exposed both by getRoot and as mainHeader.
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

public final class ItemMainTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headTvContent;

  @NonNull
  public final TextView headTvTitle;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout mainHeader;

  private ItemMainTopBinding(@NonNull LinearLayout rootView, @NonNull TextView headTvContent,
      @NonNull TextView headTvTitle, @NonNull LinearLayout mainHeader) {
    this.rootView = rootView;
    this.headTvContent = headTvContent;
    this.headTvTitle = headTvTitle;
    this.mainHeader = mainHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the item root is returned; attaching happens
    // below only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Content is checked before title. For example, if both texts are missing, the message names
    // head_tv_content.
    missingId: {
      id = R.id.head_tv_content;
      TextView headTvContent = ViewBindings.findChildViewById(rootView, id);
      if (headTvContent == null) {
        break missingId;
      }

      id = R.id.head_tv_title;
      TextView headTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTvTitle == null) {
        break missingId;
      }

      // No lookup is made here, because the header is the root itself. A root that is not a
      // LinearLayout throws ClassCastException at this cast.
      LinearLayout mainHeader = (LinearLayout) rootView;

      return new ItemMainTopBinding((LinearLayout) rootView, headTvContent, headTvTitle,
          mainHeader);
    }
    // id holds the id of the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
