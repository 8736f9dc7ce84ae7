/*
 * Gives a typed handle on the root of chat_speechbubble_me. The root is either inflated through
 * ViewDataBinding.inflateInternal or attached to an existing view through bind, with the concrete
 * subclass supplying the root.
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
 * Base binding for chat_speechbubble_me (a chat message of the user): only its root, no views with
 * ids and no variables.
 */
public abstract class ChatSpeechbubbleMeBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since the layout exposes no views or variables.
   */
  protected ChatSpeechbubbleMeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatSpeechbubbleMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default data binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatSpeechbubbleMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ChatSpeechbubbleMeBinding>inflateInternal(inflater, R.layout.chat_speechbubble_me, root, attachToRoot, component);
  }

  @NonNull
  public static ChatSpeechbubbleMeBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of chat_speechbubble_me.
    return (ChatSpeechbubbleMeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_speechbubble_me);
  }
}
