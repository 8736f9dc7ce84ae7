/*
 * Declares the typed binding for the finished_poll_fragment layout, which holds one Poll variable
 * named model. The field and its getter live here, and the setter is left to the subclass, which
 * also marks the binding dirty. Static inflate and bind methods create or wrap the layout with
 * this type.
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
import com.obnefen.conference3.model.Poll;

/**
 * Base binding for finished_poll_fragment: shows the question and the result of each answer of one
 * poll.
 */
public abstract class FinishedPollFragmentBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter. It is null until a model is set.
   */
  @Bindable
  protected Poll mModel;

  protected FinishedPollFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the model and schedule a rebind so the views show it.
   */
  public abstract void setModel(@Nullable Poll model);

  @Nullable
  public Poll getModel() {
    return mModel;
  }

  @NonNull
  public static FinishedPollFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishedPollFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is true, the inflated view is
    // also added to root.
    return ViewDataBinding.<FinishedPollFragmentBinding>inflateInternal(inflater, R.layout.finished_poll_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FinishedPollFragmentBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of finished_poll_fragment.
    return (FinishedPollFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.finished_poll_fragment);
  }
}
