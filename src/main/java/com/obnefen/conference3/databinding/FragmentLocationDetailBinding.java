/*
 * Declares the views of fragment_location_detail that callers use directly, the directions image
 * and the name and address texts, and the static ways to get a binding for that layout. The
 * three-argument inflate passes DataBindingUtil's default component to the four-argument form,
 * which has ViewDataBinding.inflateInternal inflate the layout and return its binding. bind
 * instead wraps a view that is already inflated. The fields are final and set once in the
 * constructor, so a binding always refers to the views of one inflation.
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

/**
 * Base binding for fragment_location_detail: name and address of a venue and a directions button.
 */
public abstract class FragmentLocationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDirections;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationName;

  /**
   * Subclasses must pass the views in this order. Swapping the two TextView arguments would still
   * compile but put name and address in each other's fields.
   */
  protected FragmentLocationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDirections, TextView tvLocationAddress,
      TextView tvLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDirections = ivDirections;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationName = tvLocationName;
  }

  @NonNull
  public static FragmentLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationDetailBinding>inflateInternal(inflater, R.layout.fragment_location_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationDetailBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of fragment_location_detail.
    return (FragmentLocationDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_location_detail);
  }
}
