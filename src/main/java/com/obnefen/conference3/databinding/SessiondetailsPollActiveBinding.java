/*
 * Holds the three TextViews of the active-poll layout and a bindable PollPopupUI model. It offers
 * the same inflate and bind entry points as the other bindings, each defaulting to
 * DataBindingUtil's default component. The model is written only through the abstract setUiModel,
 * and getUiModel returns the stored field, which is null until set. The session details binding
 * passes its active poll into setUiModel and ties this layout's visibility to whether that poll is
 * non-null.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.conference3.R;
import com.obnefen.conference3.ui.model.PollPopupUI;

public abstract class SessiondetailsPollActiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView icLivepoll;

  @NonNull
  public final TextView tvPollactivePlaceholder;

  @NonNull
  public final TextView tvPollactiveQuestion;

  @Bindable
  protected PollPopupUI mUiModel;

  protected SessiondetailsPollActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView icLivepoll, TextView tvPollactivePlaceholder,
      TextView tvPollactiveQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icLivepoll = icLivepoll;
    this.tvPollactivePlaceholder = tvPollactivePlaceholder;
    this.tvPollactiveQuestion = tvPollactiveQuestion;
  }

  /**
   * The session details binding calls this with null when no poll is active, so implementations
   * must accept null.
   */
  public abstract void setUiModel(@Nullable PollPopupUI uiModel);

  @Nullable
  public PollPopupUI getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static SessiondetailsPollActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessiondetailsPollActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the
    // sessiondetails_poll_active root view.
    return ViewDataBinding.<SessiondetailsPollActiveBinding>inflateInternal(inflater, R.layout.sessiondetails_poll_active, root, attachToRoot, component);
  }

  @NonNull
  public static SessiondetailsPollActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessiondetailsPollActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<SessiondetailsPollActiveBinding>inflateInternal(inflater, R.layout.sessiondetails_poll_active, null, false, component);
  }

  public static SessiondetailsPollActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessiondetailsPollActiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated sessiondetails_poll_active view instead of inflating a new one.
    return (SessiondetailsPollActiveBinding)bind(component, view, R.layout.sessiondetails_poll_active);
  }
}
