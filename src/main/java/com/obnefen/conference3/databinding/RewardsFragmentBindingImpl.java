/*
 * Connects the rewards screen layout to RewardsFragmentBinding. A static table gives each view id
 * a slot in the array that mapBindings fills from the inflated root. The private constructor then
 * casts those slots to their widget types and hands them to the superclass. The layout binds no
 * variables and observes no fields, so setVariable, onFieldChange and executeBindings never touch
 * a view. The single dirty bit only records whether a rebind is pending; invalidateAll sets it at
 * the end of construction, and executeBindings clears it.
 */
package com.obnefen.conference3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnefen.conference3.R;

public class RewardsFragmentBindingImpl extends RewardsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root CoordinatorLayout, so ids start at 1; each number must match
        // the index that the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_rewards, 1);
        sViewsWithIds.put(R.id.scrollContainer, 2);
        sViewsWithIds.put(R.id.scene, 3);
        sViewsWithIds.put(R.id.iv_background, 4);
        sViewsWithIds.put(R.id.iv_reward, 5);
        sViewsWithIds.put(R.id.iv_foreground, 6);
        sViewsWithIds.put(R.id.tv_xOutOfy, 7);
        sViewsWithIds.put(R.id.tv_claimReward, 8);
        sViewsWithIds.put(R.id.tv_instruction, 9);
        sViewsWithIds.put(R.id.tv_yourRatings, 10);
        sViewsWithIds.put(R.id.iv_arrowdown, 11);
        sViewsWithIds.put(R.id.rv_ratedSessions, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public RewardsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, 0 through 12, one more than the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RewardsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked. Arguments follow the superclass
        // parameter order, not slot order: slot 11 (iv_arrowdown) is passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's layout tag is only needed while mapping, so it is cleared; setRootTag then
        // records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, mapped to "null", so it stands for the whole layout rather
                // than any variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because the flags start at
            // all ones and invalidateAll sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any id and discards the value, so the result cannot show whether
            // the layout knows the variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flags is all that ends a pending rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
