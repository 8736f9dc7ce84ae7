/*
 * Concrete binding for the featured fragment layout. Nine ids map to slots 1 to 9, and mapBindings
 * fills a ten-slot array with the root CoordinatorLayout in slot 0. The private constructor hands
 * the slots to the superclass in its parameter order. No variables or expressions are bound, so
 * the binding makes no view updates, and the single dirty flag only tracks whether a rebind was
 * requested.
 */
package com.obnefen.conference3.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnefen.conference3.R;
import com.obnefen.conference3.ui.components.BadgedImageButton;
import com.obnefen.conference3.ui.components.VerticalTextView;
import com.obnefen.conference3.ui.layout.WindowInsetsFrameLayout;

public class FeaturedFragmentBindingImpl extends FeaturedFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the bindings index the private constructor casts; changing one requires
        // changing the matching cast there.
        sViewsWithIds.put(R.id.featWrapper, 1);
        sViewsWithIds.put(R.id.textureview_background, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.action_bar, 4);
        sViewsWithIds.put(R.id.btnAnnouncements, 5);
        sViewsWithIds.put(R.id.tv_confName, 6);
        sViewsWithIds.put(R.id.verticalTextView, 7);
        sViewsWithIds.put(R.id.rv_featCards, 8);
        sViewsWithIds.put(R.id.overlay, 9);
    }

    public FeaturedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at index 0 plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeaturedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. Slot 1 is featWrapper and slot 9 is
        // overlay; both are WindowInsetsFrameLayout, so swapping them would still compile.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[4]
            , (BadgedImageButton) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (WindowInsetsFrameLayout) bindings[1]
            , (WindowInsetsFrameLayout) bindings[9]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[8]
            , (TextureView) bindings[2]
            , (TextView) bindings[6]
            , (VerticalTextView) bindings[7]
            );
        // rootCoordinator is slot 0, the root itself; its tag is cleared before setRootTag stores
        // this binding on it.
        this.rootCoordinator.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, meaning a full rebind is pending.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is accepted and ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to data, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
