/*
 * Declares the typed binding for the fragment_about layout: a Toolbar and a WebView, with no
 * variables. The subclass passes both views in, and they are kept in public final fields for the
 * fragment to set up directly. Static inflate and bind methods create or wrap the layout with this
 * type.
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

/**
 * Base binding for fragment_about: a toolbar over a web view. No variables.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar tbAbout;

  @NonNull
  public final WebView wvAbout;

  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar tbAbout, WebView wvAbout) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.tbAbout = tbAbout;
    this.wvAbout = wvAbout;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is true, the inflated view is
    // also added to root.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of fragment_about.
    return (FragmentAboutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_about);
  }
}
