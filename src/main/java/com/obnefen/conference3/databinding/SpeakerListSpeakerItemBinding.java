/*
 * Gives typed access to the portrait image, name and one-line text of the
 * speaker_list_speaker_item layout and holds the SpeakerlistSpeakerUI value they display. inflate
 * and bind pass the layout id to ViewDataBinding, which creates a concrete subclass and hands its
 * views to the protected constructor. The value is set through the abstract setUiModel and read
 * back with getUiModel.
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
import com.obnefen.conference3.ui.model.SpeakerlistSpeakerUI;

public abstract class SpeakerListSpeakerItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivSessionSpeakerPortrait;

  @NonNull
  public final TextView tvSessionSpeakerName;

  @NonNull
  public final TextView tvSessionSpeakerOneLiner;

  @Bindable
  protected SpeakerlistSpeakerUI mUiModel;

  /**
   * Views are assigned in parameter order: portrait, then name, then one-liner.
   */
  protected SpeakerListSpeakerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSessionSpeakerPortrait, TextView tvSessionSpeakerName,
      TextView tvSessionSpeakerOneLiner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSessionSpeakerPortrait = ivSessionSpeakerPortrait;
    this.tvSessionSpeakerName = tvSessionSpeakerName;
    this.tvSessionSpeakerOneLiner = tvSessionSpeakerOneLiner;
  }

  public abstract void setUiModel(@Nullable SpeakerlistSpeakerUI uiModel);

  @Nullable
  public SpeakerlistSpeakerUI getUiModel() {
    return mUiModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static SpeakerListSpeakerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpeakerListSpeakerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpeakerListSpeakerItemBinding>inflateInternal(inflater, R.layout.speaker_list_speaker_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpeakerListSpeakerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, using an explicitly given component.
   */
  @Deprecated
  @NonNull
  public static SpeakerListSpeakerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpeakerListSpeakerItemBinding>inflateInternal(inflater, R.layout.speaker_list_speaker_item, null, false, component);
  }

  public static SpeakerListSpeakerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires view to be the root of a speaker_list_speaker_item layout.
   */
  @Deprecated
  public static SpeakerListSpeakerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SpeakerListSpeakerItemBinding)bind(component, view, R.layout.speaker_list_speaker_item);
  }
}
