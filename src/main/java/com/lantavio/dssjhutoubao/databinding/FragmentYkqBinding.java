/*
 * Declares the data-binding base for the fragment_ykq layout: nine public view fields plus two
 * bindable variables, a MainViewModel and a click listener. The static inflate and bind methods go
 * through ViewDataBinding with either the default or a supplied binding component. The framework
 * then returns the concrete subclass, which maps the views and implements the abstract setters.
 * The getters only read the protected fields, so they reflect whatever the subclass's setters last
 * stored.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantavio.dssjhutoubao.R;
import com.lantavio.dssjhutoubao.viewmodel.MainViewModel;

public abstract class FragmentYkqBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addRl;

  @NonNull
  public final RelativeLayout adv;

  @NonNull
  public final FrameLayout feedContainerViewMain;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final LinearLayout lottieMainView;

  @NonNull
  public final GridView mainGridview;

  @NonNull
  public final TextView mineTextCenter;

  @NonNull
  public final ScrollView nestedSv;

  @NonNull
  public final View topzw;

  /**
   * Read by getVm and written by the subclass's setVm, which setVariable also routes to.
   */
  @Bindable
  protected MainViewModel mVm;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * are stored as given, with no null checks.
   */
  public FragmentYkqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addRl, RelativeLayout adv, FrameLayout feedContainerViewMain,
      RelativeLayout headRl, LinearLayout lottieMainView, GridView mainGridview,
      TextView mineTextCenter, ScrollView nestedSv, View topzw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRl = addRl;
    this.adv = adv;
    this.feedContainerViewMain = feedContainerViewMain;
    this.headRl = headRl;
    this.lottieMainView = lottieMainView;
    this.mainGridview = mainGridview;
    this.mineTextCenter = mineTextCenter;
    this.nestedSv = nestedSv;
    this.topzw = topzw;
  }

  /**
   * Abstract so the subclass decides what storing the model involves; callers reach it directly or
   * through setVariable.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentYkqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent kept by DataBindingUtil, which is null unless one was
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYkqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_ykq and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentYkqBinding>inflateInternal(inflater, R.layout.fragment_ykq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYkqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYkqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentYkqBinding>inflateInternal(inflater, R.layout.fragment_ykq, null, false, component);
  }

  public static FragmentYkqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYkqBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for fragment_ykq, and the cast
    // assumes that class is a FragmentYkqBinding.
    return (FragmentYkqBinding)bind(component, view, R.layout.fragment_ykq);
  }
}
