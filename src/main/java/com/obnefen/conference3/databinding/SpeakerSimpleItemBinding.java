/*
 * Exposes the portrait ImageView and name TextView of the speaker_simple_item layout and holds the
 * SimpleSpeakerUI that a subclass's setUiModel writes into them. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.speaker_simple_item. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

import com.obnefen.conference3.R;
import com.obnefen.conference3.ui.model.SimpleSpeakerUI;

public abstract class SpeakerSimpleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSessionSpeakerPortrait;

  @NonNull
  public final TextView tvSessionSpeakerName;

  @Bindable
  protected SimpleSpeakerUI mUiModel;

  protected SpeakerSimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSessionSpeakerPortrait, TextView tvSessionSpeakerName) {
    // _localFieldCount is the number of observable fields the implementation tracks, and the two
    // view arguments are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSessionSpeakerPortrait = ivSessionSpeakerPortrait;
    this.tvSessionSpeakerName = tvSessionSpeakerName;
  }

  public abstract void setUiModel(@Nullable SimpleSpeakerUI uiModel);

  @Nullable
  public SimpleSpeakerUI getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static SpeakerSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SpeakerSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpeakerSimpleItemBinding>inflateInternal(inflater, R.layout.speaker_simple_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpeakerSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SpeakerSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<SpeakerSimpleItemBinding>inflateInternal(inflater, R.layout.speaker_simple_item, null, false, component);
  }

  public static SpeakerSimpleItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from speaker_simple_item, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SpeakerSimpleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for R.layout.speaker_simple_item being this type.
    return (SpeakerSimpleItemBinding)bind(component, view, R.layout.speaker_simple_item);
  }
}
