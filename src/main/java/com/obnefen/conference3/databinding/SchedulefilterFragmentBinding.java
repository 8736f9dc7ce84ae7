/*
 * Declares the typed binding for the schedule filter screen and exposes its views with ids as
 * final fields, so callers reach them without findViewById. The concrete subclass looks the views
 * up once and hands them to the constructor. The static factories inflate the layout or recover
 * the binding from a root view through the data binding library. No variables are declared here,
 * so the fragment wires these views up itself.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnefen.conference3.R;

/**
 * Base binding for schedulefilter_fragment: toolbar, tag list and the bar telling how many filters
 * apply.
 */
public abstract class SchedulefilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPseudoSnackbar;

  @NonNull
  public final RecyclerView rvSchedulefilterFilterTags;

  @NonNull
  public final Toolbar schedulefilterToolbar;

  @NonNull
  public final TextView tvFiltersApplied;

  @NonNull
  public final TextView tvResetFilter;

  @NonNull
  public final TextView tvShowOnlySelectedTags;

  /**
   * Receives each view already found by the subclass; the fields are final, so a binding never
   * points at a different view later.
   */
  protected SchedulefilterFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPseudoSnackbar,
      RecyclerView rvSchedulefilterFilterTags, Toolbar schedulefilterToolbar,
      TextView tvFiltersApplied, TextView tvResetFilter, TextView tvShowOnlySelectedTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPseudoSnackbar = clPseudoSnackbar;
    this.rvSchedulefilterFilterTags = rvSchedulefilterFilterTags;
    this.schedulefilterToolbar = schedulefilterToolbar;
    this.tvFiltersApplied = tvFiltersApplied;
    this.tvResetFilter = tvResetFilter;
    this.tvShowOnlySelectedTags = tvShowOnlySelectedTags;
  }

  @NonNull
  public static SchedulefilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchedulefilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete subclass registered for this layout; attachToRoot decides
    // whether the inflated view is added to root.
    return ViewDataBinding.<SchedulefilterFragmentBinding>inflateInternal(inflater, R.layout.schedulefilter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SchedulefilterFragmentBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of schedulefilter_fragment.
    return (SchedulefilterFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.schedulefilter_fragment);
  }
}
