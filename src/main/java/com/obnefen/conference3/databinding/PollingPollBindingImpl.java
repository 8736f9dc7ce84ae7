/*
 * Applies a PollUI to the polling_poll views. setPoll stores the poll and sets flag 0x1. Each
 * scheduled pass of executeBindings then copies the question into the TextView and hands the
 * answers to putAnswerOptions for the RadioGroup. invalidateAll, hasPendingBindings and
 * executeBindings share the dirty flags to decide whether a pass has work. The flags are read and
 * cleared under the object's lock, so a change made mid-pass is kept for the next pass. No
 * observable fields are watched, so only setPoll or invalidateAll starts a rebind.
 */
package com.obnefen.conference3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.conference3.BR;

/**
 * Binds polling_poll: the question of the open poll and a radio button for each of its answers.
 */
public class PollingPollBindingImpl extends PollingPollBinding  {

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
    private final android.widget.RadioGroup mboundView2;

    public PollingPollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are found by their binding tags: index 0 is the root LinearLayout, 1 the
        // question TextView and 2 the RadioGroup; no views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PollingPollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the view is held in a field, its binding tag has served its purpose and is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioGroup) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, so the first pass sees all three views; it replaces the
        // all-ones start value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 alone marks a full rebind, and it still passes the 0x3 test in
                // executeBindings.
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
        // Only the poll variable is known here; any other id returns false and leaves the binding
        // unchanged.
        if (BR.poll == variableId) {
            setPoll((com.obnefen.conference3.ui.model.PollUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPoll(@Nullable com.obnefen.conference3.ui.model.PollUI Poll) {
        this.mPoll = Poll;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poll);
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
        com.obnefen.conference3.model.Poll pollPoll = null;
        java.lang.String pollPollQuestion = null;
        java.util.List<com.obnefen.conference3.ui.model.PollAnswerUI> pollPollAnswersUI = null;
        com.obnefen.conference3.ui.model.PollUI poll = mPoll;

        // Example: after setPoll on a bound view the flags are 0x1, and 0x1 & 0x3 is 1, so both
        // the reads and the view updates run. A null poll leaves the question and the answers
        // null, and those nulls reach setText and putAnswerOptions.
        if ((dirtyFlags & 0x3L) != 0) {



                if (poll != null) {
                    // read poll.poll
                    pollPoll = poll.getPoll();
                    // read poll.pollAnswersUI
                    pollPollAnswersUI = poll.getPollAnswersUI();
                }


                if (pollPoll != null) {
                    // read poll.poll.question
                    pollPollQuestion = pollPoll.getQuestion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pollPollQuestion);
            // The adapter adds the buttons once; later passes keep them.
            com.obnefen.conference3.ui.binding_adapters.RadioGroupKt.putAnswerOptions(this.mboundView2, pollPollAnswersUI);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poll
        flag 1 (0x2L): null
    flag mapping end*/
}
