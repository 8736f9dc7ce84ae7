/*
 * Shows one Poll: its question goes into a TextView and its answer options are handed to a
 * LinearLayout adapter. setModel or setVariable stores the model, raises flag 0x1L and requests a
 * rebind. executeBindings later takes and clears the flags under the lock, reads the question and
 * answers from the model, and applies both. invalidateAll raises flag 0x2L instead, so a full
 * rebind repeats the same two steps with whatever model is held.
 */
package com.obnefen.conference3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.conference3.BR;

/**
 * Binds finished_poll_fragment: the question of the poll in model and one result row per answer.
 */
public class FinishedPollFragmentBindingImpl extends FinishedPollFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FinishedPollFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root (0), the question TextView (1) and the answers container (2). All
        // three are located by their binding tags because no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FinishedPollFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind flag. The model flag 0x1L stays clear, yet either flag
                // leads to the same work.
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
        // BR.model is the only id accepted. Any other id returns false and leaves the binding
        // unchanged. A value that is not a Poll fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.obnefen.conference3.model.Poll) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnefen.conference3.model.Poll Model) {
        // The field is written before the flag is raised, so the pass that follows reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that model changed.
        notifyPropertyChanged(BR.model);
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
            // Copying and clearing the flags under the lock means a setModel during the pass
            // raises a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelQuestion = null;
        java.util.List<com.obnefen.conference3.model.PollAnswer> modelAnswerOptions = null;
        com.obnefen.conference3.model.Poll model = mModel;

        // 0x3L covers both the model flag and the full-rebind flag. For example, a setModel after
        // the first pass leaves the flags at 0x1L, and 0x1L & 0x3L is nonzero, so the values are
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both locals stay null. The TextView then gets null text and
                // the adapter gets a null list.
                if (model != null) {
                    // read model.question
                    modelQuestion = model.getQuestion();
                    // read model.answerOptions
                    modelAnswerOptions = model.getAnswerOptions();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelQuestion);
            // The adapter builds the rows after the container's next layout, replacing earlier ones.
            com.obnefen.conference3.ui.binding_adapters.LinearLayoutKt.putRespondedAnswerOptions(this.mboundView2, modelAnswerOptions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
