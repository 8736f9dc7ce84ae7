/*
 * Declares the RecyclerView of incl_session_links that callers fill, and the static ways to get a
 * binding for the layout. inflate without a component passes DataBindingUtil's default component
 * to the four-argument form, which inflates through ViewDataBinding.inflateInternal. bind wraps an
 * existing view tree of this layout. rvLinks is final and set once, so it always refers to the
 * list of one inflation.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnefen.conference3.R;

/**
 * Base binding for incl_session_links: the list of a session's links (slides, video).
 */
public abstract class InclSessionLinksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLinks;

  /**
   * Subclasses supply the list found in their own view tree.
   */
  protected InclSessionLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLinks = rvLinks;
  }

  @NonNull
  public static InclSessionLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InclSessionLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InclSessionLinksBinding>inflateInternal(inflater, R.layout.incl_session_links, root, attachToRoot, component);
  }

  @NonNull
  public static InclSessionLinksBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of incl_session_links.
    return (InclSessionLinksBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.incl_session_links);
  }
}
