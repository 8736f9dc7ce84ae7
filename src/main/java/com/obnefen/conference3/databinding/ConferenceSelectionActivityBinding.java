/*
 * Declares the typed binding for the conference_selection_activity layout and the static ways to
 * obtain one. Both inflate overloads end in ViewDataBinding.inflateInternal with that layout id,
 * and the shorter one passes the default component. bind wraps a view that is already inflated. A
 * subclass passes in the root ConstraintLayout and the RecyclerView, which are kept in public
 * final fields.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnefen.conference3.R;

/**
 * Base binding for conference_selection_activity: the root layout and the conference carousel in
 * it.
 */
public abstract class ConferenceSelectionActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvConferencelist;

  protected ConferenceSelectionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RecyclerView rvConferencelist) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvConferencelist = rvConferencelist;
  }

  @NonNull
  public static ConferenceSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConferenceSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is true, the inflated view is
    // also added to root.
    return ViewDataBinding.<ConferenceSelectionActivityBinding>inflateInternal(inflater, R.layout.conference_selection_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ConferenceSelectionActivityBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of conference_selection_activity.
    return (ConferenceSelectionActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.conference_selection_activity);
  }
}
