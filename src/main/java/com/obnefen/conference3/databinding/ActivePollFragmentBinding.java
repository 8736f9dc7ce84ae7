/*
 * Declares the typed view holder for the active_poll_fragment layout. It exposes the layout's
 * views as final fields and holds two bindable variables: the active poll, as LiveData, and the
 * polling view model. Subclasses implement the setters and the rebinding. Each static factory that
 * takes no component passes DataBindingUtil's default component to its component-taking overload,
 * which inflates or binds the layout resource and casts the result to this type.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obnefen.conference3.R;
import com.obnefen.conference3.ui.model.PollUI;
import com.obnefen.conference3.ui.polling.PollingViewModel;

public abstract class ActivePollFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included poll layout. It is a ViewDataBinding of its own, so the subclass has
   * to pass on its lifecycle owner and check its pending bindings.
   */
  @NonNull
  public final PollingPollBinding inclPollview;

  @NonNull
  public final NestedScrollView nsvScrollContainer;

  @NonNull
  public final TextView tvActionSubmit;

  @NonNull
  public final TextView tvQuestionPlaceholder;

  @NonNull
  public final TextView tvTimeleft;

  /**
   * Held as LiveData so the subclass can observe it and rebind when the poll value changes. It may
   * be null.
   */
  @Bindable
  protected LiveData<PollUI> mActivePoll;

  @Bindable
  protected PollingViewModel mPollVM;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding.
   */
  protected ActivePollFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PollingPollBinding inclPollview, NestedScrollView nsvScrollContainer,
      TextView tvActionSubmit, TextView tvQuestionPlaceholder, TextView tvTimeleft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inclPollview = inclPollview;
    this.nsvScrollContainer = nsvScrollContainer;
    this.tvActionSubmit = tvActionSubmit;
    this.tvQuestionPlaceholder = tvQuestionPlaceholder;
    this.tvTimeleft = tvTimeleft;
  }

  public abstract void setActivePoll(LiveData<PollUI> activePoll);

  public LiveData<PollUI> getActivePoll() {
    return mActivePoll;
  }

  public abstract void setPollVM(PollingViewModel pollVM);

  public PollingViewModel getPollVM() {
    return mPollVM;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  public static ActivePollFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivePollFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivePollFragmentBinding>inflateInternal(inflater, R.layout.active_poll_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivePollFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivePollFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivePollFragmentBinding>inflateInternal(inflater, R.layout.active_poll_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The cast assumes the
   * view came from active_poll_fragment.
   */
  public static ActivePollFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivePollFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivePollFragmentBinding)bind(component, view, R.layout.active_poll_fragment);
  }
}
