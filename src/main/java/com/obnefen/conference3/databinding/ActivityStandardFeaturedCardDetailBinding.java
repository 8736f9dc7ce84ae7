/*
 * Typed view holder for the activity_standard_featured_card_detail layout that exposes its toolbar
 * and web view as final fields. It has no bindable variables. The static inflate overloads without
 * a component pass DataBindingUtil's default component to the overload that inflates the layout
 * resource. The bind overloads do the same for a view that already exists.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.conference3.R;

public abstract class ActivityStandardFeaturedCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar tbCarddetails;

  @NonNull
  public final WebView wvCarddetails;

  /**
   * _localFieldCount sets how many observable slots the base class tracks. The subclass passes 0.
   */
  protected ActivityStandardFeaturedCardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar tbCarddetails, WebView wvCarddetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbCarddetails = tbCarddetails;
    this.wvCarddetails = wvCarddetails;
  }

  public static ActivityStandardFeaturedCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStandardFeaturedCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStandardFeaturedCardDetailBinding>inflateInternal(inflater, R.layout.activity_standard_featured_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStandardFeaturedCardDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStandardFeaturedCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // root view in a hierarchy.
    return ViewDataBinding.<ActivityStandardFeaturedCardDetailBinding>inflateInternal(inflater, R.layout.activity_standard_featured_card_detail, null, false, component);
  }

  public static ActivityStandardFeaturedCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStandardFeaturedCardDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_standard_featured_card_detail.
    return (ActivityStandardFeaturedCardDetailBinding)bind(component, view, R.layout.activity_standard_featured_card_detail);
  }
}
