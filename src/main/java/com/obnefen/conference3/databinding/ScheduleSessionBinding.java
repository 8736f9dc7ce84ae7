/*
 * Declares typed handles to the views of one schedule_session layout: three icons, a tag
 * container, a speaker list, and the title, location and tvSigninout texts. It also holds the
 * bindable SchedulableUI model those views display. A subclass passes the views through the
 * protected constructor and implements setUiModel, while getUiModel only returns the stored model.
 * The static inflate and bind methods resolve the layout through ViewDataBinding, using
 * DataBindingUtil's default component unless one is supplied.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.obnefen.conference3.R;
import com.obnefen.conference3.ui.model.SchedulableUI;

public abstract class ScheduleSessionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNotRecorded;

  @NonNull
  public final ImageView ivSessionFavourite;

  @NonNull
  public final ImageView ivYT;

  @NonNull
  public final FlexboxLayout llTagContainer;

  @NonNull
  public final RecyclerView rvSpeakerList;

  @NonNull
  public final TextView tvSessionLocationPlace;

  @NonNull
  public final TextView tvSessionTitle;

  @NonNull
  public final TextView tvSigninout;

  /**
   * Null until setUiModel stores a model; getUiModel reads nothing else.
   */
  @Bindable
  protected SchedulableUI mUiModel;

  protected ScheduleSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotRecorded, ImageView ivSessionFavourite, ImageView ivYT,
      FlexboxLayout llTagContainer, RecyclerView rvSpeakerList, TextView tvSessionLocationPlace,
      TextView tvSessionTitle, TextView tvSigninout) {
    // _localFieldCount is the number of observable fields the implementing subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotRecorded = ivNotRecorded;
    this.ivSessionFavourite = ivSessionFavourite;
    this.ivYT = ivYT;
    this.llTagContainer = llTagContainer;
    this.rvSpeakerList = rvSpeakerList;
    this.tvSessionLocationPlace = tvSessionLocationPlace;
    this.tvSessionTitle = tvSessionTitle;
    this.tvSigninout = tvSigninout;
  }

  /**
   * getUiModel returns only mUiModel, so an implementation must assign that field and request a
   * rebind for the views to reflect the new model.
   */
  public abstract void setUiModel(@Nullable SchedulableUI ui);

  @Nullable
  public SchedulableUI getUiModel() {
    // Returns the last stored model, possibly null.
    return mUiModel;
  }

  @NonNull
  public static ScheduleSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<ScheduleSessionBinding>inflateInternal(inflater, R.layout.schedule_session, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is unattached and has no parent layout parameters.
    return ViewDataBinding.<ScheduleSessionBinding>inflateInternal(inflater, R.layout.schedule_session, null, false, component);
  }

  public static ScheduleSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a schedule_session layout, because the result is cast to this type.
    return (ScheduleSessionBinding)bind(component, view, R.layout.schedule_session);
  }
}
