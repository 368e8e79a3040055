/*
 * Data-binding view holder for the activity_air_conditioner layout. It exposes four views from
 * that layout as final fields and keeps one MainViewModel in mVm for a subclass to bind. The
 * static inflate overloads create the layout and its binding together, and bind wraps a view
 * already inflated from that layout. Overloads without a component argument pass DataBindingUtil's
 * default component, so every path ends in the same ViewDataBinding helpers.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantavio.dssjhutoubao.R;
import com.lantavio.dssjhutoubao.viewmodel.MainViewModel;

public abstract class ActivityAirConditionerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout feedContainerView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView titleAir;

  @NonNull
  public final Toolbar toolbarAir;

  @Bindable
  protected MainViewModel mVm;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  public ActivityAirConditionerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout feedContainerView, FrameLayout fragment, TextView titleAir, Toolbar toolbarAir) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedContainerView = feedContainerView;
    this.fragment = fragment;
    this.titleAir = titleAir;
    this.toolbarAir = toolbarAir;
  }

  /**
   * Abstract so the concrete subclass decides whether a new view model marks bindings for refresh.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAirConditionerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAirConditionerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding; attachToParent decides
    // whether the new root is added to root.
    return ViewDataBinding.<ActivityAirConditionerBinding>inflateInternal(inflater, R.layout.activity_air_conditioner, root, attachToParent, component);
  }

  @NonNull
  public static ActivityAirConditionerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAirConditionerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no parent and the caller must attach it.
    return ViewDataBinding.<ActivityAirConditionerBinding>inflateInternal(inflater, R.layout.activity_air_conditioner, null, false, component);
  }

  public static ActivityAirConditionerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAirConditionerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_air_conditioner, because the base bind
    // chooses the binding by that layout id.
    return (ActivityAirConditionerBinding)bind(component, view, R.layout.activity_air_conditioner);
  }
}
