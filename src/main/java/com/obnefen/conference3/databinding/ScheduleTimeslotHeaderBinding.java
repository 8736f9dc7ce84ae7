/*
 * Declares the typed view binding for the timeslot header layout. The static factories either
 * inflate the layout or attach to a root view that is already inflated. Both routes go through the
 * data binding library, which creates the concrete subclass registered for that layout. The one
 * variable, a SimpleTimeslot, lives in a protected field: the subclass's setTimeSlot writes it,
 * and getTimeSlot reads it back.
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
import com.obnefen.conference3.model.SimpleTimeslot;

/**
 * Base binding for schedule_timeslot_header: the time range heading a timeslot of the schedule.
 */
public abstract class ScheduleTimeslotHeaderBinding extends ViewDataBinding {
  /**
   * Stays null until a timeslot is set; only the subclass setter writes it, and getTimeSlot
   * returns it as is.
   */
  @Bindable
  protected SimpleTimeslot mTimeSlot;

  protected ScheduleTimeslotHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTimeSlot(@Nullable SimpleTimeslot timeSlot);

  @Nullable
  public SimpleTimeslot getTimeSlot() {
    return mTimeSlot;
  }

  @NonNull
  public static ScheduleTimeslotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleTimeslotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleTimeslotHeaderBinding>inflateInternal(inflater, R.layout.schedule_timeslot_header, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleTimeslotHeaderBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of schedule_timeslot_header.
    return (ScheduleTimeslotHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.schedule_timeslot_header);
  }
}
