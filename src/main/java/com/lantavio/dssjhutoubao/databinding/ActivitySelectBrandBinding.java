/*
 * Declares the typed handle for the activity_select_brand layout: eight views, including a text
 * field, a list, a LetterSidebar and a Lottie animation view, plus a bindable MainViewModel slot.
 * Each static inflate and bind overload delegates to ViewDataBinding with the
 * activity_select_brand layout ID. The object returned is a concrete subclass such as
 * ActivitySelectBrandBindingImpl, which supplies the views through this constructor. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and the deprecated overloads take
 * the component from the caller.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lantavio.dssjhutoubao.R;
import com.lantavio.dssjhutoubao.viewmodel.MainViewModel;
import com.lantavio.dssjhutoubao.widget.LetterSidebar;

public abstract class ActivitySelectBrandBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LetterSidebar letterSidebar;

  @NonNull
  public final ListView listBrand;

  @NonNull
  public final LottieAnimationView lottieanimation;

  @NonNull
  public final TextView titleBrand;

  @NonNull
  public final Toolbar toolbarBrand;

  @NonNull
  public final View viewBrand;

  /**
   * Null until a concrete binding's setVm stores a view model; getVm returns whatever is held.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * viewBrand is a plain View rather than a widget subtype. The arguments must follow this order,
   * because the subclass casts them from fixed array slots in the same sequence.
   */
  public ActivitySelectBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit, LinearLayout l1, LetterSidebar letterSidebar, ListView listBrand,
      LottieAnimationView lottieanimation, TextView titleBrand, Toolbar toolbarBrand,
      View viewBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.l1 = l1;
    this.letterSidebar = letterSidebar;
    this.listBrand = listBrand;
    this.lottieanimation = lottieanimation;
    this.titleBrand = titleBrand;
    this.toolbarBrand = toolbarBrand;
    this.viewBrand = viewBrand;
  }

  /**
   * Left abstract so the concrete binding decides what happens when a view model is set.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and hands off to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_brand under root, attaching it only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<ActivitySelectBrandBinding>inflateInternal(inflater, R.layout.activity_select_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivitySelectBrandBinding>inflateInternal(inflater, R.layout.activity_select_brand, null, false, component);
  }

  public static ActivitySelectBrandBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view came from activity_select_brand, since the base bind looks
    // the binding up by that layout ID.
    return (ActivitySelectBrandBinding)bind(component, view, R.layout.activity_select_brand);
  }
}
