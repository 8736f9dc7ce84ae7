/*
 * Typed view holder for one announcements list item. It exposes the seen icon, the separator and
 * three text views as final fields and declares no bindable variables. The static inflate
 * overloads without a component pass DataBindingUtil's default component to the overload that
 * inflates announcements_announcement_item. bind wraps a view that already exists in the same way.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.conference3.R;

public abstract class AnnouncementsAnnouncementItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSeenIcon;

  /**
   * Typed as a plain View, so callers can only use generic View methods on it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvNewBody;

  @NonNull
  public final TextView tvNewPublicationTime;

  @NonNull
  public final TextView tvNewType;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The subclass passes
   * 0.
   */
  protected AnnouncementsAnnouncementItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSeenIcon, View separator, TextView tvNewBody,
      TextView tvNewPublicationTime, TextView tvNewType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSeenIcon = ivSeenIcon;
    this.separator = separator;
    this.tvNewBody = tvNewBody;
    this.tvNewPublicationTime = tvNewPublicationTime;
    this.tvNewType = tvNewType;
  }

  public static AnnouncementsAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the item is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncementsAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnnouncementsAnnouncementItemBinding>inflateInternal(inflater, R.layout.announcements_announcement_item, root, attachToRoot, component);
  }

  @NonNull
  public static AnnouncementsAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncementsAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the item view
    // itself.
    return ViewDataBinding.<AnnouncementsAnnouncementItemBinding>inflateInternal(inflater, R.layout.announcements_announcement_item, null, false, component);
  }

  public static AnnouncementsAnnouncementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncementsAnnouncementItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from announcements_announcement_item.
    return (AnnouncementsAnnouncementItemBinding)bind(component, view, R.layout.announcements_announcement_item);
  }
}
