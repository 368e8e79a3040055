/*
 * Declares the data-binding class for layout airlayout, exposing eighteen views as final fields
 * and one bindable MainViewModel variable, vm. The static inflate and bind methods hand the layout
 * id to ViewDataBinding, which returns the binding for that layout, and setVm is left to the
 * subclass. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantavio.dssjhutoubao.R;
import com.lantavio.dssjhutoubao.viewmodel.MainViewModel;

public abstract class AirlayoutBinding extends ViewDataBinding {

    /**
     * Returns whatever setVm last stored, or null before any view model is set.
     */
    @Nullable
    public MainViewModel getVm() {
        return mVm;
    }

    /**
     * Marked Bindable so vm is registered as a layout variable; only subclasses write it, through
     * setVm.
     */
    @Bindable
    protected MainViewModel mVm;

    @NonNull
    public final ImageView add;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ImageView fs;

    @NonNull
    public final ImageView g1;

    @NonNull
    public final ImageView g2;

    @NonNull
    public final ImageView g3;

    @NonNull
    public final ImageView g4;

    @NonNull
    public final ImageView g5;

    @NonNull
    public final ImageView g6;

    @NonNull
    public final ImageView i1;

    @NonNull
    public final ImageView i2;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView power;

    @NonNull
    public final ImageView reduce;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. The view
     * arguments arrive in alphabetical field order, not layout order.
     */
    public AirlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView add, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout3, ImageView fs, ImageView g1, ImageView g2, ImageView g3, ImageView g4, ImageView g5, ImageView g6, ImageView i1, ImageView i2, LinearLayout linearLayout, ImageView power, ImageView reduce, TextView textView4, TextView textView5, TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.constraintLayout = constraintLayout;
        this.constraintLayout3 = constraintLayout3;
        this.fs = fs;
        this.g1 = g1;
        this.g2 = g2;
        this.g3 = g3;
        this.g4 = g4;
        this.g5 = g5;
        this.g6 = g6;
        this.i1 = i1;
        this.i2 = i2;
        this.linearLayout = linearLayout;
        this.power = power;
        this.reduce = reduce;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    /**
     * The only mutator for the variable; setVariable in the implementation routes here too.
     */
    public abstract void setVm (@Nullable MainViewModel vm);

    @NonNull
    public static AirlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app installed one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AirlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.airlayout into root, attaching when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<AirlayoutBinding>inflateInternal(inflater, R.layout.airlayout, root, attachToRoot, component);
    }

    @NonNull
    public static AirlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AirlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above with no parent and no attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return ViewDataBinding.<AirlayoutBinding>inflateInternal(inflater, R.layout.airlayout, null, false, component);
    }

    public static AirlayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AirlayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an already inflated airlayout view. The cast assumes the view
        // came from this layout.
        return (AirlayoutBinding)ViewDataBinding.bind(component, view, R.layout.airlayout);
    }



}
