/*
 * Declares the data-binding holder for the activity_select_type layout: it exposes four views of
 * that layout as final fields plus a bindable MainViewModel slot, and leaves writing that slot to
 * a concrete subclass. Each static inflate overload ends in ViewDataBinding.inflateInternal with
 * the activity_select_type layout id. Each bind overload hands an already inflated view to
 * ViewDataBinding.bind with the same id, so callers get a typed holder from either a new or an
 * existing view tree. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantavio.dssjhutoubao.R;
import com.lantavio.dssjhutoubao.viewmodel.MainViewModel;

public abstract class ActivitySelectTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout feedContainerView;

  @NonNull
  public final GridView selectTypeGrid;

  @NonNull
  public final TextView titleType;

  @NonNull
  public final Toolbar toolbarType;

  /**
   * Read by getVm; it stays null until a subclass's setVm assigns it.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * The last four arguments are stored unchanged; the third is passed to the base class as its
   * count of observed local fields.
   */
  public ActivitySelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout feedContainerView, GridView selectTypeGrid, TextView titleType,
      Toolbar toolbarType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedContainerView = feedContainerView;
    this.selectTypeGrid = selectTypeGrid;
    this.titleType = titleType;
    this.toolbarType = toolbarType;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectTypeBinding>inflateInternal(inflater, R.layout.activity_select_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout parameters
    // from a parent until the caller adds it somewhere.
    return ViewDataBinding.<ActivitySelectTypeBinding>inflateInternal(inflater, R.layout.activity_select_type, null, false, component);
  }

  public static ActivitySelectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view was not inflated from activity_select_type.
    return (ActivitySelectTypeBinding)bind(component, view, R.layout.activity_select_type);
  }
}
