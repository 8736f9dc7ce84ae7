/*
 * Fills one schedule_session row from a SchedulableUI and routes the row's two clicks back to it.
 * setUiModel stores the model and sets dirty flag 0x1. executeBindings then reads the title, tags,
 * room, recording and video state, speakers and favourite state, each read guarded against null,
 * and pushes them into the row's views through binding adapters. The constructor creates two click
 * listeners once, and the first full pass attaches them; both forward to _internalCallbackOnClick,
 * which reads mUiModel at click time. All flag reads and writes happen under the object's lock, so
 * a change made during a pass schedules another pass.
 */
package com.obnefen.conference3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.conference3.BR;
import com.obnefen.conference3.R;

/**
 * Binds a schedule_session row from uiModel. Clicking the row calls uiModel.onClick and clicking
 * the star calls uiModel.onFavouriteClick, which updates the star and the sign-in text itself.
 */
public class ScheduleSessionBindingImpl extends ScheduleSessionBinding implements com.obnefen.conference3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ScheduleSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Every view carries an expression, so all nine slots are found by their binding_N tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ScheduleSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 8 reach the base constructor in its parameter order; slot 0, the root
        // ConstraintLayout, stays in this class as mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Each view's binding tag is cleared once the view is held in a field.
        this.ivNotRecorded.setTag(null);
        this.ivSessionFavourite.setTag(null);
        this.ivYT.setTag(null);
        this.llTagContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSpeakerList.setTag(null);
        this.tvSessionLocationPlace.setTag(null);
        this.tvSessionTitle.setTag(null);
        this.tvSigninout.setTag(null);
        // setRootTag links this binding to the root view, so a later bind on that view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.obnefen.conference3.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.obnefen.conference3.generated.callback.OnClickListener(this, 2);
        // Called last, after the listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind: it passes both the 0x3 test for the values and the 0x2
                // test for the listeners.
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
        // Only uiModel is accepted; any other id returns false.
        if (BR.uiModel == variableId) {
            setUiModel((com.obnefen.conference3.ui.model.SchedulableUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiModel(@Nullable com.obnefen.conference3.ui.model.SchedulableUI UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Sets only flag 0x1, so the values are refreshed but the listeners are not attached
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and this never asks for a
        // rebind; changes inside the model show only after setUiModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setUiModel during the pass
            // sets fresh flags and gets its own pass.
            mDirtyFlags = 0;
        }
        boolean uiModelIsFavourite = false;
        com.obnefen.conference3.model.Schedulable uiModelModel = null;
        java.util.List<com.obnefen.conference3.ui.model.SimpleSpeakerUI> uiModelSpeakersUI = null;
        java.lang.String uiModelModelTitle = null;
        java.util.List<java.lang.String> uiModelModelTags = null;
        com.obnefen.conference3.model.SimpleRoom uiModelModelRoom = null;
        java.lang.String uiModelModelRoomName = null;
        boolean uiModelModelHasYoutubeVideo = false;
        boolean uiModelModelWillBeRecorded = false;
        boolean uiModelModelWillBeRecordedNot = false;
        java.lang.String uiModelIsFavouriteSignOutSignIn = null;
        com.obnefen.conference3.ui.model.SchedulableUI uiModel = mUiModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, isFavourite stays false while model and speakers stay null, so
                // every later read falls back to its default. Example: isFavourite true picks
                // R.string.sign_out and false picks R.string.sign_in, with the text taken from
                // tvSigninout's resources.
                if (uiModel != null) {
                    // read uiModel.isFavourite
                    uiModelIsFavourite = uiModel.isFavourite();
                    // read uiModel.model
                    uiModelModel = uiModel.getModel();
                    // read uiModel.speakersUI
                    uiModelSpeakersUI = uiModel.getSpeakersUI();
                }

                // uiModel.isFavourite ? @string/sign_out : @string/sign_in
                uiModelIsFavouriteSignOutSignIn = ((uiModelIsFavourite) ? (tvSigninout.getResources().getString(R.string.sign_out)) : (tvSigninout.getResources().getString(R.string.sign_in)));

                if (uiModelModel != null) {
                    // read uiModel.model.title
                    uiModelModelTitle = uiModelModel.getTitle();
                    // read uiModel.model.tags
                    uiModelModelTags = uiModelModel.getTags();
                    // read uiModel.model.room
                    uiModelModelRoom = uiModelModel.getRoom();
                    // read uiModel.model.hasYoutubeVideo
                    uiModelModelHasYoutubeVideo = uiModelModel.getHasYoutubeVideo();
                    // read uiModel.model.willBeRecorded
                    uiModelModelWillBeRecorded = uiModelModel.getWillBeRecorded();
                }


                // A missing model or a missing room leaves the room name null, and that null is
                // passed to setText.
                if (uiModelModelRoom != null) {
                    // read uiModel.model.room.name
                    uiModelModelRoomName = uiModelModelRoom.getName();
                }
                // read !uiModel.model.willBeRecorded
                uiModelModelWillBeRecordedNot = !uiModelModelWillBeRecorded;
        }
        // Example: with no model, willBeRecorded defaults to false, so visibleOrGone gets true for
        // ivNotRecorded and false for ivYT; a recorded session that has a video flips both values.
        if ((dirtyFlags & 0x3L) != 0) {

            com.obnefen.conference3.ui.binding_adapters.ViewKt.visibleOrGone(this.ivNotRecorded, uiModelModelWillBeRecordedNot);
            com.obnefen.conference3.ui.binding_adapters.ImageViewAdaptersKt.sourceCompat(this.ivSessionFavourite, uiModelIsFavourite);
            com.obnefen.conference3.ui.binding_adapters.ViewKt.visibleOrGone(this.ivYT, uiModelModelHasYoutubeVideo);
            com.obnefen.conference3.ui.binding_adapters.FlexboxLayoutKt.putTags(this.llTagContainer, uiModelModelTags, false);
            com.obnefen.conference3.ui.binding_adapters.RecyclerViewKt.putSpeakers(this.rvSpeakerList, uiModelSpeakersUI);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSessionLocationPlace, uiModelModelRoomName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSessionTitle, uiModelModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSigninout, uiModelIsFavouriteSignOutSignIn);
        }
        // The listeners read mUiModel when clicked, so they are attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after the first pass, setUiModel leaves the flags at 0x1, and 0x1 & 0x2 is
            // 0, so this block is skipped and the listeners set earlier stay in place.
            this.ivSessionFavourite.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id that each listener was built with.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.obnefen.conference3.ui.model.SchedulableUI uiModel = mUiModel;

                // A click with no model set does nothing.
                if (uiModel != null) {
                    // Passes the clicked view along with the model, both read from the same
                    // uiModel snapshot.
                    uiModel.onClick(callbackArg_0, uiModel.getModel());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.obnefen.conference3.ui.model.SchedulableUI uiModel = mUiModel;

                // As with the row, a click made while no model is set is dropped.
                if (uiModel != null) {
                    uiModel.onFavouriteClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
