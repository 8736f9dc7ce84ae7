/*
 * Binds one simple speaker item: a portrait and a name come from the model inside a
 * SimpleSpeakerUI, and a click on the root calls that UI object's onClick. Bit 0x1 marks a new UI
 * model and bit 0x2 marks full invalidation. executeBindings copies and clears both bits under the
 * lock, writes the portrait and name when either is set, and attaches the click listener only on
 * 0x2.
 */
package com.obnefen.conference3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.conference3.BR;

public class SpeakerSimpleItemBindingImpl extends SpeakerSimpleItemBinding implements com.obnefen.conference3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public SpeakerSimpleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root, 1 the portrait and 2 the name, matching the
        // indices read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpeakerSimpleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so model changes show only through setUiModel or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.ivSessionSpeakerPortrait.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.tvSessionSpeakerName.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.obnefen.conference3.generated.callback.OnClickListener(this, 1);
        // Overwrites the initial all-ones flags with 0x2, so the first pass fills both views and
        // sets the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment discards a pending 0x1, but the 0x3 mask still catches 0x2, so
                // the views are refreshed anyway.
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
        // Other ids return false as not handled.
        if (BR.uiModel == variableId) {
            // Passing an object that is not a SimpleSpeakerUI throws in this cast.
            setUiModel((com.obnefen.conference3.ui.model.SimpleSpeakerUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiModel(@Nullable com.obnefen.conference3.ui.model.SimpleSpeakerUI UiModel) {
        // After the flag is set, notifyPropertyChanged reports the uiModel change and
        // requestRebind schedules a later executeBindings pass.
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiModel);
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
        java.lang.String uiModelModelName = null;
        com.obnefen.conference3.model.SimpleSpeaker uiModelModel = null;
        java.lang.String uiModelModelPortraitUrl = null;
        // Reading mUiModel once keeps both views fed from the same object during this pass.
        com.obnefen.conference3.ui.model.SimpleSpeakerUI uiModel = mUiModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (uiModel != null) {
                    // read uiModel.model
                    uiModelModel = uiModel.getModel();
                }


                // A null UI model or model leaves the name and url null, and they are passed on as
                // null.
                if (uiModelModel != null) {
                    // read uiModel.model.name
                    uiModelModelName = uiModelModel.getName();
                    // read uiModel.model.portraitUrl
                    uiModelModelPortraitUrl = uiModelModel.getPortraitUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obnefen.conference3.ui.binding_adapters.ImageViewAdaptersKt.loadImageByUrl(this.ivSessionSpeakerPortrait, uiModelModelPortraitUrl, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSessionSpeakerName, uiModelModelName);
        }
        // Setting flags only to 0x1 never reattaches the listener; it stays from the constructor
        // pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.boundRoot.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obnefen.conference3.ui.model.SimpleSpeakerUI uiModel = mUiModel;
        // uiModel != null
        boolean uiModelJavaLangObjectNull = false;


        // Clicks made while no UI model is set are dropped. Otherwise onClick gets the view and
        // the model read at click time.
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
