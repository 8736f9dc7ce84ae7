/*
 * Gives a typed handle on the root of chat_speechbubble_other. inflate builds the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Both resolve
 * the concrete subclass through the data binding component.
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
 * Base binding for chat_speechbubble_other (a chat message of another user): only its root, no
 * views with ids and no variables.
 */
public abstract class ChatSpeechbubbleOtherBinding extends ViewDataBinding {
  /**
   * Passes straight to ViewDataBinding, since the layout has no views by id to store.
   */
  protected ChatSpeechbubbleOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatSpeechbubbleOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatSpeechbubbleOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<ChatSpeechbubbleOtherBinding>inflateInternal(inflater, R.layout.chat_speechbubble_other, root, attachToRoot, component);
  }

  @NonNull
  public static ChatSpeechbubbleOtherBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of chat_speechbubble_other.
    return (ChatSpeechbubbleOtherBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_speechbubble_other);
  }
}
