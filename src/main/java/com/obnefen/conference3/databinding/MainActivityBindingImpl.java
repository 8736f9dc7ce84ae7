/*
 * Binds main_activity and keeps the unread badge on the bottom navigation current. Three dirty
 * bits drive it: 0x1 when the observed unread-count LiveData changes, 0x2 when setAnnouncementsVM
 * stores a new model, and 0x4 from invalidateAll. executeBindings takes and clears the bits under
 * the lock and re-reads the count from the current model. It then moves the LiveData observer,
 * local field 0, to that model's LiveData and passes the unboxed count to
 * unreadAnnouncementsLabel.
 */
package com.obnefen.conference3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.conference3.BR;
import com.obnefen.conference3.R;

/**
 * Binds main_activity. The bottom navigation shows announcementsVM.unreadAnnouncementCount as a
 * badge; that LiveData is observed as local field 0 once a lifecycle owner is set.
 */
public class MainActivityBindingImpl extends MainActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the bottom navigation, which carries an expression and is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.splash_overlay, 2);
        sViewsWithIds.put(R.id.iv_splashlogo, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the bottom navigation found by tag as slot 1, and the overlay and
        // logo found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for the unread-count
        // LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the tag by which mapBindings found the navigation, as is done for the root below.
        this.bottomNavigation.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id is refused with false, leaving the binding unchanged.
        if (BR.announcementsVM == variableId) {
            setAnnouncementsVM((com.obnefen.conference3.ui.announcements.AnnouncementsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnnouncementsVM(@Nullable com.obnefen.conference3.ui.announcements.AnnouncementsViewModel AnnouncementsVM) {
        this.mAnnouncementsVM = AnnouncementsVM;
        synchronized(this) {
            // Or-ing in 0x2 keeps any bits already pending, so an unread change and a new model
            // that arrive before one pass are handled together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.announcementsVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnnouncementsVMUnreadAnnouncementCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnnouncementsVMUnreadAnnouncementCount(androidx.lifecycle.LiveData<java.lang.Integer> AnnouncementsVMUnreadAnnouncementCount, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true, which makes ViewDataBinding
        // schedule a rebind; other field ids are ignored.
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
        // Copying and zeroing the flags under the lock means changes that arrive during the pass
        // set new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> announcementsVMUnreadAnnouncementCount = null;
        java.lang.Integer announcementsVMUnreadAnnouncementCountGetValue = null;
        int safeUnboxAnnouncementsVMUnreadAnnouncementCountGetValue = 0;
        com.obnefen.conference3.ui.announcements.AnnouncementsViewModel announcementsVM = mAnnouncementsVM;

        // Mask 0x7 covers all three bits, so a new model, a changed count or a full invalidation
        // each recompute the badge. For example, setAnnouncementsVM(null) sets 0x2, and the model
        // is null, so the LiveData stays null and is unregistered. The value also stays null,
        // safeUnbox yields 0, and the label is set with 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (announcementsVM != null) {
                    // read announcementsVM.unreadAnnouncementCount
                    announcementsVMUnreadAnnouncementCount = announcementsVM.getUnreadAnnouncementCount();
                }
                // Moves the observer to the current LiveData; a null view model drops it.
                updateLiveDataRegistration(0, announcementsVMUnreadAnnouncementCount);


                if (announcementsVMUnreadAnnouncementCount != null) {
                    // read announcementsVM.unreadAnnouncementCount.getValue()
                    announcementsVMUnreadAnnouncementCountGetValue = announcementsVMUnreadAnnouncementCount.getValue();
                }


                // No value yet counts as 0, which shows no badge.
                safeUnboxAnnouncementsVMUnreadAnnouncementCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(announcementsVMUnreadAnnouncementCountGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass with a dirty bit, even when the count has not changed since the
            // previous pass.
            com.obnefen.conference3.ui.binding_adapters.BottomNavigationViewKt.unreadAnnouncementsLabel(this.bottomNavigation, safeUnboxAnnouncementsVMUnreadAnnouncementCountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): announcementsVM.unreadAnnouncementCount
        flag 1 (0x2L): announcementsVM
        flag 2 (0x4L): null
    flag mapping end*/
}
