/*
 * Declares the typed binding for the session details layout: final references to its views and to
 * the bindings of its included layouts, plus seven bindable variables that a subclass fills in.
 * Callers get an instance through the static inflate or bind factories, which hand the layout
 * resource to ViewDataBinding and cast the result. The subclass constructor then passes in the
 * already-located views. Each variable is set through an abstract setter implemented by the
 * subclass. It is read back through a getter that returns the stored protected field, which is
 * null until something assigns it.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.obnefen.conference3.R;
import com.obnefen.conference3.ui.model.FullSchedulableUI;
import com.obnefen.conference3.ui.model.PollPopupUI;
import com.obnefen.conference3.ui.model.QuestionInputUI;
import com.obnefen.conference3.ui.model.RatingInputUI;
import com.obnefen.conference3.ui.model.RespondedPollsUI;
import com.obnefen.conference3.ui.schedule.session.SessionViewModel;

/**
 * Abstract so that a layout-specific subclass supplies the setters and binding logic; this class
 * only stores view references and variable values.
 */
public abstract class SessionDetailsFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.widget.CheckBox btnFavourite;

  /**
   * Included layouts are exposed as their own binding objects rather than as bare root views, so
   * their inner views and variables are reached through these fields.
   */
  @NonNull
  public final com.obnefen.conference3.databinding.InclSessionLinksBinding inclLinks;

  @NonNull
  public final com.obnefen.conference3.databinding.SessiondetailsPollActiveBinding inclPollactive;

  @NonNull
  public final com.obnefen.conference3.databinding.FinishedPollsBinding inclRespondedPolls;

  @NonNull
  public final com.obnefen.conference3.databinding.SessiondetailsQuestionBinding inclSessionQuestion;

  @NonNull
  public final com.obnefen.conference3.databinding.SessiondetailsRatequestionBinding inclSessionRating;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout llTagContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSessiondetailsSpeakerList;

  @NonNull
  public final androidx.appcompat.widget.Toolbar sessionActionbar;

  @NonNull
  public final androidx.core.widget.NestedScrollView sessionScroller;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

  @NonNull
  public final android.widget.TextView tvSessiondetailsSessionDescription;

  @NonNull
  public final android.widget.TextView tvSessiondetailsTimeSlot;

  @NonNull
  public final android.widget.TextView tvSessiondetailsTitle;

  /**
   * A boxed Boolean, so the variable can be unset (null), which is distinct from false.
   */
  @Bindable
  protected Boolean mCanDisplayPrivateData;

  @Bindable
  protected FullSchedulableUI mUiModel;

  @Bindable
  protected RespondedPollsUI mRespondedPollsUI;

  @Bindable
  protected PollPopupUI mActivePollUI;

  @Bindable
  protected QuestionInputUI mQuestionInputUI;

  @Bindable
  protected RatingInputUI mRatingInputUI;

  @Bindable
  protected SessionViewModel mSessionViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable local fields it
   * tracks. Each view argument is stored unchanged in the matching final field.
   */
  protected SessionDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CheckBox btnFavourite,
      InclSessionLinksBinding inclLinks, SessiondetailsPollActiveBinding inclPollactive,
      FinishedPollsBinding inclRespondedPolls, SessiondetailsQuestionBinding inclSessionQuestion,
      SessiondetailsRatequestionBinding inclSessionRating, FlexboxLayout llTagContainer,
      RecyclerView rvSessiondetailsSpeakerList, Toolbar sessionActionbar,
      NestedScrollView sessionScroller, SwipeRefreshLayout swipe,
      TextView tvSessiondetailsSessionDescription, TextView tvSessiondetailsTimeSlot,
      TextView tvSessiondetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnFavourite = btnFavourite;
    this.inclLinks = inclLinks;
    this.inclPollactive = inclPollactive;
    this.inclRespondedPolls = inclRespondedPolls;
    this.inclSessionQuestion = inclSessionQuestion;
    this.inclSessionRating = inclSessionRating;
    this.llTagContainer = llTagContainer;
    this.rvSessiondetailsSpeakerList = rvSessiondetailsSpeakerList;
    this.sessionActionbar = sessionActionbar;
    this.sessionScroller = sessionScroller;
    this.swipe = swipe;
    this.tvSessiondetailsSessionDescription = tvSessiondetailsSessionDescription;
    this.tvSessiondetailsTimeSlot = tvSessiondetailsTimeSlot;
    this.tvSessiondetailsTitle = tvSessiondetailsTitle;
  }

  /**
   * Abstract: the getter below returns whatever value was last stored in the protected field, or
   * null if none has been.
   */
  public abstract void setCanDisplayPrivateData(@Nullable Boolean canDisplayPrivateData);

  @Nullable
  public Boolean getCanDisplayPrivateData() {
    return mCanDisplayPrivateData;
  }

  public abstract void setUiModel(@Nullable FullSchedulableUI uiModel);

  @Nullable
  public FullSchedulableUI getUiModel() {
    return mUiModel;
  }

  public abstract void setRespondedPollsUI(@Nullable RespondedPollsUI respondedPollsUI);

  @Nullable
  public RespondedPollsUI getRespondedPollsUI() {
    return mRespondedPollsUI;
  }

  public abstract void setActivePollUI(@Nullable PollPopupUI activePollUI);

  @Nullable
  public PollPopupUI getActivePollUI() {
    return mActivePollUI;
  }

  public abstract void setQuestionInputUI(@Nullable QuestionInputUI questionInputUI);

  @Nullable
  public QuestionInputUI getQuestionInputUI() {
    return mQuestionInputUI;
  }

  public abstract void setRatingInputUI(@Nullable RatingInputUI ratingInputUI);

  @Nullable
  public RatingInputUI getRatingInputUI() {
    return mRatingInputUI;
  }

  public abstract void setSessionViewModel(@Nullable SessionViewModel sessionViewModel);

  @Nullable
  public SessionViewModel getSessionViewModel() {
    return mSessionViewModel;
  }

  @NonNull
  public static SessionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component registered with DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.session_details_fragment against parent and attaches it
    // only when attachToParent is true. It returns the binding created for the inflated root. A
    // non-null parent still supplies layout params when the root is not attached.
    return ViewDataBinding.<SessionDetailsFragmentBinding>inflateInternal(inflater, R.layout.session_details_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static SessionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is inflated detached, with no container to supply
    // layout params.
    return ViewDataBinding.<SessionDetailsFragmentBinding>inflateInternal(inflater, R.layout.session_details_fragment, null, false, component);
  }

  @NonNull
  public static SessionDetailsFragmentBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's protected bind creates the binding for the view against this layout id.
    // The cast relies on the view having been inflated from session_details_fragment.
    return (SessionDetailsFragmentBinding)bind(component, view, R.layout.session_details_fragment);
  }
}
