/*
 * Exposes the pollingresult_item row to the code that fills it. The answer text, the share text
 * and the bar view are public fields that the subclass constructor sets once. inflate creates the
 * row from the layout, and bind attaches to a row root that is already inflated. Neither sets any
 * data, since the binding declares no variables.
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

/**
 * Base binding for pollingresult_item: one answer of a finished poll, its share and a bar as wide
 * as the share.
 */
public abstract class PollingresultItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvPercentage;

  /**
   * A plain View, so the caller sizes it; this binding never changes its width.
   */
  @NonNull
  public final View vwPercentage;

  protected PollingresultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAnswer, TextView tvPercentage, View vwPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned before any pass runs, so callers may use the three views as soon as inflate or bind
    // returns.
    this.tvAnswer = tvAnswer;
    this.tvPercentage = tvPercentage;
    this.vwPercentage = vwPercentage;
  }

  @NonNull
  public static PollingresultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PollingresultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PollingresultItemBinding>inflateInternal(inflater, R.layout.pollingresult_item, root, attachToRoot, component);
  }

  @NonNull
  public static PollingresultItemBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of pollingresult_item.
    return (PollingresultItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pollingresult_item);
  }
}
