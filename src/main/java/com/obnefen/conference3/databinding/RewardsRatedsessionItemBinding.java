/*
 * Gives typed access to three views with ids in the rewards_ratedsession_item layout: a
 * session-rating image, a talk title and a nested RecyclerView. Every inflate overload ends in
 * inflateInternal with that layout, and the overloads without a component pass DataBindingUtil's
 * default one. bind attaches to a view that has already been inflated from the same layout.
 * RewardsRatedsessionItemBindingImpl supplies the view instances through the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnefen.conference3.R;

public abstract class RewardsRatedsessionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSessionRating;

  @NonNull
  public final RecyclerView rvSpeakearlistFromthistalk;

  @NonNull
  public final TextView tvTalkTitle;

  protected RewardsRatedsessionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSessionRating, RecyclerView rvSpeakearlistFromthistalk, TextView tvTalkTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // RewardsRatedsessionItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSessionRating = ivSessionRating;
    this.rvSpeakearlistFromthistalk = rvSpeakearlistFromthistalk;
    this.tvTalkTitle = tvTalkTitle;
  }

  @NonNull
  public static RewardsRatedsessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsRatedsessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<RewardsRatedsessionItemBinding>inflateInternal(inflater, R.layout.rewards_ratedsession_item, root, attachToRoot, component);
  }

  @NonNull
  public static RewardsRatedsessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsRatedsessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<RewardsRatedsessionItemBinding>inflateInternal(inflater, R.layout.rewards_ratedsession_item, null, false, component);
  }

  public static RewardsRatedsessionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsRatedsessionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a rewards_ratedsession_item layout, because the result is cast to
    // this type.
    return (RewardsRatedsessionItemBinding)bind(component, view, R.layout.rewards_ratedsession_item);
  }
}
