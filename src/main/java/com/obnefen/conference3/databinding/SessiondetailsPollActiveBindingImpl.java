/*
 * Binds a poll-popup UI model onto a card that shows a live-poll label and a poll question.
 * setUiModel stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both then
 * ask the base binding to schedule a rebind. executeBindings later takes and clears the bits under
 * the object lock. When either bit is set, it reads the answered state, the poll question and the
 * click handler from the model and pushes them into the views. One reusable listener object
 * forwards card clicks to whichever model it last received.
 */
package com.obnefen.conference3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.conference3.BR;
import com.obnefen.conference3.R;

public class SessiondetailsPollActiveBindingImpl extends SessiondetailsPollActiveBinding {

    /**
     * There are no included layouts, so mapBindings resolves only views of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the placeholder view id to slot 3 of the bindings array. Slots 0 to 2 are the root
     * card, icLivepoll and the question view, as the constructor casts them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_pollactive_placeholder, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mUiModelOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so pending bindings are reported until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 4 view slots, matching the four indices the private
     * constructor reads.
     */
    public SessiondetailsPollActiveBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the casts: 1 is icLivepoll, 3 the placeholder, 2 the question and 0
     * the card. The 0 passed to super means no observable fields are tracked.
     */
    private SessiondetailsPollActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the view tags after mapping; setRootTag then ties this binding to the root view.
        this.icLivepoll.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPollactiveQuestion.setTag(null);
        setRootTag(root);
        // Forces a first full bind even if setUiModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment replaces any earlier bits, and 0x2 alone still passes the 0x3 mask in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The lock keeps the read consistent with writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.uiModel returns false. A value of the wrong type for uiModel throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.uiModel == variableId) {
            setUiModel((com.obnefen.conference3.ui.model.PollPopupUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.obnefen.conference3.ui.model.PollPopupUI UiModel) {
        // The field is written before the bit is set, so a rebind that sees bit 0x1 also sees the
        // new model.
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn that uiModel changed; requestRebind then schedules executeBindings
        // instead of running it here.
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so bits set during this pass wait for the next one
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults apply: not answered, null question and null listener,
        // so the card loses its click handler.
        boolean uiModelHasBeenAnswered = false;
        com.obnefen.conference3.ui.model.PollPopupUI uiModel = mUiModel;
        java.lang.String uiModelPollQuestion = null;
        com.obnefen.conference3.model.Poll uiModelPoll = null;
        com.obnefen.conference3.databinding.SessiondetailsPollActiveBindingImpl.OnClickListenerImpl uiModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The listener is created once and reused; setValue swaps in the current model.
                if (uiModel != null) {
                    // read uiModel.hasBeenAnswered
                    uiModelHasBeenAnswered = uiModel.getHasBeenAnswered();
                    // read uiModel.poll
                    uiModelPoll = uiModel.getPoll();
                    // read uiModel::onClick
                    if (mUiModelOnClickAndroidViewViewOnClickListener == null) {
                        mUiModelOnClickAndroidViewViewOnClickListener = new com.obnefen.conference3.databinding.SessiondetailsPollActiveBindingImpl.OnClickListenerImpl();
                    }
                    uiModelOnClickAndroidViewViewOnClickListener = mUiModelOnClickAndroidViewViewOnClickListener.setValue(uiModel);
                }
                // A model without a poll leaves the question null, and the question view then
                // shows no text.
                if (uiModelPoll != null) {
                    // read uiModel.poll.question
                    uiModelPollQuestion = uiModelPoll.getQuestion();
                }
        }
        // Either bit reaches here. For example, 0x2 from invalidateAll gives 0x2 & 0x3 = 2, so all
        // four views refresh together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The answered state drives both the label text and the card style.
            com.obnefen.conference3.ui.binding_adapters.TextViewKt.textForAnsweredPollCTA(this.icLivepoll, uiModelHasBeenAnswered);
            this.mboundView0.setOnClickListener(uiModelOnClickAndroidViewViewOnClickListener);
            com.obnefen.conference3.ui.binding_adapters.CardViewKt.styleForHasBeenAnswered(this.mboundView0, uiModelHasBeenAnswered);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPollactiveQuestion, uiModelPollQuestion);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose onClick runs; it is replaced on each rebind.
         */
        private com.obnefen.conference3.ui.model.PollPopupUI value;
        /**
         * Returning null for a null model makes setOnClickListener clear the handler.
         */
        public OnClickListenerImpl setValue(com.obnefen.conference3.ui.model.PollPopupUI value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Needs a non-null value. The listener is attached only when setValue returned this.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
