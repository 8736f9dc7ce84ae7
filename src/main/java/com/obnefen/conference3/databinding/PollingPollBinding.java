/*
 * Declares the typed API for the polling_poll binding. inflate builds the layout, and bind wraps a
 * root that is already inflated; both return a PollingPollBinding whose concrete subclass holds
 * the views and applies mPoll. Callers hand in the poll through setPoll, which the subclass
 * implements, and read it back through getPoll.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.conference3.R;
import com.obnefen.conference3.ui.model.PollUI;

/**
 * Base binding for polling_poll: the question of an open poll and one radio button per answer.
 */
public abstract class PollingPollBinding extends ViewDataBinding {
  /**
   * Holds the poll last given to setPoll; getPoll returns it as is, and it is null until a poll is
   * set.
   */
  @Bindable
  protected PollUI mPoll;

  protected PollingPollBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPoll(@Nullable PollUI poll);

  @Nullable
  public PollUI getPoll() {
    return mPoll;
  }

  @NonNull
  public static PollingPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PollingPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PollingPollBinding>inflateInternal(inflater, R.layout.polling_poll, root, attachToRoot, component);
  }

  @NonNull
  public static PollingPollBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of polling_poll.
    return (PollingPollBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.polling_poll);
  }
}
