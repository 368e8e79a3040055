/*
 * Binds activity_main under a LinearLayout root to twelve views: four RadioButtons in a
 * radiogroup, a top LinearLayout, an ImageView, a TextView, a ViewPager2 and three Buttons.
 * inflate creates the tree and forwards its root to bind. bind looks each id up in field order and
 * throws on the first one missing. A binding therefore exists only when all twelve views are
 * present, and its public final fields never change afterwards.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantavio.dssjhutoubao.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * button_main, button_set, button_water and button_ykq are resolved individually as well as
   * through radiogroup, so each has its own non-null field.
   */
  @NonNull
  public final RadioButton buttonMain;

  @NonNull
  public final RadioButton buttonSet;

  @NonNull
  public final RadioButton buttonWater;

  @NonNull
  public final RadioButton buttonYkq;

  /**
   * mainTop is itself a LinearLayout, but it is found as a descendant, so it is a separate view
   * from the root LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout mainTop;

  @NonNull
  public final ImageView mainUserCenter;

  @NonNull
  public final TextView myTvDjNumber;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final Button way1;

  @NonNull
  public final Button way2;

  @NonNull
  public final Button way3;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RadioButton buttonMain,
      @NonNull RadioButton buttonSet, @NonNull RadioButton buttonWater,
      @NonNull RadioButton buttonYkq, @NonNull LinearLayout mainTop,
      @NonNull ImageView mainUserCenter, @NonNull TextView myTvDjNumber,
      @NonNull RadioGroup radiogroup, @NonNull ViewPager2 viewPager, @NonNull Button way1,
      @NonNull Button way2, @NonNull Button way3) {
    this.rootView = rootView;
    this.buttonMain = buttonMain;
    this.buttonSet = buttonSet;
    this.buttonWater = buttonWater;
    this.buttonYkq = buttonYkq;
    this.mainTop = mainTop;
    this.mainUserCenter = mainUserCenter;
    this.myTvDjNumber = myTvDjNumber;
    this.radiogroup = radiogroup;
    this.viewPager = viewPager;
    this.way1 = way1;
    this.way2 = way2;
    this.way3 = way3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and never attaches, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attachToRoot false gives the root the parent's layout params
    // without adding it. The next step does the adding only when asked, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // This labelled block replaces one null check per field with a single exit. Example: if
    // button_main and view_pager both exist but main_top does not, id becomes R.id.main_top at the
    // fifth check, and the lookups for mainUserCenter through way3 never run.
    missingId: {
      RadioButton buttonMain = ViewBindings.findChildViewById(rootView, R.id.button_main);
      if (buttonMain == null) {
        id = R.id.button_main;
        break missingId;
      }

      RadioButton buttonSet = ViewBindings.findChildViewById(rootView, R.id.button_set);
      if (buttonSet == null) {
        id = R.id.button_set;
        break missingId;
      }

      RadioButton buttonWater = ViewBindings.findChildViewById(rootView, R.id.button_water);
      if (buttonWater == null) {
        id = R.id.button_water;
        break missingId;
      }

      RadioButton buttonYkq = ViewBindings.findChildViewById(rootView, R.id.button_ykq);
      if (buttonYkq == null) {
        id = R.id.button_ykq;
        break missingId;
      }

      LinearLayout mainTop = ViewBindings.findChildViewById(rootView, R.id.main_top);
      if (mainTop == null) {
        id = R.id.main_top;
        break missingId;
      }

      ImageView mainUserCenter = ViewBindings.findChildViewById(rootView, R.id.main_userCenter);
      if (mainUserCenter == null) {
        id = R.id.main_userCenter;
        break missingId;
      }

      TextView myTvDjNumber = ViewBindings.findChildViewById(rootView, R.id.my_tv_dj_number);
      if (myTvDjNumber == null) {
        id = R.id.my_tv_dj_number;
        break missingId;
      }

      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, R.id.radiogroup);
      if (radiogroup == null) {
        id = R.id.radiogroup;
        break missingId;
      }

      // The field name viewPager matches this id's own spelling, R.id.viewPager, rather than a
      // snake_case form.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }

      Button way1 = ViewBindings.findChildViewById(rootView, R.id.way1);
      if (way1 == null) {
        id = R.id.way1;
        break missingId;
      }

      Button way2 = ViewBindings.findChildViewById(rootView, R.id.way2);
      if (way2 == null) {
        id = R.id.way2;
        break missingId;
      }

      Button way3 = ViewBindings.findChildViewById(rootView, R.id.way3);
      if (way3 == null) {
        id = R.id.way3;
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Any other root type throws
      // ClassCastException even when all twelve children were found.
      return new ActivityMainBinding((LinearLayout) rootView, buttonMain, buttonSet, buttonWater,
          buttonYkq, mainTop, mainUserCenter, myTvDjNumber, radiogroup, viewPager, way1, way2, way3);
    }
    // The numeric id is converted to its resource name so that the exception reports something
    // like a name ending in id/way3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
