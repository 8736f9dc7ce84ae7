/*
 * Declares the views of more_fragment that callers wire up: the toolbar, the switch-conference
 * button, and the feedback, rewards, about and version texts. inflate without a component passes
 * DataBindingUtil's default component to the four-argument form, which inflates the layout through
 * ViewDataBinding.inflateInternal. bind wraps a view tree already inflated from it. All fields are
 * final and assigned once in the constructor.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.conference3.R;

/**
 * Base binding for more_fragment: the entries of the More tab. No variables.
 */
public abstract class MoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSwitchconf;

  @NonNull
  public final Toolbar moreActionbar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvRewards;

  /**
   * Four parameters share the TextView type, so subclasses must keep this order. A swap would
   * still compile and assign the about, version, feedback and rewards texts to the wrong fields.
   */
  protected MoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSwitchconf, Toolbar moreActionbar, TextView tvAbout, TextView tvAppVersion,
      TextView tvFeedback, TextView tvRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitchconf = btnSwitchconf;
    this.moreActionbar = moreActionbar;
    this.tvAbout = tvAbout;
    this.tvAppVersion = tvAppVersion;
    this.tvFeedback = tvFeedback;
    this.tvRewards = tvRewards;
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreFragmentBinding>inflateInternal(inflater, R.layout.more_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MoreFragmentBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of more_fragment.
    return (MoreFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.more_fragment);
  }
}
