/*
 * Holds typed references to the session-rating layout's views and its RatingInputUI model. Static
 * inflate and bind overloads create or attach the binding for
 * R.layout.sessiondetails_ratequestion. The overloads without a component pass DataBindingUtil's
 * default component on. Subclasses implement setUiModel to store the model and trigger a rebind;
 * getUiModel returns the stored field.
 */
package com.obnefen.conference3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.conference3.R;
import com.obnefen.conference3.ui.model.RatingInputUI;

public abstract class SessiondetailsRatequestionBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, set once by the constructor from views the subclass
   * resolved.
   */
  @NonNull
  public final TextView btnRatesessionSubmit;

  @NonNull
  public final RadioButton btnSessiondetailsRateBad;

  @NonNull
  public final RadioButton btnSessiondetailsRateGood;

  @NonNull
  public final RadioButton btnSessiondetailsRateIndiferent;

  @NonNull
  public final EditText etRatesessionComments;

  @NonNull
  public final LinearLayout llCommentContainer;

  /**
   * Kept only as a reference here. In the subclass, rating choices go through the click functions
   * on the model.
   */
  @NonNull
  public final RadioGroup ratingGroup;

  @NonNull
  public final TextView tvRatesessionRewardInfo;

  @NonNull
  public final TextView tvRatesessionTitle;

  /**
   * Marked Bindable so model changes can be announced to property-change listeners. Subclasses set
   * it.
   */
  @Bindable
  protected RatingInputUI mUiModel;

  /**
   * Argument order must match the casts in the subclass constructor. A swap would assign the wrong
   * view or fail the cast there.
   */
  protected SessiondetailsRatequestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnRatesessionSubmit, RadioButton btnSessiondetailsRateBad,
      RadioButton btnSessiondetailsRateGood, RadioButton btnSessiondetailsRateIndiferent,
      EditText etRatesessionComments, LinearLayout llCommentContainer, RadioGroup ratingGroup,
      TextView tvRatesessionRewardInfo, TextView tvRatesessionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRatesessionSubmit = btnRatesessionSubmit;
    this.btnSessiondetailsRateBad = btnSessiondetailsRateBad;
    this.btnSessiondetailsRateGood = btnSessiondetailsRateGood;
    this.btnSessiondetailsRateIndiferent = btnSessiondetailsRateIndiferent;
    this.etRatesessionComments = etRatesessionComments;
    this.llCommentContainer = llCommentContainer;
    this.ratingGroup = ratingGroup;
    this.tvRatesessionRewardInfo = tvRatesessionRewardInfo;
    this.tvRatesessionTitle = tvRatesessionTitle;
  }

  public abstract void setUiModel(@Nullable RatingInputUI uiModel);

  @Nullable
  public RatingInputUI getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static SessiondetailsRatequestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lets any registered DataBindingComponent supply binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessiondetailsRatequestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only if attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<SessiondetailsRatequestionBinding>inflateInternal(inflater, R.layout.sessiondetails_ratequestion, root, attachToRoot, component);
  }

  @NonNull
  public static SessiondetailsRatequestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessiondetailsRatequestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied. The caller attaches
    // getRoot() itself.
    return ViewDataBinding.<SessiondetailsRatequestionBinding>inflateInternal(inflater, R.layout.sessiondetails_ratequestion, null, false, component);
  }

  public static SessiondetailsRatequestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessiondetailsRatequestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding by layout id, so the view must come from
    // sessiondetails_ratequestion.
    return (SessiondetailsRatequestionBinding)bind(component, view, R.layout.sessiondetails_ratequestion);
  }
}
