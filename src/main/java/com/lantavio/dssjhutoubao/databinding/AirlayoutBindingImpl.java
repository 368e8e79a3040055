/*
 * Implements AirlayoutBinding by mapping the inflated tree into an array of views once, then
 * passing those views to the parent constructor. sViewsWithIds assigns each view id an array slot,
 * with slot 0 being the root, and the constructor casts every slot to its field type. The vm
 * variable is stored without being applied to any view. A single dirty-flag word, guarded by the
 * instance lock, tracks whether executeBindings still needs to run.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantavio.dssjhutoubao.R;

public class AirlayoutBindingImpl extends AirlayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array, from 1 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 1);
        sViewsWithIds.put(R.id.textView5, 2);
        sViewsWithIds.put(R.id.textView6, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.fs, 5);
        sViewsWithIds.put(R.id.i1, 6);
        sViewsWithIds.put(R.id.i2, 7);
        sViewsWithIds.put(R.id.power, 8);
        sViewsWithIds.put(R.id.add, 9);
        sViewsWithIds.put(R.id.reduce, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.g1, 12);
        sViewsWithIds.put(R.id.g2, 13);
        sViewsWithIds.put(R.id.constraintLayout3, 14);
        sViewsWithIds.put(R.id.g3, 15);
        sViewsWithIds.put(R.id.g4, 16);
        sViewsWithIds.put(R.id.g5, 17);
        sViewsWithIds.put(R.id.g6, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public AirlayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover the root at index 0 plus the 18 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AirlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so each index comes from the table above.
        // For example, add is slot 9 because R.id.add maps to 9, and textView4 through textView6
        // are slots 1 to 3. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // setRootTag links this binding to the root view after the root's own tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending flags with just this bit, so hasPendingBindings is true
                // until executeBindings clears it. requestRebind then schedules that run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. Since the constructor leaves the flag non-zero, a fresh binding
            // reports pending work until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and its value is cast to MainViewModel. A non-matching
        // object throws ClassCastException, and every other id returns false without changes.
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
        // Only the field changes; no dirty bit is set and no rebind is requested.
        this.mVm = vm;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all flags under the lock and writes nothing to the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local observable fields there is nothing to react to, so every change is
        // reported as not handled.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
