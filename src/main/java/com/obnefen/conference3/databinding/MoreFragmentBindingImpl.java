/*
 * Wraps an inflated more_fragment tree. The public constructor has mapBindings fill an array with
 * slot 0 the root LinearLayout and slots 1 to 6 the views whose ids are in the static block. The
 * private constructor casts those slots into the base fields. The binding declares no variables
 * and observes nothing, so its dirty flags only show that a pass was requested: invalidateAll sets
 * 0x1 and executeBindings clears it.
 */
package com.obnefen.conference3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.conference3.R;

/**
 * Binding for more_fragment. No variables; the fragment sets the listeners and the version text.
 */
public class MoreFragmentBindingImpl extends MoreFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the ids here, not the field order, so the constructor
        // below picks them out of sequence.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.more_actionbar, 1);
        sViewsWithIds.put(R.id.tv_feedback, 2);
        sViewsWithIds.put(R.id.tv_rewards, 3);
        sViewsWithIds.put(R.id.tv_about, 4);
        sViewsWithIds.put(R.id.btn_switchconf, 5);
        sViewsWithIds.put(R.id.tv_appVersion, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the views found by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the base order: button, toolbar, about, version, feedback, rewards. For
        // example, tvAbout takes slot 4, the id tv_about, and tvRewards takes slot 3. Four of them
        // are TextView casts, so a wrong index would not throw but would bind the wrong text.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
