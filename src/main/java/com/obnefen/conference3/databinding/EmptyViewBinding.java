/*
 * Abstract binding for the empty_view layout that exposes its single view and offers static
 * factories. Each inflate or bind overload without a component argument forwards to its deprecated
 * counterpart with DataBindingUtil's default component. That counterpart then either inflates
 * R.layout.empty_view through inflateInternal or binds an already inflated view and casts the
 * result.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.conference3.R;

public abstract class EmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  public static EmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, root, attachToRoot, bindingComponent);
  }

  public static EmptyViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With no parent, the inflated view is returned unattached.
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, null, false, bindingComponent);
  }

  public static EmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewBinding bind(@NonNull View view, Object bindingComponent) {
    // The layout id selects which binding is created for the view, and the cast assumes it is this
    // type.
    return (EmptyViewBinding)bind(bindingComponent, view, R.layout.empty_view);
  }
}
