/*
 * Drives the schedule screen from a ScheduleViewModel. setScheduleVM stores the model and marks it
 * dirty. executeBindings then reads the model's selectedFilterData LiveData, observes it as local
 * field 0 and sets the favourites switch from isFavouriteFilteringEnabled. When that LiveData
 * changes, onFieldChange sets bit 0x1 so the next pass rechecks the switch. The 0x4 bit, set only
 * by invalidateAll, shows the filter button and installs two listeners: clicks go to clickFilters
 * and toggles go to setFilterByFavourites.
 */
package com.obnefen.conference3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnefen.conference3.BR;
import com.obnefen.conference3.R;
import com.obnefen.conference3.generated.callback.OnCheckedChangeListener;
import com.obnefen.conference3.generated.callback.OnClickListener;

public class ScheduleFragmentBindingImpl extends ScheduleFragmentBinding implements com.obnefen.conference3.generated.callback.OnClickListener.Listener, com.obnefen.conference3.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 (root, switch, filter button) are not listed; this table covers slots 3 to
        // 6, and the private constructor must cast each index to the matching widget type.
        sViewsWithIds.put(R.id.schedule_appbar, 3);
        sViewsWithIds.put(R.id.schedule_actionbar, 4);
        sViewsWithIds.put(R.id.tabview_tabsLayout, 5);
        sViewsWithIds.put(R.id.viewpager_schedule, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    /**
     * The ids 1 and 2 given to these wrappers come back as sourceId in the callback methods; both
     * callbacks ignore it because each kind of listener has one source.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback11;

    public ScheduleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScheduleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the selectedFilterData LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.obnefen.conference3.ui.components.BadgedImageButton) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // The layout tags on the filter button, root and switch are only needed while mapping, so
        // they are cleared before the binding is recorded on root.
        this.btnFilters.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swToggleFavourite.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 2);
        // Both listeners exist before invalidateAll requests the first pass, which installs them
        // under the 0x4 bit.
        mCallback11 = new OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but the 0x7 blocks in executeBindings still run because 0x4 is
                // inside that mask.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, so a caller can tell the variable is not part of this
        // layout.
        if (BR.scheduleVM == variableId) {
            setScheduleVM((com.obnefen.conference3.ui.schedule.ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScheduleVM(@Nullable com.obnefen.conference3.ui.schedule.ScheduleViewModel ScheduleVM) {
        this.mScheduleVM = ScheduleVM;
        synchronized(this) {
            // Bit 0x2 falls only under the 0x7 mask, so a new model re-reads selectedFilterData
            // and resubscribes without reinstalling the listeners.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding see that scheduleVM changed.
        notifyPropertyChanged(BR.scheduleVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the LiveData registered by updateLiveDataRegistration(0, ...); any
                // other index is not observed and yields false.
                return onChangeScheduleVMSelectedFilterData((androidx.lifecycle.LiveData<com.obnefen.conference3.model.ScheduleFilterDataObject>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleVMSelectedFilterData(androidx.lifecycle.LiveData<com.obnefen.conference3.model.ScheduleFilterDataObject> ScheduleVMSelectedFilterData, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during the
            // view updates sets new bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean scheduleVMSelectedFilterDataIsFavouriteFilteringEnabledBoolean = false;
        androidx.lifecycle.LiveData<com.obnefen.conference3.model.ScheduleFilterDataObject> scheduleVMSelectedFilterData = null;
        com.obnefen.conference3.ui.schedule.ScheduleViewModel scheduleVM = mScheduleVM;
        com.obnefen.conference3.model.ScheduleFilterDataObject scheduleVMSelectedFilterDataGetValue = null;

        // 0x7 is 0x1 | 0x2 | 0x4, so a LiveData change, a new model or a full invalidate
        // recomputes the switch. Example: after only setScheduleVM, dirtyFlags is 0x2; 0x2 & 0x7 =
        // 2, so this block runs while the 0x4 block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (scheduleVM != null) {
                    // read scheduleVM.selectedFilterData
                    scheduleVMSelectedFilterData = scheduleVM.getSelectedFilterData();
                }
                // Passing null when there is no model or no LiveData drops any earlier
                // subscription; registering the current LiveData keeps onFieldChange informed.
                updateLiveDataRegistration(0, scheduleVMSelectedFilterData);


                if (scheduleVMSelectedFilterData != null) {
                    // read scheduleVM.selectedFilterData.getValue()
                    scheduleVMSelectedFilterDataGetValue = scheduleVMSelectedFilterData.getValue();
                }


                // With no model, no LiveData or no current value, the boolean stays false and the
                // switch shows unchecked.
                if (scheduleVMSelectedFilterDataGetValue != null) {
                    // read scheduleVM.selectedFilterData.getValue().isFavouriteFilteringEnabled()
                    scheduleVMSelectedFilterDataIsFavouriteFilteringEnabledBoolean = scheduleVMSelectedFilterDataGetValue.isFavouriteFilteringEnabled();
                }
        }
        // This runs only after invalidateAll, including the one in the constructor, and never
        // after a model or LiveData change alone.
        if ((dirtyFlags & 0x4L) != 0) {

            com.obnefen.conference3.ui.binding_adapters.ViewKt.visibleOrGone(this.btnFilters, true);
            this.btnFilters.setOnClickListener(mCallback12);
            // The null InverseBindingListener means the switch never writes back into the model
            // here; toggles reach the model only through mCallback11.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swToggleFavourite, mCallback11, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swToggleFavourite, scheduleVMSelectedFilterDataIsFavouriteFilteringEnabledBoolean);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so one set after binding is used; with no model the
        // click does nothing.
        com.obnefen.conference3.ui.schedule.ScheduleViewModel scheduleVM = mScheduleVM;
        boolean scheduleVMJavaLangObjectNull = false;



        scheduleVMJavaLangObjectNull = (scheduleVM) != (null);
        if (scheduleVMJavaLangObjectNull) {
            scheduleVM.clickFilters();
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        com.obnefen.conference3.ui.schedule.ScheduleViewModel scheduleVM = mScheduleVM;
        boolean scheduleVMJavaLangObjectNull = false;



        scheduleVMJavaLangObjectNull = (scheduleVM) != (null);
        if (scheduleVMJavaLangObjectNull) {
            // Receives the switch's new checked state. The listener stays installed, so a change
            // made by setChecked in executeBindings also arrives here.
            scheduleVM.setFilterByFavourites(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleVM.selectedFilterData
        flag 1 (0x2L): scheduleVM
        flag 2 (0x4L): null
    flag mapping end*/
}
