/*
 * Binds a single TextView row to a RespondedPollsUI: the text shows the responded count, and a
 * click runs the model's onClick. setUiModel raises flag 0x1L, and invalidateAll raises 0x2L;
 * executeBindings rebuilds the text on either flag. It attaches the one click listener only on
 * 0x2L. Clicks reach _internalCallbackOnClick through the listener created in the constructor,
 * which reads the current model at click time.
 */
package com.obnefen.conference3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.conference3.BR;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds finished_polls: its root row shows how many polls were answered and, when clicked, calls
 * uiModel.onClick.
 */
public class FinishedPollsBindingImpl extends FinishedPollsBinding implements com.obnefen.conference3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FinishedPollsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root TextView is the only view bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FinishedPollsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obnefen.conference3.generated.callback.OnClickListener(this, 1);
        // mCallback1 must already exist here, because the pass this call schedules attaches it to
        // the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind flag is also the only flag that attaches the click listener.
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
        // BR.uiModel is the only id accepted. Any other id returns false and stores nothing. A
        // value of another type fails the cast with ClassCastException.
        if (BR.uiModel == variableId) {
            setUiModel((com.obnefen.conference3.ui.model.RespondedPollsUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiModel(@Nullable com.obnefen.conference3.ui.model.RespondedPollsUI UiModel) {
        // The field is set before the flag is raised, so the next pass and any click after this
        // line see the new model.
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiModel);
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
            // Clearing the flags under the lock lets a setUiModel made during this pass raise its
            // flag again for the next pass.
            mDirtyFlags = 0;
        }
        int uiModelRespondedCount = 0;
        java.lang.String finishedPollsUiModelRespondedCount = null;
        com.obnefen.conference3.ui.model.RespondedPollsUI uiModel = mUiModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model, the count stays 0, so the row reads "Finished polls: 0". A
                // respondedCount of 3 gives "Finished polls: 3".
                if (uiModel != null) {
                    // read uiModel.respondedCount
                    uiModelRespondedCount = uiModel.getRespondedCount();
                }


                // ("Finished polls: ") + (uiModel.respondedCount)
                finishedPollsUiModelRespondedCount = ("Finished polls: ") + (uiModelRespondedCount);
        }
        // The listener object never changes, so it is attached only on a full rebind and not on
        // each setUiModel.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either flag, because 0x3L covers both 0x1L and 0x2L.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, finishedPollsUiModelRespondedCount);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obnefen.conference3.ui.model.RespondedPollsUI uiModel = mUiModel;
        // uiModel and its onClick are read when the click happens, not during binding, so a model
        // set after the last pass is the one invoked. sourceId is not checked because 1 is the
        // only callback.
        Function0<Unit> uiModelOnClick = null;

        // A click with no model set does nothing.
        if (uiModel != null) {
            // read uiModel.onClick
            uiModelOnClick = uiModel.getOnClick();
            // If the model's onClick is null, the click does nothing.
            if (uiModelOnClick != null) {
                uiModelOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
