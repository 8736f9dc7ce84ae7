/*
 * Abstract binding for the featured_fragment layout that exposes ten views as final fields. They
 * range from the root CoordinatorLayout through the toolbar, announcement button, background
 * TextureView and card RecyclerView to two WindowInsetsFrameLayout wrappers. The constructor
 * receives them already resolved. Overloads without a component argument use DataBindingUtil's
 * default component and delegate to deprecated overloads that inflate or bind
 * R.layout.featured_fragment.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnefen.conference3.R;
import com.obnefen.conference3.ui.components.BadgedImageButton;
import com.obnefen.conference3.ui.components.VerticalTextView;
import com.obnefen.conference3.ui.layout.WindowInsetsFrameLayout;

public abstract class FeaturedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final BadgedImageButton btnAnnouncements;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final WindowInsetsFrameLayout featWrapper;

  @NonNull
  public final WindowInsetsFrameLayout overlay;

  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final RecyclerView rvFeatCards;

  @NonNull
  public final TextureView textureviewBackground;

  @NonNull
  public final TextView tvConfName;

  @NonNull
  public final VerticalTextView verticalTextView;

  /**
   * featWrapper and overlay have the same type, so swapping them compiles silently and callers
   * must keep this order.
   */
  protected FeaturedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar actionBar, BadgedImageButton btnAnnouncements, ConstraintLayout content,
      WindowInsetsFrameLayout featWrapper, WindowInsetsFrameLayout overlay,
      CoordinatorLayout rootCoordinator, RecyclerView rvFeatCards, TextureView textureviewBackground,
      TextView tvConfName, VerticalTextView verticalTextView) {
    // The local field count passed here is how many observable fields the base class tracks; the
    // Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnAnnouncements = btnAnnouncements;
    this.content = content;
    this.featWrapper = featWrapper;
    this.overlay = overlay;
    this.rootCoordinator = rootCoordinator;
    this.rvFeatCards = rvFeatCards;
    this.textureviewBackground = textureviewBackground;
    this.tvConfName = tvConfName;
    this.verticalTextView = verticalTextView;
  }

  public static FeaturedFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; when false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturedFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FeaturedFragmentBinding>inflateInternal(inflater, R.layout.featured_fragment, root, attachToRoot, bindingComponent);
  }

  public static FeaturedFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturedFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With a null parent, the inflated view is returned unattached.
    return ViewDataBinding.<FeaturedFragmentBinding>inflateInternal(inflater, R.layout.featured_fragment, null, false, bindingComponent);
  }

  public static FeaturedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturedFragmentBinding bind(@NonNull View view, Object bindingComponent) {
    // The layout id decides which binding is created, and the cast assumes it is this type.
    return (FeaturedFragmentBinding)bind(bindingComponent, view, R.layout.featured_fragment);
  }
}
