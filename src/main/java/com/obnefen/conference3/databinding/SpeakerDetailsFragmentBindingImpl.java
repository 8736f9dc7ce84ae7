/*
 * Fills the speaker details screen from a FullSpeaker by copying its portrait URL, bio HTML, name
 * and tagline into four views through binding adapters. Its state is a 64-bit dirty mask guarded
 * by synchronized(this): setSpeaker sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes
 * and clears the mask before it reads the speaker. The constructor maps the inflated views into a
 * 12-slot array, passes them to the superclass and calls invalidateAll, so the first pass binds
 * the current speaker, or null if none was set.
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
import com.obnefen.conference3.model.FullSpeaker;

public class SpeakerDetailsFragmentBindingImpl extends SpeakerDetailsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slots 0 to 4 are not
        // listed here; they hold the root and the four views that receive speaker data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.speakerdetails_actionbar, 6);
        sViewsWithIds.put(R.id.swipe, 7);
        sViewsWithIds.put(R.id.tv_speakerdetails_networkingtext, 8);
        sViewsWithIds.put(R.id.rvNetworking, 9);
        sViewsWithIds.put(R.id.tv_speakerdetails_sessiontext, 10);
        sViewsWithIds.put(R.id.rvSessions, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public SpeakerDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one past the highest index (11) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order follows the superclass parameter list, not the index order. For example, slot 4
     * is the bio text view and slot 2 is the tagline.
     */
    private SpeakerDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the root and on the views that receive speaker data once they have
        // been mapped.
        this.ivSpeakerdetailsPortrait.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSpeakerdetailsSpeakerBio.setTag(null);
        this.tvSpeakerdetailsSpeakername.setTag(null);
        this.tvTagline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, so earlier bits are dropped. 0x2
                // alone is enough because executeBindings tests against 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // setSpeaker or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false.
        if (BR.speaker == variableId) {
            setSpeaker((FullSpeaker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpeaker(@Nullable FullSpeaker Speaker) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mSpeaker = Speaker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first. The views change later, when the scheduled rebind runs
        // executeBindings.
        notifyPropertyChanged(BR.speaker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setSpeaker that arrives during a
            // pass sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String speakerBioHtml = null;
        java.lang.String speakerName = null;
        com.obnefen.conference3.model.FullSpeaker speaker = mSpeaker;
        java.lang.String speakerTagline = null;
        java.lang.String speakerPortraitThumbUrl = null;

        // Example: after setSpeaker the mask is 0x1, and 0x1 & 0x3 = 0x1, so the block runs. After
        // invalidateAll the mask is 0x2, and the block runs too.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null speaker the four strings stay null, and they are still passed to the
                // adapters as null.
                if (speaker != null) {
                    // read speaker.bioHtml
                    speakerBioHtml = speaker.getBioHtml();
                    // read speaker.name
                    speakerName = speaker.getName();
                    // read speaker.tagline
                    speakerTagline = speaker.getTagline();
                    // read speaker.portraitThumbUrl
                    speakerPortraitThumbUrl = speaker.getPortraitThumbUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The portrait goes through a custom loader with a third argument of true, and the bio
            // goes through putHtml. Name and tagline use the standard setText adapter.
            com.obnefen.conference3.ui.binding_adapters.ImageViewAdaptersKt.loadImageByUrl(this.ivSpeakerdetailsPortrait, speakerPortraitThumbUrl, true);
            com.obnefen.conference3.ui.binding_adapters.TextViewKt.putHtml(this.tvSpeakerdetailsSpeakerBio, speakerBioHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeakerdetailsSpeakername, speakerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagline, speakerTagline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): speaker
        flag 1 (0x2L): null
    flag mapping end*/
}
