/*
 * Declares the two views of fragment_outside_venue that callers use, a MapView and the
 * FloatingActionButton for directions, and the static ways to obtain a binding. inflate without a
 * component forwards DataBindingUtil's default component to the deprecated four-argument form,
 * which inflates through ViewDataBinding.inflateInternal. bind instead wraps a view tree already
 * inflated from this layout. Both fields are final and fixed at construction.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnefen.conference3.R;

/**
 * Base binding for fragment_outside_venue: the map and the directions button over it.
 */
public abstract class FragmentOutsideVenueBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabDirections;

  @NonNull
  public final MapView mvOutsidemap;

  /**
   * The two view parameters have different types, so passing them in the wrong order does not
   * compile.
   */
  protected FragmentOutsideVenueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabDirections, MapView mvOutsidemap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabDirections = fabDirections;
    this.mvOutsidemap = mvOutsidemap;
  }

  @NonNull
  public static FragmentOutsideVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutsideVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOutsideVenueBinding>inflateInternal(inflater, R.layout.fragment_outside_venue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOutsideVenueBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of fragment_outside_venue.
    return (FragmentOutsideVenueBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_outside_venue);
  }
}
