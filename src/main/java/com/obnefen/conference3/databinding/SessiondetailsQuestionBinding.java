/*
 * Holds typed references to the question-entry layout's views and its QuestionInputUI model, and
 * offers static factories that inflate or bind R.layout.sessiondetails_question. Subclasses supply
 * setUiModel; getUiModel just reads the stored field. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.conference3.R;
import com.obnefen.conference3.ui.model.QuestionInputUI;

public abstract class SessiondetailsQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSendComment;

  @NonNull
  public final EditText etSessiondetailsQuestion;

  @NonNull
  public final LinearLayout llCommentContainer;

  @NonNull
  public final TextView tvSessiondetailsAskQuestionTitle;

  /**
   * Marked Bindable so uiModel change notifications reach property listeners. Only subclasses
   * write it.
   */
  @Bindable
  protected QuestionInputUI mUiModel;

  /**
   * Views arrive already resolved and cast by the subclass. _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected SessiondetailsQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSendComment, EditText etSessiondetailsQuestion, LinearLayout llCommentContainer,
      TextView tvSessiondetailsAskQuestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendComment = btnSendComment;
    this.etSessiondetailsQuestion = etSessiondetailsQuestion;
    this.llCommentContainer = llCommentContainer;
    this.tvSessiondetailsAskQuestionTitle = tvSessiondetailsAskQuestionTitle;
  }

  public abstract void setUiModel(@Nullable QuestionInputUI uiModel);

  @Nullable
  public QuestionInputUI getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static SessiondetailsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lets any app-wide DataBindingComponent supply binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessiondetailsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<SessiondetailsQuestionBinding>inflateInternal(inflater, R.layout.sessiondetails_question, root, attachToRoot, component);
  }

  @NonNull
  public static SessiondetailsQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessiondetailsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached. The caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<SessiondetailsQuestionBinding>inflateInternal(inflater, R.layout.sessiondetails_question, null, false, component);
  }

  public static SessiondetailsQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessiondetailsQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from sessiondetails_question, because bind looks up the binding by that
    // layout id.
    return (SessiondetailsQuestionBinding)bind(component, view, R.layout.sessiondetails_question);
  }
}
