/*
 * Declares the typed binding for the finished_polls layout, which holds one RespondedPollsUI
 * variable named uiModel. The field and its getter live here, and the setter is left to the
 * subclass. Static inflate and bind methods create or wrap the layout with this type.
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
import com.obnefen.conference3.ui.model.RespondedPollsUI;

/**
 * Base binding for finished_polls: one clickable row counting the polls answered in a session.
 */
public abstract class FinishedPollsBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter. It is null until a model is set.
   */
  @Bindable
  protected RespondedPollsUI mUiModel;

  protected FinishedPollsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the model and schedule a rebind so the row's text and click
   * follow it.
   */
  public abstract void setUiModel(@Nullable RespondedPollsUI uiModel);

  @Nullable
  public RespondedPollsUI getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static FinishedPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishedPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is true, the inflated view is
    // also added to root.
    return ViewDataBinding.<FinishedPollsBinding>inflateInternal(inflater, R.layout.finished_polls, root, attachToRoot, component);
  }

  @NonNull
  public static FinishedPollsBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of finished_polls.
    return (FinishedPollsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.finished_polls);
  }
}
