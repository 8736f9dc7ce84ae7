/*
 * Declares the typed binding for the contactlist_item layout and provides static inflate and bind
 * entry points. Because the layout has no views by id and no variables, the class only forwards
 * the root and the local field count to ViewDataBinding.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.conference3.R;

/**
 * Base binding for contactlist_item (a contact row): only its root, no views with ids and no
 * variables.
 */
public abstract class ContactlistItemBinding extends ViewDataBinding {
  protected ContactlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContactlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is true, the inflated view is
    // also added to root.
    return ViewDataBinding.<ContactlistItemBinding>inflateInternal(inflater, R.layout.contactlist_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactlistItemBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of contactlist_item.
    return (ContactlistItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.contactlist_item);
  }
}
