/*
 * Gives typed access to the views of the speaker_details_fragment layout and holds the FullSpeaker
 * value shown in them. The static inflate and bind methods pass the layout id to the
 * ViewDataBinding machinery, which builds a concrete subclass. That subclass hands the views it
 * found to the protected constructor, which stores them in public final fields. Callers supply the
 * speaker through setSpeaker, which the subclass implements, and read it back with getSpeaker.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.obnefen.conference3.R;
import com.obnefen.conference3.model.FullSpeaker;

public abstract class SpeakerDetailsFragmentBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivSpeakerdetailsPortrait;

  @NonNull
  public final RecyclerView rvNetworking;

  @NonNull
  public final RecyclerView rvSessions;

  @NonNull
  public final Toolbar speakerdetailsActionbar;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvSpeakerdetailsNetworkingtext;

  @NonNull
  public final TextView tvSpeakerdetailsSessiontext;

  @NonNull
  public final TextView tvSpeakerdetailsSpeakerBio;

  @NonNull
  public final TextView tvSpeakerdetailsSpeakername;

  @NonNull
  public final TextView tvTagline;

  @Bindable
  protected FullSpeaker mSpeaker;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding. The view arguments are assigned in the declared order, so a subclass must
   * pass them in exactly this order.
   */
  protected SpeakerDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView ivSpeakerdetailsPortrait, RecyclerView rvNetworking,
      RecyclerView rvSessions, Toolbar speakerdetailsActionbar, SwipeRefreshLayout swipe,
      TextView tvSpeakerdetailsNetworkingtext, TextView tvSpeakerdetailsSessiontext,
      TextView tvSpeakerdetailsSpeakerBio, TextView tvSpeakerdetailsSpeakername, TextView tvTagline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivSpeakerdetailsPortrait = ivSpeakerdetailsPortrait;
    this.rvNetworking = rvNetworking;
    this.rvSessions = rvSessions;
    this.speakerdetailsActionbar = speakerdetailsActionbar;
    this.swipe = swipe;
    this.tvSpeakerdetailsNetworkingtext = tvSpeakerdetailsNetworkingtext;
    this.tvSpeakerdetailsSessiontext = tvSpeakerdetailsSessiontext;
    this.tvSpeakerdetailsSpeakerBio = tvSpeakerdetailsSpeakerBio;
    this.tvSpeakerdetailsSpeakername = tvSpeakerdetailsSpeakername;
    this.tvTagline = tvTagline;
  }

  /**
   * The implementation stores the value and schedules a rebind, so the views change on the next
   * binding pass, not during this call.
   */
  public abstract void setSpeaker(@Nullable FullSpeaker speaker);

  @Nullable
  public FullSpeaker getSpeaker() {
    return mSpeaker;
  }

  /**
   * Uses the process-wide default DataBindingComponent. When attachToRoot is false, the inflated
   * view is not added to root, which then only supplies layout parameters.
   */
  @NonNull
  public static SpeakerDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpeakerDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpeakerDetailsFragmentBinding>inflateInternal(inflater, R.layout.speaker_details_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static SpeakerDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpeakerDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpeakerDetailsFragmentBinding>inflateInternal(inflater, R.layout.speaker_details_fragment, null, false, component);
  }

  public static SpeakerDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a speaker_details_fragment layout.
   */
  @Deprecated
  public static SpeakerDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpeakerDetailsFragmentBinding)bind(component, view, R.layout.speaker_details_fragment);
  }
}
