/*
 * Declares the typed binding for the fragment_inside_venue layout, with no variables. The
 * constructor receives the OverlayedPhotoView for the map, the ImageView for choosing a level and
 * the TextView shown when there are no maps, and keeps them in public final fields for direct use.
 * Both inflate overloads reach ViewDataBinding.inflateInternal with the fragment_inside_venue
 * layout id, and bind wraps a view that is already inflated.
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
import com.obnefen.conference3.ui.components.OverlayedPhotoView;

/**
 * Base binding for fragment_inside_venue: the floor-plan view, the level picker and the no-maps
 * message.
 */
public abstract class FragmentInsideVenueBinding extends ViewDataBinding {
  /**
   * Typed as OverlayedPhotoView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final OverlayedPhotoView imageMap;

  @NonNull
  public final ImageView ivSelectVenueLevel;

  @NonNull
  public final TextView tvNomaps;

  protected FragmentInsideVenueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OverlayedPhotoView imageMap, ImageView ivSelectVenueLevel, TextView tvNomaps) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMap = imageMap;
    this.ivSelectVenueLevel = ivSelectVenueLevel;
    this.tvNomaps = tvNomaps;
  }

  @NonNull
  public static FragmentInsideVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsideVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is true, the inflated view is
    // also added to root.
    return ViewDataBinding.<FragmentInsideVenueBinding>inflateInternal(inflater, R.layout.fragment_inside_venue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsideVenueBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of fragment_inside_venue.
    return (FragmentInsideVenueBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_inside_venue);
  }
}
