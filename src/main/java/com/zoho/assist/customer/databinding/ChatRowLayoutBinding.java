package com.zoho.assist.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.customer.R;
import com.zoho.assist.customer.chat.viewmodel.ChatRowViewModel;

/**
 * Base binding for chat_row_layout: the sender, message, time and info views of one chat row. Its
 * only variable is chatViewModel.
 */
public abstract class ChatRowLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ChatRowViewModel mChatViewModel;

  public final TextView chatMessage;

  public final TextView infoMessage;

  public final TextView senderName;

  public final TextView timeStamp;

  protected ChatRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatMessage,
      TextView infoMessage,
      TextView senderName,
      TextView timeStamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessage = chatMessage;
    this.infoMessage = infoMessage;
    this.senderName = senderName;
    this.timeStamp = timeStamp;
  }

  public abstract void setChatViewModel(@Nullable ChatRowViewModel chatViewModel);

  @Nullable
  public ChatRowViewModel getChatViewModel() {
    return mChatViewModel;
  }

  @NonNull
  public static ChatRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatRowLayoutBinding>inflateInternal(inflater, R.layout.chat_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatRowLayoutBinding>inflateInternal(inflater, R.layout.chat_row_layout, null, false, component);
  }

  public static ChatRowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatRowLayoutBinding)bind(component, view, R.layout.chat_row_layout);
  }
}
