/*
 * Abstract binding for the featured_card_item layout that holds five views as final fields the
 * constructor fills once: a clickable container, two images and two text views. Overloads without
 * a component argument use DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those call inflateInternal or bind with R.layout.featured_card_item.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.conference3.R;

public abstract class FeaturedCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clickHandler;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final ImageView ivTouchme;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already looked up, so each field is assigned exactly once here; the two
   * ImageView and two TextView parameters share types, so swapping them still compiles.
   */
  protected FeaturedCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clickHandler, ImageView ivCardImage, ImageView ivTouchme, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickHandler = clickHandler;
    this.ivCardImage = ivCardImage;
    this.ivTouchme = ivTouchme;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public static FeaturedCardItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; when false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturedCardItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FeaturedCardItemBinding>inflateInternal(inflater, R.layout.featured_card_item, root, attachToRoot, bindingComponent);
  }

  public static FeaturedCardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturedCardItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With a null parent, the inflated view is returned unattached.
    return ViewDataBinding.<FeaturedCardItemBinding>inflateInternal(inflater, R.layout.featured_card_item, null, false, bindingComponent);
  }

  public static FeaturedCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturedCardItemBinding bind(@NonNull View view, Object bindingComponent) {
    // The layout id decides which binding is created, and the cast assumes it is this type.
    return (FeaturedCardItemBinding)bind(bindingComponent, view, R.layout.featured_card_item);
  }
}
