/*
 * Gives typed access to the views of announcements_fragment. Callers get an instance either from
 * inflate, which inflates the layout through ViewDataBinding.inflateInternal, or from bind, which
 * attaches to an already inflated root. Both go through the data binding component and yield the
 * concrete subclass, whose constructor passes in the views it found.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnefen.conference3.R;

/**
 * Base binding for announcements_fragment: toolbar, mark-all-as-read button and the refreshable
 * list. No variables.
 */
public abstract class AnnouncementsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMarkAllAsRead;

  @NonNull
  public final RecyclerView rvAnnouncementList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar tbAnnouncements;

  /**
   * Receives views the subclass has already looked up. _localFieldCount is the number of
   * observable fields to track, which the subclass passes as 0.
   */
  protected AnnouncementsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMarkAllAsRead, RecyclerView rvAnnouncementList, SwipeRefreshLayout swipe,
      Toolbar tbAnnouncements) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMarkAllAsRead = btnMarkAllAsRead;
    this.rvAnnouncementList = rvAnnouncementList;
    this.swipe = swipe;
    this.tbAnnouncements = tbAnnouncements;
  }

  @NonNull
  public static AnnouncementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: root supplies layout params, and the view is
    // added to it only when attachToRoot is true.
    return ViewDataBinding.<AnnouncementsFragmentBinding>inflateInternal(inflater, R.layout.announcements_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AnnouncementsFragmentBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of announcements_fragment.
    return (AnnouncementsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.announcements_fragment);
  }
}
