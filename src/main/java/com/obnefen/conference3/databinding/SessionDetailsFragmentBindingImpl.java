/*
 * Binds the session details screen. It pulls plain views and five included layout bindings out of
 * the inflated tree, keeps the inputs handed in through setVariable or the typed setters, and
 * pushes them onto the views in executeBindings. Every setter and every observed change ORs one
 * bit into mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under
 * the lock and redoes only the view updates whose mask overlaps them. Two LiveData values from the
 * session view model decide whether the question and rating sections show, and the active-poll
 * model decides whether the responded-polls section shows.
 */
package com.obnefen.conference3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.conference3.BR;
import com.obnefen.conference3.R;

public class SessionDetailsFragmentBindingImpl extends SessionDetailsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 18 binding slots, 0 through 17, that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The view at slot 2 includes the active-poll layout, whose binding lands at slot 13.
        sIncludes.setIncludes(2, 
            new String[] {"sessiondetails_poll_active"},
            new int[] {13},
            new int[] {R.layout.sessiondetails_poll_active});
        // The view at slot 3 includes four layouts, whose bindings land at slots 9 to 12 in the
        // order of the names.
        sIncludes.setIncludes(3, 
            new String[] {"incl_session_links", "finished_polls", "sessiondetails_question", "sessiondetails_ratequestion"},
            new int[] {9, 10, 11, 12},
            new int[] {R.layout.incl_session_links, R.layout.finished_polls, R.layout.sessiondetails_question,
                R.layout.sessiondetails_ratequestion});
        // Views found by resource id rather than by tag take slots 14 to 17, the slots the
        // superclass receives for the app bar, toolbar, swipe layout and scroller.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(R.id.session_actionbar, 15);
        sViewsWithIds.put(R.id.swipe, 16);
        sViewsWithIds.put(R.id.sessionScroller, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * One bit per input: 0x1 canAskQuestion LiveData, 0x2 active-poll include, 0x4 responded-polls
     * include, 0x8 canRate LiveData, 0x10 links include, 0x20 rating include, 0x40 question
     * include, 0x80 view model, 0x100 rating input, 0x200 responded polls, 0x800 active poll,
     * 0x1000 uiModel, 0x2000 question input and 0x4000 full refresh. Starting with every bit set
     * keeps hasPendingBindings true until the constructor's invalidateAll narrows the flags to
     * 0x4000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the whole tree once into an array of 18 slots, then hands it to the private
     * constructor.
     */
    public SessionDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SessionDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observed fields, matching cases 0 to 6 in onFieldChange. Each
        // slot is cast to the type its superclass field expects, so a slot holding another type
        // throws ClassCastException here.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.CheckBox) bindings[1]
            , (com.obnefen.conference3.databinding.InclSessionLinksBinding) bindings[9]
            , (com.obnefen.conference3.databinding.SessiondetailsPollActiveBinding) bindings[13]
            , (com.obnefen.conference3.databinding.FinishedPollsBinding) bindings[10]
            , (com.obnefen.conference3.databinding.SessiondetailsQuestionBinding) bindings[11]
            , (com.obnefen.conference3.databinding.SessiondetailsRatequestionBinding) bindings[12]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that marked this view for mapping.
        this.btnFavourite.setTag(null);
        // Registering each include as contained routes its rebind requests through this binding,
        // which flushes them at the end of executeBindings.
        setContainedBinding(this.inclLinks);
        setContainedBinding(this.inclPollactive);
        setContainedBinding(this.inclRespondedPolls);
        setContainedBinding(this.inclSessionQuestion);
        setContainedBinding(this.inclSessionRating);
        this.llTagContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvSessiondetailsSpeakerList.setTag(null);
        this.tvSessiondetailsSessionDescription.setTag(null);
        this.tvSessiondetailsTimeSlot.setTag(null);
        this.tvSessiondetailsTitle.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass. Without it the views stay unbound until some setter runs.
        invalidateAll();
    }

    /**
     * Replaces the flags, rather than ORing into them, with 0x4000. Every mask tested against the
     * stored flags in executeBindings contains that bit, so each view update runs once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The includes are invalidated too, so their own views refresh in the same pass.
        inclLinks.invalidateAll();
        inclRespondedPolls.invalidateAll();
        inclSessionQuestion.invalidateAll();
        inclSessionRating.invalidateAll();
        inclPollactive.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any flag set or any of its five includes still has work.
     * The lock guards only the read of the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inclLinks.hasPendingBindings()) {
            return true;
        }
        if (inclRespondedPolls.hasPendingBindings()) {
            return true;
        }
        if (inclSessionQuestion.hasPendingBindings()) {
            return true;
        }
        if (inclSessionRating.hasPendingBindings()) {
            return true;
        }
        if (inclPollactive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches the value by its BR id to the typed setter. A value of the wrong type fails the
     * cast with ClassCastException, and an unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sessionViewModel == variableId) {
            setSessionViewModel((com.obnefen.conference3.ui.schedule.session.SessionViewModel) variable);
        }
        else if (BR.ratingInputUI == variableId) {
            setRatingInputUI((com.obnefen.conference3.ui.model.RatingInputUI) variable);
        }
        else if (BR.respondedPollsUI == variableId) {
            setRespondedPollsUI((com.obnefen.conference3.ui.model.RespondedPollsUI) variable);
        }
        else if (BR.canDisplayPrivateData == variableId) {
            setCanDisplayPrivateData((java.lang.Boolean) variable);
        }
        else if (BR.activePollUI == variableId) {
            setActivePollUI((com.obnefen.conference3.ui.model.PollPopupUI) variable);
        }
        else if (BR.uiModel == variableId) {
            setUiModel((com.obnefen.conference3.ui.model.FullSchedulableUI) variable);
        }
        else if (BR.questionInputUI == variableId) {
            setQuestionInputUI((com.obnefen.conference3.ui.model.QuestionInputUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of these setters stores the value, ORs its bit under the lock, notifies listeners of
     * that property and schedules a rebind. The views change only when executeBindings runs.
     */
    @Override
    public void setSessionViewModel(@Nullable com.obnefen.conference3.ui.schedule.session.SessionViewModel SessionViewModel) {
        this.mSessionViewModel = SessionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.sessionViewModel);
        super.requestRebind();
    }
    @Override
    public void setRatingInputUI(@Nullable com.obnefen.conference3.ui.model.RatingInputUI RatingInputUI) {
        this.mRatingInputUI = RatingInputUI;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.ratingInputUI);
        super.requestRebind();
    }
    @Override
    public void setRespondedPollsUI(@Nullable com.obnefen.conference3.ui.model.RespondedPollsUI RespondedPollsUI) {
        this.mRespondedPollsUI = RespondedPollsUI;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.respondedPollsUI);
        super.requestRebind();
    }
    @Override
    public void setCanDisplayPrivateData(@Nullable java.lang.Boolean CanDisplayPrivateData) {
        this.mCanDisplayPrivateData = CanDisplayPrivateData;
    }
    @Override
    public void setActivePollUI(@Nullable com.obnefen.conference3.ui.model.PollPopupUI ActivePollUI) {
        this.mActivePollUI = ActivePollUI;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.activePollUI);
        super.requestRebind();
    }
    @Override
    public void setUiModel(@Nullable com.obnefen.conference3.ui.model.FullSchedulableUI UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }
    @Override
    public void setQuestionInputUI(@Nullable com.obnefen.conference3.ui.model.QuestionInputUI QuestionInputUI) {
        this.mQuestionInputUI = QuestionInputUI;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.questionInputUI);
        super.requestRebind();
    }

    /**
     * Passes the owner on to every include, so the LiveData they observe follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inclLinks.setLifecycleOwner(lifecycleOwner);
        inclRespondedPolls.setLifecycleOwner(lifecycleOwner);
        inclSessionQuestion.setLifecycleOwner(lifecycleOwner);
        inclSessionRating.setLifecycleOwner(lifecycleOwner);
        inclPollactive.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId identifies which observed object changed. A true return marks that a rebind is
     * needed, and ids outside 0 to 6 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSessionViewModelCanAskQuestion((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeInclPollactive((com.obnefen.conference3.databinding.SessiondetailsPollActiveBinding) object, fieldId);
            case 2 :
                return onChangeInclRespondedPolls((com.obnefen.conference3.databinding.FinishedPollsBinding) object, fieldId);
            case 3 :
                return onChangeSessionViewModelCanRate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeInclLinks((com.obnefen.conference3.databinding.InclSessionLinksBinding) object, fieldId);
            case 5 :
                return onChangeInclSessionRating((com.obnefen.conference3.databinding.SessiondetailsRatequestionBinding) object, fieldId);
            case 6 :
                return onChangeInclSessionQuestion((com.obnefen.conference3.databinding.SessiondetailsQuestionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * canAskQuestion is local field 0, the same slot its LiveData is registered under in
     * executeBindings.
     */
    private boolean onChangeSessionViewModelCanAskQuestion(androidx.lifecycle.LiveData<java.lang.Boolean> SessionViewModelCanAskQuestion, int fieldId) {
        // BR._all means the observed object as a whole changed. Other ids are ignored and return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclPollactive(com.obnefen.conference3.databinding.SessiondetailsPollActiveBinding InclPollactive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclRespondedPolls(com.obnefen.conference3.databinding.FinishedPollsBinding InclRespondedPolls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * canRate is local field 3, matching its registration slot in executeBindings.
     */
    private boolean onChangeSessionViewModelCanRate(androidx.lifecycle.LiveData<java.lang.Boolean> SessionViewModelCanRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclLinks(com.obnefen.conference3.databinding.InclSessionLinksBinding InclLinks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclSessionRating(com.obnefen.conference3.databinding.SessiondetailsRatequestionBinding InclSessionRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclSessionQuestion(com.obnefen.conference3.databinding.SessiondetailsQuestionBinding InclSessionQuestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being updated sets a fresh bit and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local defaults to null, false or 0, so a missing view model or model leaves the
        // booleans false and the texts null.
        androidx.lifecycle.LiveData<java.lang.Boolean> sessionViewModelCanAskQuestion = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> sessionViewModelCanRate = null;
        com.obnefen.conference3.ui.schedule.session.SessionViewModel sessionViewModel = mSessionViewModel;
        java.util.List<com.obnefen.conference3.ui.model.SimpleSpeakerUI> uiModelSpeakersUI = null;
        java.util.List<java.lang.String> uiModelSchedulableTags = null;
        java.lang.String uiModelSchedulableDescriptionHTML = null;
        com.obnefen.conference3.ui.model.RatingInputUI ratingInputUI = mRatingInputUI;
        com.obnefen.conference3.ui.model.RespondedPollsUI respondedPollsUI = mRespondedPollsUI;
        com.obnefen.conference3.ui.model.PollPopupUI activePollUI = mActivePollUI;
        boolean uiModelIsFavourite = false;
        int respondedPollsUIRespondedCount = 0;
        java.lang.String uiModelSchedulableTitle = null;
        com.obnefen.conference3.ui.model.FullSchedulableUI uiModel = mUiModel;
        android.widget.CompoundButton.OnCheckedChangeListener uiModelOnCheckedListener = null;
        boolean booleanSessionViewModelCanAskQuestion = false;
        com.obnefen.conference3.ui.model.QuestionInputUI questionInputUI = mQuestionInputUI;
        boolean booleanSessionViewModelCanRate = false;
        com.obnefen.conference3.model.FullSchedulable uiModelSchedulable = null;
        java.lang.String uiModelLocationTimeAndRoomLabel = null;
        boolean activePollUIJavaLangObjectNull = false;
        boolean activePollVisible = false;
        boolean respondedPollsUIRespondedCountInt0 = false;
        boolean respondedPollsVisible = false;

        // 0x4089 covers a full refresh, the view model and the two LiveData bits. The inner masks
        // split this so only the LiveData that changed is read again.
        if ((dirtyFlags & 0x4089L) != 0) {
            if ((dirtyFlags & 0x4081L) != 0) {

                if (sessionViewModel != null) {
                    // read sessionViewModel.canAskQuestion
                    sessionViewModelCanAskQuestion = sessionViewModel.getCanAskQuestion();
                }
                // Registering under slot 0 moves observation to the current view model's LiveData,
                // so its later changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, sessionViewModelCanAskQuestion);

                // read sessionViewModel.canAskQuestion.getValue()
                booleanSessionViewModelCanAskQuestion = androidx.databinding.ViewDataBinding.safeUnbox(sessionViewModelCanAskQuestion != null ? sessionViewModelCanAskQuestion.getValue() : null);
            }
            if ((dirtyFlags & 0x4088L) != 0) {

                if (sessionViewModel != null) {
                    // read sessionViewModel.canRate
                    sessionViewModelCanRate = sessionViewModel.getCanRate();
                }
                // Same as above, for slot 3 and onFieldChange case 3.
                updateLiveDataRegistration(3, sessionViewModelCanRate);

                // read sessionViewModel.canRate.getValue()
                booleanSessionViewModelCanRate = androidx.databinding.ViewDataBinding.safeUnbox(sessionViewModelCanRate != null ? sessionViewModelCanRate.getValue() : null);
            }
        }
        // 0x4a00 fires when the active poll, the responded polls or everything changed, because
        // both models feed the responded-polls visibility.
        if ((dirtyFlags & 0x4a00L) != 0) {

                // The active poll's own visibility is recomputed only under 0x4800, which a change
                // to the responded polls alone does not match.
                if ((dirtyFlags & 0x4800L) != 0) {
                    // read activePollUI != null
                    activePollVisible = activePollUI != null;
                }
                // read activePollUI == null
                activePollUIJavaLangObjectNull = activePollUI == null;

                // These two local bits lie above the range mDirtyFlags uses and record which way
                // the null test went. Only the null branch, 0x10000, leads to reading the
                // responded count below.
                if (activePollUIJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
        }
        // A null uiModel leaves uiModelSchedulable null, so the nested reads below are skipped as
        // well.
        if ((dirtyFlags & 0x5000L) != 0) {

                if (uiModel != null) {
                    // read uiModel.isFavourite
                    uiModelIsFavourite = uiModel.isFavourite();
                    // read uiModel.schedulable
                    uiModelSchedulable = uiModel.getSchedulable();
                    // read uiModel.speakersUI
                    uiModelSpeakersUI = uiModel.getSpeakersUI();
                    // read uiModel.locationTimeAndRoomLabel
                    uiModelLocationTimeAndRoomLabel = uiModel.getLocationTimeAndRoomLabel();
                    // read uiModel.onCheckedListener
                    uiModelOnCheckedListener = uiModel.getOnCheckedListener();
                }

                if (uiModelSchedulable != null) {
                    // read uiModel.schedulable.descriptionHTML
                    uiModelSchedulableDescriptionHTML = uiModelSchedulable.getDescriptionHTML();
                    // read uiModel.schedulable.tags
                    uiModelSchedulableTags = uiModelSchedulable.getTags();
                    // read uiModel.schedulable.title
                    uiModelSchedulableTitle = uiModelSchedulable.getTitle();
                }
        }
        // responded polls are only shown while no poll is active
        if ((dirtyFlags & 0x10000L) != 0) {

                // A null respondedPollsUI counts as zero responded polls.
                if (respondedPollsUI != null) {
                    // read respondedPollsUI.respondedCount
                    respondedPollsUIRespondedCount = respondedPollsUI.getRespondedCount();
                }

                // For example, a count of 2 gives true and a count of 0 gives false.
                respondedPollsUIRespondedCountInt0 = respondedPollsUIRespondedCount > 0;
        }
        if ((dirtyFlags & 0x4a00L) != 0) {

                // Worked example: with no active poll and 2 responded polls, 0x10000 was set, the
                // count test is true and the section shows. With an active poll, 0x8000 is set
                // instead, the count is never read and the result is false.
                respondedPollsVisible = activePollUIJavaLangObjectNull ? respondedPollsUIRespondedCountInt0 : false;
        }
        // All seven uiModel-driven updates share the 0x5000 mask, so any uiModel change resets the
        // checkbox, tags, speakers and texts together.
        if ((dirtyFlags & 0x5000L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnFavourite, uiModelIsFavourite);
                com.obnefen.conference3.ui.binding_adapters.CheckboxKt.onCheckedChange(this.btnFavourite, uiModelOnCheckedListener);
                com.obnefen.conference3.ui.binding_adapters.FlexboxLayoutKt.putTags(this.llTagContainer, uiModelSchedulableTags, false);
                com.obnefen.conference3.ui.binding_adapters.RecyclerViewKt.putSpeakers(this.rvSessiondetailsSpeakerList, uiModelSpeakersUI);
                com.obnefen.conference3.ui.binding_adapters.TextViewKt.putHtml(this.tvSessiondetailsSessionDescription, uiModelSchedulableDescriptionHTML);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSessiondetailsTimeSlot, uiModelLocationTimeAndRoomLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSessiondetailsTitle, uiModelSchedulableTitle);
        }
        // The active-poll include is visible only for a non-null model and receives that same
        // model. A null model is passed in as well.
        if ((dirtyFlags & 0x4800L) != 0) {
                com.obnefen.conference3.ui.binding_adapters.ViewKt.visibleOrGone(this.inclPollactive.getRoot(), activePollVisible);
                this.inclPollactive.setUiModel(activePollUI);
        }
        if ((dirtyFlags & 0x4a00L) != 0) {
                com.obnefen.conference3.ui.binding_adapters.ViewKt.visibleOrGone(this.inclRespondedPolls.getRoot(), respondedPollsVisible);
        }
        // The responded-polls model is pushed on its own bit 0x200, apart from the visibility,
        // which also depends on the active poll.
        if ((dirtyFlags & 0x4200L) != 0) {
                this.inclRespondedPolls.setUiModel(respondedPollsUI);
        }
        // The question and rating sections follow their LiveData values, and a null value unboxes
        // to false.
        if ((dirtyFlags & 0x4081L) != 0) {
                com.obnefen.conference3.ui.binding_adapters.ViewKt.visibleOrGone(this.inclSessionQuestion.getRoot(), booleanSessionViewModelCanAskQuestion);
        }
        // The question input model is pushed on bit 0x2000, independent of the bits that drive
        // that section's visibility.
        if ((dirtyFlags & 0x6000L) != 0) {
                this.inclSessionQuestion.setUiModel(questionInputUI);
        }
        if ((dirtyFlags & 0x4088L) != 0) {
                com.obnefen.conference3.ui.binding_adapters.ViewKt.visibleOrGone(this.inclSessionRating.getRoot(), booleanSessionViewModelCanRate);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
                this.inclSessionRating.setUiModel(ratingInputUI);
        }
        // Runs the includes' pending bindings after their models were set above, so they show the
        // new values in this same pass.
        executeBindingsOn(inclLinks);
        executeBindingsOn(inclRespondedPolls);
        executeBindingsOn(inclSessionQuestion);
        executeBindingsOn(inclSessionRating);
        executeBindingsOn(inclPollactive);
    }
}
