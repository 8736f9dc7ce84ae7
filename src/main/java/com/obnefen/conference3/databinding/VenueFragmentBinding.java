/*
 * Exposes four views of the venue_fragment layout: a spinner, a tab layout, a toolbar and a
 * SecureViewPager. It declares no bound variables. Each inflate or bind overload hands
 * R.layout.venue_fragment to ViewDataBinding.inflateInternal or bind, and the overloads without a
 * component substitute DataBindingUtil.getDefaultComponent().
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.obnefen.conference3.R;
import com.obnefen.conference3.ui.components.SecureViewPager;

public abstract class VenueFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner spVenueSelector;

  @NonNull
  public final TabLayout tabsVenue;

  @NonNull
  public final Toolbar tbVenue;

  @NonNull
  public final SecureViewPager vpMaps;

  protected VenueFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner spVenueSelector, TabLayout tabsVenue, Toolbar tbVenue,
      SecureViewPager vpMaps) {
    // The four views are stored exactly as the implementation passes them, so each argument must
    // match its parameter's role.
    super(_bindingComponent, _root, _localFieldCount);
    this.spVenueSelector = spVenueSelector;
    this.tabsVenue = tabsVenue;
    this.tbVenue = tbVenue;
    this.vpMaps = vpMaps;
  }

  @NonNull
  public static VenueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed. With attachToRoot true, the inflated layout becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static VenueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed through unchanged.
    return ViewDataBinding.<VenueFragmentBinding>inflateInternal(inflater, R.layout.venue_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VenueFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static VenueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with attachToRoot false means the caller is responsible for adding
    // the root to a hierarchy.
    return ViewDataBinding.<VenueFragmentBinding>inflateInternal(inflater, R.layout.venue_fragment, null, false, component);
  }

  public static VenueFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated venue_fragment view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static VenueFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for R.layout.venue_fragment is a VenueFragmentBinding.
    return (VenueFragmentBinding)bind(component, view, R.layout.venue_fragment);
  }
}
