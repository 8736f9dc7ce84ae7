/*
 * Binds the active poll fragment layout. It pushes the current value of the activePoll LiveData
 * into the included poll layout and sends clicks on the submit text to the poll's onSubmit
 * callback. Setters and observed changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those flags, updates only the views the bits cover, and
 * then runs the included layout's bindings. Bit 0x1 is the included binding, 0x2 is the activePoll
 * LiveData and 0x8 is a full refresh. The mask 0xa tests both 0x2 and 0x8, so a full refresh also
 * re-reads the poll.
 */
package com.obnefen.conference3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.conference3.BR;
import com.obnefen.conference3.R;
import com.obnefen.conference3.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivePollFragmentBindingImpl extends ActivePollFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    static {
        // There are seven view slots in all. Slot 1, the ConstraintLayout, contains the
        // polling_poll include, and that include's binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"polling_poll"},
                new int[]{3},
                new int[]{R.layout.polling_poll});
        // These views are found by id rather than by binding expression, and each is paired with
        // its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_scrollContainer, 4);
        sViewsWithIds.put(R.id.tv_timeleft, 5);
        sViewsWithIds.put(R.id.tv_question_placeholder, 6);
    }

    public ActivePollFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivePollFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives slot 0 to the included binding and slot 1 to the
        // activePoll LiveData, matching the cases in onFieldChange. The array indices used here
        // must match the slots set up in the static block.
        super(bindingComponent, root, 2
                , (com.obnefen.conference3.databinding.PollingPollBinding) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        // Registers the included binding as a child so that its changes feed into this binding's
        // dirty state.
        setContainedBinding(this.inclPollview);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvActionSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the full-refresh bit 0x8. executeBindings turns that
            // bit into a poll read and installs the click listener.
            mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated separately because this binding's flags do not cover
        // its views.
        inclPollview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (inclPollview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.activePoll == variableId) {
            setActivePoll((androidx.lifecycle.LiveData<com.obnefen.conference3.ui.model.PollUI>) variable);
        } else if (BR.pollVM == variableId) {
            setPollVM((com.obnefen.conference3.ui.polling.PollingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivePoll(@Nullable androidx.lifecycle.LiveData<com.obnefen.conference3.ui.model.PollUI> ActivePoll) {
        // Moves the slot 1 observer to the new LiveData before storing it. After that, changes
        // from the old LiveData no longer mark this binding dirty.
        updateLiveDataRegistration(1, ActivePoll);
        this.mActivePoll = ActivePoll;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activePoll);
        super.requestRebind();
    }

    @Override
    public void setPollVM(@Nullable com.obnefen.conference3.ui.polling.PollingViewModel PollVM) {
        // Only stores the view model. It sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mPollVM = PollVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included layout's LiveData observers follow the same
        // lifecycle.
        inclPollview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given when the observer was registered: 0 for the included
        // binding, 1 for activePoll. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeInclPollview((com.obnefen.conference3.databinding.PollingPollBinding) object, fieldId);
            case 1:
                return onChangeActivePoll((androidx.lifecycle.LiveData<com.obnefen.conference3.ui.model.PollUI>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclPollview(com.obnefen.conference3.databinding.PollingPollBinding InclPollview, int fieldId) {
        // A change to a single named property returns false here and leaves the flags untouched.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeActivePoll(androidx.lifecycle.LiveData<com.obnefen.conference3.ui.model.PollUI> ActivePoll, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. Changes that arrive during the update then
        // set fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnefen.conference3.ui.model.PollUI activePollGetValue = null;
        androidx.lifecycle.LiveData<com.obnefen.conference3.ui.model.PollUI> activePoll1 = null;

        // Example: after setActivePoll the flags are 0x2, and 0x2 & 0xa is nonzero, so the current
        // poll value is read. A null LiveData leaves the value null, and setPoll receives null.
        if ((dirtyFlags & 0xaL) != 0) {
            activePoll1 = mActivePoll;

            if (activePoll1 != null) {
                // read activePoll.getValue()
                activePollGetValue = activePoll1.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.inclPollview.setPoll(activePollGetValue);
        }
        // The listener is installed only on a full refresh because mCallback10 is final and never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvActionSubmit.setOnClickListener(mCallback10);
        }
        // Runs the included layout's pending bindings in the same pass, after its poll has been
        // set.
        executeBindingsOn(inclPollview);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        androidx.lifecycle.LiveData<com.obnefen.conference3.ui.model.PollUI> activePoll = mActivePoll;
        // Each null check ends the click quietly: a missing LiveData, a missing current value or a
        // missing onSubmit callback all make the click do nothing.
        if (activePoll != null) {
            com.obnefen.conference3.ui.model.PollUI activePollValue = activePoll.getValue();
            if (activePollValue != null) {
                Function0<Unit> onSubmit = activePollValue.getOnSubmit();
                if (onSubmit != null) {
                    onSubmit.invoke();
                }
            }
        }
    }
}
