/*
 * Typed view holder for the activity_announcement_details layout that exposes its toolbar and web
 * view as final fields. It declares no bindable variables, so it only hands out views. The static
 * inflate overloads without a component pass DataBindingUtil's default component to the overload
 * that inflates the layout resource. bind does the same for a view that already exists.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.conference3.R;

public abstract class ActivityAnnouncementDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar announcementActionbar;

  @NonNull
  public final WebView wvAnnouncementBody;

  /**
   * The base class tracks _localFieldCount observable slots, and the subclass passes 0 because
   * nothing here is observed.
   */
  protected ActivityAnnouncementDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar announcementActionbar, WebView wvAnnouncementBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementActionbar = announcementActionbar;
    this.wvAnnouncementBody = wvAnnouncementBody;
  }

  public static ActivityAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnnouncementDetailsBinding>inflateInternal(inflater, R.layout.activity_announcement_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityAnnouncementDetailsBinding>inflateInternal(inflater, R.layout.activity_announcement_details, null, false, component);
  }

  public static ActivityAnnouncementDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnnouncementDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_announcement_details.
    return (ActivityAnnouncementDetailsBinding)bind(component, view, R.layout.activity_announcement_details);
  }
}
