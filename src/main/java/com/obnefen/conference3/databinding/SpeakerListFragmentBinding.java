/*
 * Gives typed access to the views of the speaker_list_fragment layout: an empty-state view, the
 * speaker list, its toolbar and the swipe-refresh container. It declares no bindable variables, so
 * callers only read the public final view fields. They get an instance from inflate or bind, which
 * pass the layout id to ViewDataBinding to create a concrete subclass.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnefen.conference3.R;

public abstract class SpeakerListFragmentBinding extends ViewDataBinding {

  /**
   * Typed as a plain View, so callers must cast it to reach anything more specific.
   */
  @NonNull
  public final View inclEmptyspeakers;

  @NonNull
  public final RecyclerView rvSpeakersSpeakerlist;

  @NonNull
  public final Toolbar speakerlistActionbar;

  @NonNull
  public final SwipeRefreshLayout swipeSpeakers;

  /**
   * Views are stored in parameter order, so a subclass must supply them in the same order.
   */
  protected SpeakerListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View inclEmptyspeakers, RecyclerView rvSpeakersSpeakerlist, Toolbar speakerlistActionbar,
      SwipeRefreshLayout swipeSpeakers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inclEmptyspeakers = inclEmptyspeakers;
    this.rvSpeakersSpeakerlist = rvSpeakersSpeakerlist;
    this.speakerlistActionbar = speakerlistActionbar;
    this.swipeSpeakers = swipeSpeakers;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static SpeakerListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpeakerListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpeakerListFragmentBinding>inflateInternal(inflater, R.layout.speaker_list_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and false.
   */
  @NonNull
  public static SpeakerListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpeakerListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpeakerListFragmentBinding>inflateInternal(inflater, R.layout.speaker_list_fragment, null, false, component);
  }

  public static SpeakerListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires view to be the root of a speaker_list_fragment layout.
   */
  @Deprecated
  public static SpeakerListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpeakerListFragmentBinding)bind(component, view, R.layout.speaker_list_fragment);
  }
}
