/*
 * Declares typed handles to the schedule screen's filter button, toolbar, app bar, favourites
 * switch, tab layout and ViewPager2. It also holds the bindable ScheduleViewModel that the
 * layout's expressions read. A subclass supplies the views through the protected constructor and
 * implements setScheduleVM, so that setting a model can mark the binding dirty and request a
 * rebind. The static inflate and bind methods open the schedule_fragment layout through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed in.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obnefen.conference3.R;
import com.obnefen.conference3.ui.components.BadgedImageButton;
import com.obnefen.conference3.ui.schedule.ScheduleViewModel;

public abstract class ScheduleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BadgedImageButton btnFilters;

  @NonNull
  public final Toolbar scheduleActionbar;

  @NonNull
  public final AppBarLayout scheduleAppbar;

  @NonNull
  public final SwitchCompat swToggleFavourite;

  @NonNull
  public final TabLayout tabviewTabsLayout;

  @NonNull
  public final ViewPager2 viewpagerSchedule;

  /**
   * This field is null until setScheduleVM runs. The subclass checks for null before every read,
   * so a missing model leaves the switch unchecked and makes clicks do nothing.
   */
  @Bindable
  protected ScheduleViewModel mScheduleVM;

  protected ScheduleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgedImageButton btnFilters, Toolbar scheduleActionbar, AppBarLayout scheduleAppbar,
      SwitchCompat swToggleFavourite, TabLayout tabviewTabsLayout, ViewPager2 viewpagerSchedule) {
    // ScheduleFragmentBindingImpl passes 1 here, for the single selectedFilterData LiveData it
    // observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilters = btnFilters;
    this.scheduleActionbar = scheduleActionbar;
    this.scheduleAppbar = scheduleAppbar;
    this.swToggleFavourite = swToggleFavourite;
    this.tabviewTabsLayout = tabviewTabsLayout;
    this.viewpagerSchedule = viewpagerSchedule;
  }

  /**
   * Implementations must store the model and schedule a rebind; assigning mScheduleVM directly
   * would leave the views unchanged until something else triggers a rebind.
   */
  public abstract void setScheduleVM(@Nullable ScheduleViewModel sc);

  @Nullable
  public ScheduleViewModel getScheduleVM() {
    // Returns the model last set, possibly null; it never reads from the views.
    return mScheduleVM;
  }

  @NonNull
  public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<ScheduleFragmentBinding>inflateInternal(inflater, R.layout.schedule_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ScheduleFragmentBinding>inflateInternal(inflater, R.layout.schedule_fragment, null, false, component);
  }

  public static ScheduleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a schedule_fragment layout for this cast to hold.
    return (ScheduleFragmentBinding)bind(component, view, R.layout.schedule_fragment);
  }
}
