/*
 * Declares the typed binding for the layout that lists a timeslot's sessions. It adds no fields to
 * ViewDataBinding, so it serves only to inflate that layout or to recover the binding from its
 * root view. Both routes rely on the data binding library, which creates the registered concrete
 * subclass.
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
 * Base binding for schedule_timeslot_sessions (the sessions of a timeslot): only its root, no
 * views with ids and no variables.
 */
public abstract class ScheduleTimeslotSessionsBinding extends ViewDataBinding {
  protected ScheduleTimeslotSessionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScheduleTimeslotSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleTimeslotSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library returns the concrete binding for this layout; attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<ScheduleTimeslotSessionsBinding>inflateInternal(inflater, R.layout.schedule_timeslot_sessions, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleTimeslotSessionsBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of schedule_timeslot_sessions.
    return (ScheduleTimeslotSessionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.schedule_timeslot_sessions);
  }
}
