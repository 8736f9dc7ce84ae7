/*
 * Binds a SchedulableUI to the suggested featured card. setSched sets dirty flag 0 and
 * invalidateAll sets flag 1. executeBindings then writes the model's title and tags into tvTitle
 * and the tag container when either flag is set, and installs the click listener on the inner
 * ConstraintLayout only when flag 1 is set. Clicks arrive through an OnClickListener wrapper with
 * source id 1 and are forwarded to the current SchedulableUI together with its model. mDirtyFlags
 * is read and written inside synchronized(this) blocks everywhere except its initializer.
 */
package com.obnefen.conference3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.obnefen.conference3.BR;
import com.obnefen.conference3.R;
import com.obnefen.conference3.generated.callback.OnClickListener;
import com.obnefen.conference3.model.Schedulable;
import com.obnefen.conference3.ui.binding_adapters.FlexboxLayoutKt;
import com.obnefen.conference3.ui.model.SchedulableUI;

import java.util.List;

public class FeaturedCardItemSuggestedBindingImpl extends FeaturedCardItemSuggestedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These id lookups fill slots 4 to 9; slots 1 to 3 are not listed here and are the views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.iv_time, 4);
        sViewsWithIds.put(R.id.tv_nextForYou, 5);
        sViewsWithIds.put(R.id.tv_timeLeft, 6);
        sViewsWithIds.put(R.id.vw_separator, 7);
        sViewsWithIds.put(R.id.tv_info, 8);
        sViewsWithIds.put(R.id.iv_favourite, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback6;

    public FeaturedCardItemSuggestedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, three views reached without ids, and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeaturedCardItemSuggestedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[7]
            );
        // Clears the tags on the views in slots 0 to 3; setRootTag then stores this binding on
        // root.
        this.flTagContainer.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2). The click listener is installed again, and because the
                // title and tags test 0x3, they refresh too even if sched was never set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.sched == variableId) {
            // A value that is not a SchedulableUI throws ClassCastException at this cast.
            setSched((SchedulableUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSched(@Nullable SchedulableUI Sched) {
        // The field is written before the flag is raised, so the rebind reads the new value.
        this.mSched = Sched;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the change; requestRebind then schedules executeBindings
        // to update the views.
        notifyPropertyChanged(BR.sched);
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
            // The flags are copied and cleared under the lock, so a setSched during binding raises
            // a fresh flag and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<String> schedModelTags = null;
        Schedulable schedModel = null;
        SchedulableUI sched = mSched;
        String schedModelTitle = null;

        // 0x3 covers sched changed (0x1) or a full rebind (0x2). After setSched alone, dirtyFlags
        // is 0x1: 0x1 & 0x3 is nonzero, so the title and tags update, while 0x1 & 0x2 is 0, so the
        // listener is left as is.
        if ((dirtyFlags & 0x3L) != 0) {
                if (sched != null) {
                    // read sched.model
                    schedModel = sched.getModel();
                }


                // If sched or its model is null, the title and tags stay null and are passed to
                // the adapters as null.
                if (schedModel != null) {
                    // read sched.model.title
                    schedModelTitle = schedModel.getTitle();
                    // read sched.model.tags
                    schedModelTags = schedModel.getTags();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            FlexboxLayoutKt.putTags(this.flTagContainer, schedModelTags, true);
            TextViewBindingAdapter.setText(this.tvTitle, schedModelTitle);
        }
        // Only invalidateAll sets flag 1, so the listener is installed on the constructor's first
        // pass and on later full invalidations.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // sched
        SchedulableUI sched = mSched;
        // sched != null
        boolean schedJavaLangObjectNull = false;



        // The null check and the call below both use the local copy, so they see the same
        // SchedulableUI.
        schedJavaLangObjectNull = (sched) != (null);
        if (schedJavaLangObjectNull) {



            // sourceId is not checked because mCallback6 is the only wrapper. A click while sched
            // is null does nothing; otherwise the view and the current model, which may be null,
            // are passed on.
            sched.onClick(callbackArg_0, sched.getModel());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sched
        flag 1 (0x2L): null
    flag mapping end*/
}
