/*
 * Gives typed access to the two views of the speaker_details_networking_item layout and holds the
 * NetworkUI item they show. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds a concrete subclass. That subclass hands the views it found to the
 * protected constructor. The item is supplied through the abstract setNetwork and read back with
 * getNetwork.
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
import com.obnefen.conference3.ui.model.NetworkUI;

public abstract class SpeakerDetailsNetworkingItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvSpeakerdetailsNetworkingItem;

  /**
   * Null until setNetwork is called. The subclass reads it both when binding the text and when a
   * click arrives.
   */
  @Bindable
  protected NetworkUI mNetwork;

  /**
   * ivArrowRight and the text view are stored in this order, and a subclass must pass them the
   * same way.
   */
  protected SpeakerDetailsNetworkingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrowRight, TextView tvSpeakerdetailsNetworkingItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
    this.tvSpeakerdetailsNetworkingItem = tvSpeakerdetailsNetworkingItem;
  }

  public abstract void setNetwork(@Nullable NetworkUI network);

  @Nullable
  public NetworkUI getNetwork() {
    return mNetwork;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static SpeakerDetailsNetworkingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpeakerDetailsNetworkingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpeakerDetailsNetworkingItemBinding>inflateInternal(inflater, R.layout.speaker_details_networking_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpeakerDetailsNetworkingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpeakerDetailsNetworkingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpeakerDetailsNetworkingItemBinding>inflateInternal(inflater, R.layout.speaker_details_networking_item, null, false, component);
  }

  public static SpeakerDetailsNetworkingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a speaker_details_networking_item layout.
   */
  @Deprecated
  public static SpeakerDetailsNetworkingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SpeakerDetailsNetworkingItemBinding)bind(component, view, R.layout.speaker_details_networking_item);
  }
}
