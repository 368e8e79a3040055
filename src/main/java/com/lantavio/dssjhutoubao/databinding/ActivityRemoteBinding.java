/*
 * Declares the typed handle for the activity_remote layout under the data binding library: sixteen
 * final view fields and a bindable MainViewModel slot. The class is abstract, and every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * activity_remote layout ID. The object returned is a concrete subclass such as
 * ActivityRemoteBindingImpl, whose constructor fills the view fields. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), while the deprecated overloads
 * take the component from the caller.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantavio.dssjhutoubao.R;
import com.lantavio.dssjhutoubao.viewmodel.MainViewModel;

public abstract class ActivityRemoteBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView adv;

  @NonNull
  public final ConstraintLayout air;

  @NonNull
  public final FrameLayout feedContainerView;

  @NonNull
  public final ImageView g1;

  @NonNull
  public final ImageView g2;

  @NonNull
  public final ImageView g3;

  @NonNull
  public final ImageView power;

  @NonNull
  public final TextView remoteIndex;

  @NonNull
  public final TextView selectNo;

  @NonNull
  public final TextView selectYes;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView titleRemote;

  @NonNull
  public final Toolbar toolbarRemote;

  /**
   * Set only through setVm in a subclass. It stays null until then, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The view
   * arguments arrive in this exact order from the subclass, which pulls each one out of its
   * bindings array by slot.
   */
  public ActivityRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView adv, ConstraintLayout air, FrameLayout feedContainerView, ImageView g1,
      ImageView g2, ImageView g3, ImageView power, TextView remoteIndex, TextView selectNo,
      TextView selectYes, TextView textView, TextView textView2, TextView textView8,
      TextView textView9, TextView titleRemote, Toolbar toolbarRemote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adv = adv;
    this.air = air;
    this.feedContainerView = feedContainerView;
    this.g1 = g1;
    this.g2 = g2;
    this.g3 = g3;
    this.power = power;
    this.remoteIndex = remoteIndex;
    this.selectNo = selectNo;
    this.selectYes = selectYes;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.titleRemote = titleRemote;
    this.toolbarRemote = toolbarRemote;
  }

  /**
   * Abstract, so the concrete binding decides whether storing a view model does anything beyond
   * keeping the reference.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one; the deprecated four-argument
    // form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_remote under root, attaching it when attachToRoot is true,
    // and returns the binding cast to this type.
    return ViewDataBinding.<ActivityRemoteBinding>inflateInternal(inflater, R.layout.activity_remote, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated root has no layout params from a parent.
    return ViewDataBinding.<ActivityRemoteBinding>inflateInternal(inflater, R.layout.activity_remote, null, false, component);
  }

  public static ActivityRemoteBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_remote, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout ID. The cast holds only when view was inflated
    // from activity_remote.
    return (ActivityRemoteBinding)bind(component, view, R.layout.activity_remote);
  }
}
