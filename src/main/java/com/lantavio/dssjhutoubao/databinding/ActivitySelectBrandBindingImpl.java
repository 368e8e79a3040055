/*
 * Concrete binding for activity_select_brand: it builds the typed view fields from the inflated
 * tree and tracks pending rebinds. mapBindings uses the ID-to-slot table to fill a 9-entry array,
 * with the ConstraintLayout root in slot 0 and eight views in slots 1 to 8. The constructor casts
 * each slot into the superclass field it belongs to. The dirty flag is raised by invalidateAll and
 * cleared by executeBindings, and hasPendingBindings reads it. No view is bound to the view model,
 * so a rebind does nothing except clear the flag.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantavio.dssjhutoubao.R;

public class ActivitySelectBrandBindingImpl extends ActivitySelectBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root. For example, R.id.list_brand maps to 6, so bindings[6]
        // becomes the listBrand ListView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_brand, 1);
        sViewsWithIds.put(R.id.toolbar_brand, 2);
        sViewsWithIds.put(R.id.title_brand, 3);
        sViewsWithIds.put(R.id.l1, 4);
        sViewsWithIds.put(R.id.edit, 5);
        sViewsWithIds.put(R.id.list_brand, 6);
        sViewsWithIds.put(R.id.letter_sidebar, 7);
        sViewsWithIds.put(R.id.lottieanimation, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight IDs in the table, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order; edit comes
        // first although it sits in slot 5.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lantavio.dssjhutoubao.widget.LetterSidebar) bindings[7]
            , (android.widget.ListView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's tag is cleared, this tags the root with the binding so a later bind on
        // that view can find it.
        setRootTag(root);
        // Leaves the binding dirty and requests a rebind as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ID 2 is accepted; every other ID returns false without changing anything.
        boolean variableSet = true;
        // 2 is the generated id of the vm variable
        if (2 == variableId) {
            setVm((com.lantavio.dssjhutoubao.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lantavio.dssjhutoubao.viewmodel.MainViewModel vm) {
        // Stores the view model without raising the dirty flag, so setting it alone schedules no
        // rebind.
        this.mVm = vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, since no view reads mVm.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones starting value is replaced with 0x2 by invalidateAll in the constructor before
     * the binding is used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
