/*
 * Declares the views of main_activity that callers use, the bottom navigation and the splash
 * overlay with its logo, plus the bindable AnnouncementsViewModel. The model is held in
 * mAnnouncementsVM, which only a subclass sets through setAnnouncementsVM. getAnnouncementsVM
 * returns it as stored, which is null until a model is set. The static inflate and bind methods
 * obtain a binding for the layout, using DataBindingUtil's default component when none is given.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obnefen.conference3.R;
import com.obnefen.conference3.ui.announcements.AnnouncementsViewModel;

/**
 * Base binding for main_activity: the bottom navigation, the splash overlay and its logo, and the
 * bindable AnnouncementsViewModel whose unread count badges the navigation.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView ivSplashlogo;

  @NonNull
  public final FrameLayout splashOverlay;

  @Bindable
  protected AnnouncementsViewModel mAnnouncementsVM;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, ImageView ivSplashlogo, FrameLayout splashOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.ivSplashlogo = ivSplashlogo;
    this.splashOverlay = splashOverlay;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind so the badge
   * follows the new model.
   */
  public abstract void setAnnouncementsVM(@Nullable AnnouncementsViewModel announcementsVM);

  @Nullable
  public AnnouncementsViewModel getAnnouncementsVM() {
    return mAnnouncementsVM;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of main_activity.
    return (MainActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_activity);
  }
}
