/*
 * Binds the fragment_screen_knowledge layout, rooted in a NestedScrollView, to a holder of final
 * references: five card entries, each held as the binding of an included layout, plus a
 * FrameLayout, a RelativeLayout and three TextViews. inflate creates the tree and hands the root
 * to bind. bind resolves ten ids in a fixed sequence. For each card it finds the include's root
 * view and wraps it with that card layout's own bind, so callers reach a card's children through
 * the nested binding. The first id that cannot be found ends the process with an exception naming
 * it.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

public final class FragmentScreenKnowledgeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * cardConditions, cardFormats and cardNotes share the ItemKnowledgeCardBinding type, so all
   * three included views are bound through the same card binding; cardIntro and cardIntro2 each
   * use a different one.
   */
  @NonNull
  public final ItemKnowledgeCardBinding cardConditions;

  @NonNull
  public final ItemKnowledgeCardBinding cardFormats;

  @NonNull
  public final ItemKnowledgeCard1Binding cardIntro;

  @NonNull
  public final ItemKnowledgeCard2Binding cardIntro2;

  @NonNull
  public final ItemKnowledgeCardBinding cardNotes;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final RelativeLayout rlFl;

  @NonNull
  public final TextView tvCjwt;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvZy;

  private FragmentScreenKnowledgeBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemKnowledgeCardBinding cardConditions,
      @NonNull ItemKnowledgeCardBinding cardFormats, @NonNull ItemKnowledgeCard1Binding cardIntro,
      @NonNull ItemKnowledgeCard2Binding cardIntro2, @NonNull ItemKnowledgeCardBinding cardNotes,
      @NonNull FrameLayout homeContainer, @NonNull RelativeLayout rlFl, @NonNull TextView tvCjwt,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvZy) {
    this.rootView = rootView;
    this.cardConditions = cardConditions;
    this.cardFormats = cardFormats;
    this.cardIntro = cardIntro;
    this.cardIntro2 = cardIntro2;
    this.cardNotes = cardNotes;
    this.homeContainer = homeContainer;
    this.rlFl = rlFl;
    this.tvCjwt = tvCjwt;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvZy = tvZy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_screen_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenKnowledgeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup and nested binding interleave for the cards: card_conditions is found and bound
    // before card_formats is even looked up, so a failure inside a nested bind is raised before
    // any later id is checked.
    missingId: {
      id = R.id.card_conditions;
      View cardConditions = ViewBindings.findChildViewById(rootView, id);
      if (cardConditions == null) {
        break missingId;
      }
      // Only the include's root is checked for presence here; anything beneath it is left to
      // ItemKnowledgeCardBinding.bind.
      ItemKnowledgeCardBinding binding_cardConditions = ItemKnowledgeCardBinding.bind(cardConditions);

      id = R.id.card_formats;
      View cardFormats = ViewBindings.findChildViewById(rootView, id);
      if (cardFormats == null) {
        break missingId;
      }
      ItemKnowledgeCardBinding binding_cardFormats = ItemKnowledgeCardBinding.bind(cardFormats);

      id = R.id.card_intro;
      View cardIntro = ViewBindings.findChildViewById(rootView, id);
      if (cardIntro == null) {
        break missingId;
      }
      // card_intro is wrapped with ItemKnowledgeCard1Binding rather than the shared card binding,
      // so its view has to suit that binding instead.
      ItemKnowledgeCard1Binding binding_cardIntro = ItemKnowledgeCard1Binding.bind(cardIntro);

      id = R.id.card_intro_2;
      View cardIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (cardIntro2 == null) {
        break missingId;
      }
      // card_intro_2 likewise takes ItemKnowledgeCard2Binding, the third card binding type used in
      // this class.
      ItemKnowledgeCard2Binding binding_cardIntro2 = ItemKnowledgeCard2Binding.bind(cardIntro2);

      id = R.id.card_notes;
      View cardNotes = ViewBindings.findChildViewById(rootView, id);
      if (cardNotes == null) {
        break missingId;
      }
      ItemKnowledgeCardBinding binding_cardNotes = ItemKnowledgeCardBinding.bind(cardNotes);

      id = R.id.home_container;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.rl_fl;
      RelativeLayout rlFl = ViewBindings.findChildViewById(rootView, id);
      if (rlFl == null) {
        break missingId;
      }

      id = R.id.tv_cjwt;
      TextView tvCjwt = ViewBindings.findChildViewById(rootView, id);
      if (tvCjwt == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_zy;
      TextView tvZy = ViewBindings.findChildViewById(rootView, id);
      if (tvZy == null) {
        break missingId;
      }

      // Reached only after all ten lookups and the five nested binds succeed; the cast assumes the
      // inflated root is a NestedScrollView.
      return new FragmentScreenKnowledgeBinding((NestedScrollView) rootView,
          binding_cardConditions, binding_cardFormats, binding_cardIntro, binding_cardIntro2,
          binding_cardNotes, homeContainer, rlFl, tvCjwt, tvHeaderTitle, tvZy);
    }
    // Resolves the failing id to its full resource name, of the form package:id/entry; if only the
    // last lookup failed, the name ends in id/tv_zy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
