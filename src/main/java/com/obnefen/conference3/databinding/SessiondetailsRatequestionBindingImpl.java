/*
 * Wires the rating layout to a RatingInputUI model. Three rating buttons and a submit button each
 * get a click listener, and the reward-info text is formatted from the model. The listeners carry
 * source ids 1 to 4 and all call _internalCallbackOnClick, which maps the id to one of four
 * function properties on the model. It invokes that function only if the model and the function
 * are non-null. Dirty bit 0x2 from invalidateAll attaches the listeners; either bit re-runs the
 * reward-info formatting.
 */
package com.obnefen.conference3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obnefen.conference3.BR;
import com.obnefen.conference3.R;
import com.obnefen.conference3.ui.model.RatingInputUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SessiondetailsRatequestionBindingImpl extends SessiondetailsRatequestionBinding implements com.obnefen.conference3.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Slots 6 to 9 hold views that have ids but no expressions. Slots 0 to 5 are the root, the
    // reward text and the buttons, as cast in the constructor.
    sViewsWithIds.put(R.id.tv_ratesession_title, 6);
    sViewsWithIds.put(R.id.rating_group, 7);
    sViewsWithIds.put(R.id.ll_commentContainer, 8);
    sViewsWithIds.put(R.id.et_ratesession_comments, 9);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Each listener's source id decides which model function a click runs: 1 bad, 2 indifferent, 3
   * good, 4 submit, as attached in executeBindings.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  /**
   * Every bit is set until the constructor's invalidateAll resets the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public SessiondetailsRatequestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots, covering indices 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SessiondetailsRatequestionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot mapping: 5 submit, 2 bad, 4 good, 3 indifferent, 9 comments, 8 container, 7 group, 1
    // reward info, 6 title. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.EditText) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RadioGroup) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    this.btnRatesessionSubmit.setTag(null);
    this.btnSessiondetailsRateBad.setTag(null);
    this.btnSessiondetailsRateGood.setTag(null);
    this.btnSessiondetailsRateIndiferent.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvRatesessionRewardInfo.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.obnefen.conference3.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.obnefen.conference3.generated.callback.OnClickListener(this, 4);
    mCallback1 = new com.obnefen.conference3.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.obnefen.conference3.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops a pending 0x1, but 0x2 also passes the 0x3 mask, so the reward text is
        // still refreshed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids return false. A wrong type for uiModel throws ClassCastException at the cast.
    if (BR.uiModel == variableId) {
      setUiModel((RatingInputUI) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setUiModel(@Nullable RatingInputUI UiModel) {
    this.mUiModel = UiModel;
    // Only bit 0x1 is added. A model change refreshes the reward text but does not re-attach
    // listeners.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.uiModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no fields are observed. Changes inside the model show only after
    // setUiModel or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set during this pass trigger another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnefen.conference3.ui.model.RatingInputUI uiModel = mUiModel;
    // After the constructor, dirtyFlags is 0x2: 0x2 & 0x2 attaches the four listeners and 0x2 &
    // 0x3 formats the text. A later setUiModel gives 0x1, which skips the listeners and only
    // formats.
    if ((dirtyFlags & 0x2L) != 0) {

      this.btnRatesessionSubmit.setOnClickListener(mCallback4);
      this.btnSessiondetailsRateBad.setOnClickListener(mCallback1);
      this.btnSessiondetailsRateGood.setOnClickListener(mCallback3);
      this.btnSessiondetailsRateIndiferent.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The model is passed as is, including null when none has been set.
      com.obnefen.conference3.ui.binding_adapters.TextViewKt.formatRatingUI(this.tvRatesessionRewardInfo, uiModel);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case copies mUiModel into a local once, so the null check and the call see the same
    // model. An unknown source id does nothing.
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        // uiModel
        com.obnefen.conference3.ui.model.RatingInputUI uiModel = mUiModel;


        // uiModel != null
        boolean uiModelJavaLangObjectNull = false;


        // Callback 3, the good button, runs onGreenClick.
        uiModelJavaLangObjectNull = (uiModel) != (null);
        if (uiModelJavaLangObjectNull) {
          // uiModel.onGreenClick
          Function0<Unit> uiModelOnGreenClick = uiModel.getOnGreenClick();
          if (uiModelOnGreenClick != null) {
            uiModelOnGreenClick.invoke();
          }
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // uiModel
        com.obnefen.conference3.ui.model.RatingInputUI uiModel = mUiModel;


        // uiModel != null
        boolean uiModelJavaLangObjectNull = false;


        // Callback 4, the submit button; a null onSubmitClick makes the click a no-op.
        uiModelJavaLangObjectNull = (uiModel) != (null);
        if (uiModelJavaLangObjectNull) {
          // uiModel.onSubmitClick
          Function0<Unit> uiModelOnSubmitClick = uiModel.getOnSubmitClick();
          if (uiModelOnSubmitClick != null) {
            uiModelOnSubmitClick.invoke();
          }
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // uiModel
        com.obnefen.conference3.ui.model.RatingInputUI uiModel = mUiModel;


        // uiModel != null
        boolean uiModelJavaLangObjectNull = false;


        // Callback 1, the bad button, runs onRedClick.
        uiModelJavaLangObjectNull = (uiModel) != (null);
        if (uiModelJavaLangObjectNull) {
          // uiModel.onRedClick
          Function0<Unit> uiModelOnRedClick = uiModel.getOnRedClick();
          if (uiModelOnRedClick != null) {
            uiModelOnRedClick.invoke();
          }
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // uiModel
        com.obnefen.conference3.ui.model.RatingInputUI uiModel = mUiModel;


        // uiModel != null
        boolean uiModelJavaLangObjectNull = false;


        // Callback 2, the indifferent button, runs onYellowClick.
        uiModelJavaLangObjectNull = (uiModel) != (null);
        if (uiModelJavaLangObjectNull) {
          // uiModel.onYellowClick
          Function0<Unit> uiModelOnYellowClick = uiModel.getOnYellowClick();
          if (uiModelOnYellowClick != null) {
            uiModelOnYellowClick.invoke();
          }
        }
        break;
      }
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): uiModel
      flag 1 (0x2L): null
  flag mapping end*/
}
