/*
 * Connects the question layout's send button to a QuestionInputUI model. The button gets one click
 * listener on the first binding pass. A click goes to _internalCallbackOnClick, which reads the
 * current model at click time and invokes its onSendClicked function if both exist. Because the
 * model is read at click time, replacing it through setUiModel changes what the button does
 * without re-attaching the listener.
 */
package com.obnefen.conference3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obnefen.conference3.BR;
import com.obnefen.conference3.R;
import com.obnefen.conference3.ui.model.QuestionInputUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SessiondetailsQuestionBindingImpl extends SessiondetailsQuestionBinding implements com.obnefen.conference3.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Views with ids but no expressions take slots 2 to 4. Slot 1 is the send button and slot 0
    // the root layout, matching the constructor's casts.
    sViewsWithIds.put(R.id.tv_sessiondetails_askQuestionTitle, 2);
    sViewsWithIds.put(R.id.ll_commentContainer, 3);
    sViewsWithIds.put(R.id.et_sessiondetails_question, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * A single listener with source id 1. It calls back into this object rather than holding the
   * model.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback7;

  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public SessiondetailsQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the slot count, covering indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SessiondetailsQuestionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields, so onFieldChange never triggers a rebind.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.btnSendComment.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new com.obnefen.conference3.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 attaches the listener. A 0x1 from setUiModel alone leaves the views
        // untouched, since the model is read at click time.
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
    // Any other id returns false. A non-QuestionInputUI value for uiModel throws
    // ClassCastException.
    if (BR.uiModel == variableId) {
      setUiModel((QuestionInputUI) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setUiModel(@Nullable QuestionInputUI UiModel) {
    this.mUiModel = UiModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.uiModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set meanwhile wait for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnefen.conference3.ui.model.QuestionInputUI uiModel = mUiModel;
    // Runs on the first pass and after each invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {

      this.btnSendComment.setOnClickListener(mCallback7);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // uiModel
    com.obnefen.conference3.ui.model.QuestionInputUI uiModel = mUiModel;


    // uiModel != null
    boolean uiModelJavaLangObjectNull = false;


    // Copying mUiModel into a local keeps the null check and the call on the same model. A missing
    // model or a null onSendClicked makes the click do nothing. sourceId is not checked, since
    // only callback 1 exists.
    uiModelJavaLangObjectNull = (uiModel) != (null);
    if (uiModelJavaLangObjectNull) {
      // uiModel.onSendClicked
      Function0<Unit> uiModelOnSendClicked = uiModel.getOnSendClicked();
      if (uiModelOnSendClicked != null) {
        uiModelOnSendClicked.invoke();
      }
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): uiModel
      flag 1 (0x2L): null
  flag mapping end*/
}
