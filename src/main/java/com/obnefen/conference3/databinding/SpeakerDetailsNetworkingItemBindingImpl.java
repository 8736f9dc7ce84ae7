/*
 * Shows a network's name in a row and forwards clicks on the whole row to the NetworkUI item.
 * Binding state is a dirty mask: setNetwork sets 0x1 and invalidateAll sets 0x2. executeBindings
 * clears the mask, sets the name text when either bit is set, and installs the click listener only
 * when 0x2 is set. The listener is created once in the constructor and looks up the current item
 * at click time, so swapping items needs no new listener.
 */
package com.obnefen.conference3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnefen.conference3.BR;
import com.obnefen.conference3.R;
import com.obnefen.conference3.model.Network;

public class SpeakerDetailsNetworkingItemBindingImpl extends SpeakerDetailsNetworkingItemBinding implements com.obnefen.conference3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the arrow is found by id. Slot 0 is the root and slot 1 is the name text.
        sViewsWithIds.put(R.id.iv_arrowRight, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public SpeakerDetailsNetworkingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpeakerDetailsNetworkingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSpeakerdetailsNetworkingItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.obnefen.conference3.generated.callback.OnClickListener(this, 1);
        // Runs after the listener exists, so the first pass (mask 0x2) attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that re-attaches the click listener, so invalidateAll is
                // what installs it.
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
        boolean variableSet = true;
        // Other ids return false.
        if (BR.network == variableId) {
            setNetwork((com.obnefen.conference3.ui.model.NetworkUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetwork(@Nullable com.obnefen.conference3.ui.model.NetworkUI Network) {
        this.mNetwork = Network;
        synchronized(this) {
            // Sets only 0x1, so the next pass updates the text but leaves the existing listener in
            // place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.network);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnefen.conference3.ui.model.NetworkUI network = mNetwork;
        java.lang.String networkModelNetworkName = null;

        // Example: a mask of 0x1 from setNetwork gives 0x1 & 0x3 != 0 but 0x1 & 0x2 == 0. The text
        // changes and the listener is not touched.
        if ((dirtyFlags & 0x3L) != 0) {
            Network networkModel = null;

            if (network != null) {
                    // read network.model
                    networkModel = network.getModel();
            }
            // A null item or a null model both leave the name null, which is still passed to
            // setText.
            if (networkModel != null) {
                    // read network.model.networkName
                    networkModelNetworkName = networkModel.getNetworkName();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeakerdetailsNetworkingItem, networkModelNetworkName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // network != null
        boolean networkJavaLangObjectNull = false;
        // network
        com.obnefen.conference3.ui.model.NetworkUI network = mNetwork;



        // Reads mNetwork when the click happens, not when the row was bound. A null item makes the
        // click do nothing.
        networkJavaLangObjectNull = (network) != (null);
        if (networkJavaLangObjectNull) {




            // Passes the clicked view and the item's current model, read at click time.
            network.onClick(callbackArg_0, network.getModel());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): network
        flag 1 (0x2L): null
    flag mapping end*/
}
