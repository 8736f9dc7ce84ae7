/*
 * Base class for bindings of fragment_polling_review, which exposes no views by id and declares no
 * variables, so a binding gives callers only its root. inflate without a component hands
 * DataBindingUtil's default component to the four-argument form, which inflates through
 * ViewDataBinding.inflateInternal. bind wraps a view already inflated from this layout.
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
 * Base binding for fragment_polling_review (the polling screen): only its root, no views with ids
 * and no variables.
 */
public abstract class FragmentPollingReviewBinding extends ViewDataBinding {
  /**
   * With no fields to assign, construction only passes the component, the root and the local field
   * count on to ViewDataBinding.
   */
  protected FragmentPollingReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPollingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPollingReviewBinding>inflateInternal(inflater, R.layout.fragment_polling_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPollingReviewBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of fragment_polling_review.
    return (FragmentPollingReviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_polling_review);
  }
}
