/*
 * Binds one speaker list row: the row's portrait image and two text views are filled from the
 * model held by a SpeakerlistSpeakerUI, and a click on the row's root goes to that UI object's
 * onClick. Calling setUiModel sets dirty bit 0x1 and asks for a rebind. Calling invalidateAll sets
 * bit 0x2, which also attaches the click listener. executeBindings takes and clears the dirty bits
 * under the object's lock, then reads the model once and writes every view whose bit is set. All
 * reads and writes of mDirtyFlags happen inside synchronized(this).
 */
package com.obnefen.conference3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.conference3.BR;

public class SpeakerListSpeakerItemBindingImpl extends SpeakerListSpeakerItemBinding implements com.obnefen.conference3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public SpeakerListSpeakerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array that the private constructor reads by index: 0 is
        // the root, 1 the portrait, 2 the name and 3 the one-liner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SpeakerListSpeakerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.ivSessionSpeakerPortrait.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.tvSessionSpeakerName.setTag(null);
        this.tvSessionSpeakerOneLiner.setTag(null);
        // Stores this binding on the root view, so later lookups on that view find this instance.
        setRootTag(root);
        // listeners
        clickCallback = new com.obnefen.conference3.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x2, so the first executeBindings pass fills the
        // views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 is dropped. That is
                // harmless: 0x2 alone still passes the 0x3 test, so the views are rebuilt from the
                // current mUiModel.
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
        // Any other id returns false so the caller knows it was not handled here.
        if (BR.uiModel == variableId) {
            setUiModel((com.obnefen.conference3.ui.model.SpeakerlistSpeakerUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiModel(@Nullable com.obnefen.conference3.ui.model.SpeakerlistSpeakerUI UiModel) {
        // Only the flag update is locked; the field write comes before it. notifyPropertyChanged
        // then signals that uiModel changed, and requestRebind schedules executeBindings.
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes made inside the UI model do not show up on their own; they appear only after
        // setUiModel or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a setUiModel call racing with this
        // one is either handled now or leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiModelModelTagline = null;
        com.obnefen.conference3.model.SimpleSpeaker uiModelModel = null;
        java.lang.String uiModelModelName = null;
        java.lang.String uiModelModelPortraitUrl = null;
        com.obnefen.conference3.ui.model.SpeakerlistSpeakerUI uiModel = mUiModel;

        // Either bit re-reads the model. For example, after setUiModel alone the flags are 0x1, so
        // the view writes run but the listener block, which needs 0x2, is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (uiModel != null) {
                    // read uiModel.model
                    uiModelModel = uiModel.getModel();
                }


                // If the UI model or its model is null, all three strings stay null, so the texts
                // and the portrait url are set to null.
                if (uiModelModel != null) {
                    // read uiModel.model.tagline
                    uiModelModelTagline = uiModelModel.getTagline();
                    // read uiModel.model.name
                    uiModelModelName = uiModelModel.getName();
                    // read uiModel.model.portraitUrl
                    uiModelModelPortraitUrl = uiModelModel.getPortraitUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obnefen.conference3.ui.binding_adapters.ImageViewAdaptersKt.loadImageByUrl(this.ivSessionSpeakerPortrait, uiModelModelPortraitUrl, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSessionSpeakerName, uiModelModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSessionSpeakerOneLiner, uiModelModelTagline);
        }
        // The listener is attached only on a full invalidation, which the constructor triggers;
        // clickCallback never changes afterwards.
        if ((dirtyFlags & 0x2L) != 0) {

            this.boundRoot.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obnefen.conference3.ui.model.SpeakerlistSpeakerUI uiModel = mUiModel;
        // uiModel != null
        boolean uiModelJavaLangObjectNull = false;


        // A click made before any UI model is set does nothing. Otherwise the clicked view and the
        // model read at click time are passed on.
        uiModelJavaLangObjectNull = (uiModel) != (null);
        if (uiModelJavaLangObjectNull) {


            uiModel.onClick(callbackArg_0, uiModel.getModel());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
