/*
 * Declares the typed binding for the conversation_item layout and the static ways to obtain one.
 * The constructor receives the avatar, preview, time and name TextViews plus the unread View, and
 * keeps them in public final fields for direct use. Both inflate overloads reach
 * ViewDataBinding.inflateInternal with the conversation_item layout id, and bind wraps a view that
 * is already inflated.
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
 * Base binding for conversation_item: avatar, name, time, message preview and unread mark of a
 * chat.
 */
public abstract class ConversationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvMsgSpoiler;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Typed as a plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View vwUnread;

  protected ConversationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAvatar, TextView tvMsgSpoiler, TextView tvTime, TextView tvUsername,
      View vwUnread) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAvatar = tvAvatar;
    this.tvMsgSpoiler = tvMsgSpoiler;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
    this.vwUnread = vwUnread;
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is true, the inflated view is
    // also added to root.
    return ViewDataBinding.<ConversationItemBinding>inflateInternal(inflater, R.layout.conversation_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationItemBinding bind(@NonNull View view) {
    // The cast holds only if the view is the root of conversation_item.
    return (ConversationItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.conversation_item);
  }
}
