/*
 * Exposes the views of schedule_singleday_page that carry ids. With them the day page fills its
 * session list, drives the pull-to-refresh control and shows or hides the empty-list placeholder
 * itself. The subclass constructor supplies the three views once. inflate creates a new view tree
 * with its binding, and bind wraps a root that is already inflated.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnefen.conference3.R;

/**
 * Base binding for schedule_singleday_page: the refreshable session list of one day and its empty-
 * day message.
 */
public abstract class ScheduleSingledayPageBinding extends ViewDataBinding {
  @NonNull
  public final View inclEmptyRecyclerPlaceholder;

  @NonNull
  public final RecyclerView rvScheduleSessions;

  @NonNull
  public final SwipeRefreshLayout scheduleSwipe;

  protected ScheduleSingledayPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View inclEmptyRecyclerPlaceholder, RecyclerView rvScheduleSessions,
      SwipeRefreshLayout scheduleSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set before any pass, so they are ready as soon as inflate or bind
    // returns.
    this.inclEmptyRecyclerPlaceholder = inclEmptyRecyclerPlaceholder;
    this.rvScheduleSessions = rvScheduleSessions;
    this.scheduleSwipe = scheduleSwipe;
  }

  @NonNull
  public static ScheduleSingledayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleSingledayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleSingledayPageBinding>inflateInternal(inflater, R.layout.schedule_singleday_page, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleSingledayPageBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of schedule_singleday_page.
    return (ScheduleSingledayPageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.schedule_singleday_page);
  }
}
