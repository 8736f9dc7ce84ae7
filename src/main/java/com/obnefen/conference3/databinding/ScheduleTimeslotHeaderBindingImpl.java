/*
 * Concrete binding for the timeslot header, whose root TextView is its only bound view.
 * setTimeSlot stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. Later, executeBindings takes and clears the flags. If either bit is set and a timeslot
 * exists, it passes the view and the timeslot to the formatTimeslot adapter.
 */
package com.obnefen.conference3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.conference3.BR;

/**
 * Binds schedule_timeslot_header: its root text shows the start and end time of timeSlot.
 */
public class ScheduleTimeslotHeaderBindingImpl extends ScheduleTimeslotHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ScheduleTimeslotHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ScheduleTimeslotHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which matches an onFieldChange
        // that always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; the 0x3 mask in
                // executeBindings treats either bit alike.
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
        // Any other id returns false and stores nothing; a value of another type fails the cast.
        if (BR.timeSlot == variableId) {
            setTimeSlot((com.obnefen.conference3.model.SimpleTimeslot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimeSlot(@Nullable com.obnefen.conference3.model.SimpleTimeslot TimeSlot) {
        this.mTimeSlot = TimeSlot;
        synchronized(this) {
            // ORed, so a pending full refresh from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeSlot);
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
            // Copying and clearing under one lock means a setter that runs during the pass sets a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnefen.conference3.model.SimpleTimeslot timeSlot = mTimeSlot;

        // The adapter takes a non-null timeslot, so a pass before one is set leaves the text as is.
        if ((dirtyFlags & 0x3L) != 0 && timeSlot != null) {

            com.obnefen.conference3.ui.binding_adapters.TextViewKt.formatTimeslot(this.mboundView0, timeSlot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeSlot
        flag 1 (0x2L): null
    flag mapping end*/
}
