/*
 * Concrete binding for activity_remote: it turns the inflated view tree into the typed fields of
 * ActivityRemoteBinding and tracks whether a rebind is pending. A static table maps sixteen view
 * IDs to slots, and mapBindings walks the tree into a 17-entry array with the root in slot 0. The
 * private constructor casts each slot into the matching parameter of the superclass. mDirtyFlags
 * holds the pending state: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it. No view reads the view model, so running the bindings only
 * resets the flags.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantavio.dssjhutoubao.R;

public class ActivityRemoteBindingImpl extends ActivityRemoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root. For example, R.id.adv maps to 15, and
        // bindings[15] becomes the adv ScrollView, the first view parameter of the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_remote, 1);
        sViewsWithIds.put(R.id.title_remote, 2);
        sViewsWithIds.put(R.id.power, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.air, 5);
        sViewsWithIds.put(R.id.g1, 6);
        sViewsWithIds.put(R.id.textView8, 7);
        sViewsWithIds.put(R.id.textView9, 8);
        sViewsWithIds.put(R.id.g2, 9);
        sViewsWithIds.put(R.id.g3, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.select_no, 12);
        sViewsWithIds.put(R.id.select_yes, 13);
        sViewsWithIds.put(R.id.remote_index, 14);
        sViewsWithIds.put(R.id.adv, 15);
        sViewsWithIds.put(R.id.feed_container_view, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRemoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root plus the sixteen IDs in the table. sIncludes is null
        // because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which fits onFieldChange returning false for
        // every change.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag left on the root; setRootTag then tags root with this binding so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at creation, so a rebind is requested before first use.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; hasPendingBindings treats any non-zero
                // value as pending.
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
        // Returns false for any ID other than 2, telling the caller this layout has no such
        // variable.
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
        // Only stores the reference. It changes no dirty flag and requests no rebind, and nothing
        // in executeBindings reads it.
        this.mVm = vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the view model, so clearing the flags is the whole rebind.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * the binding is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
