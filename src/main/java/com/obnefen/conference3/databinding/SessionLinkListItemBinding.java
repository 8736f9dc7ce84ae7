/*
 * Holds the single link-name TextView of the session link list item layout and offers static ways
 * to inflate or attach that layout. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, which does the inflate or bind for
 * session_link_list_item.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.conference3.R;

public abstract class SessionLinkListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLinkname;

  /**
   * Subclasses pass in the TextView they found in the inflated tree. The field is final, so it
   * stays fixed for the life of the binding.
   */
  protected SessionLinkListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLinkname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLinkname = tvLinkname;
  }

  @NonNull
  public static SessionLinkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionLinkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SessionLinkListItemBinding>inflateInternal(inflater, R.layout.session_link_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SessionLinkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionLinkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<SessionLinkListItemBinding>inflateInternal(inflater, R.layout.session_link_list_item, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static SessionLinkListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionLinkListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SessionLinkListItemBinding)bind(component, view, R.layout.session_link_list_item);
  }
}
