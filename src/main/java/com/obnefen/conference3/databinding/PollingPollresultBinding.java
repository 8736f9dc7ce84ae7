/*
 * Gives typed entry points for the polling_pollresult layout. inflate builds the view tree
 * together with a new binding, and bind wraps a root of that layout that is already inflated. The
 * binding carries no view fields or variables, so the root view is all it exposes.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.conference3.R;

/**
 * Base binding for polling_pollresult (a poll result): only its root, no views with ids and no
 * variables.
 */
public abstract class PollingPollresultBinding extends ViewDataBinding {
  protected PollingPollresultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PollingPollresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PollingPollresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.polling_pollresult and returns the binding mapped to that
    // layout.
    return ViewDataBinding.<PollingPollresultBinding>inflateInternal(inflater, R.layout.polling_pollresult, root, attachToRoot, component);
  }

  @NonNull
  public static PollingPollresultBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of polling_pollresult.
    return (PollingPollresultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.polling_pollresult);
  }
}
