package com.zoho.assist.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.assist.customer.BR;

/**
 * Binding for one chat row. It maps a ChatRowViewModel onto the sender, message, time and info
 * views, found through their tags: 0 root, 1 senderName, 2 chatMessage, 3 timeStamp, 4
 * infoMessage. Dirty bits: 0x1 is the model, 0x2 is invalidate-all.
 */
public class ChatRowLayoutBindingImpl extends ChatRowLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ChatRowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatRowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.chatMessage.setTag(null);
        this.infoMessage.setTag(null);
        this.senderName.setTag(null);
        this.timeStamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.chatViewModel == variableId) {
            setChatViewModel((com.zoho.assist.customer.chat.viewmodel.ChatRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatViewModel(@Nullable com.zoho.assist.customer.chat.viewmodel.ChatRowViewModel ChatViewModel) {
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zoho.assist.customer.chat.viewmodel.ChatRowViewModel chatViewModel = mChatViewModel;
        // With a null model nothing is written, so the views keep their layout defaults.
        if ((dirtyFlags & 0x3L) != 0 && chatViewModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderName, chatViewModel.getSenderName());
            this.senderName.setVisibility(chatViewModel.getSenderNameVisiblity());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatMessage, chatViewModel.getChatMessage());
            this.chatMessage.setVisibility(chatViewModel.getChatMessageVisiblity());
            com.zoho.assist.customer.chat.viewmodel.ChatRowViewModelKt.setBackgroundResource(this.chatMessage, chatViewModel.getChatBackground());
            com.zoho.assist.customer.chat.viewmodel.ChatRowViewModelKt.setAlignEnd(this.chatMessage, chatViewModel.getAlignEnd());
            com.zoho.assist.customer.chat.viewmodel.ChatRowViewModelKt.setAlignEnd(this.senderName, chatViewModel.getAlignEnd());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeStamp, chatViewModel.getTimeStamp());
            this.timeStamp.setVisibility(chatViewModel.getTimeStampVisiblity());
            com.zoho.assist.customer.chat.viewmodel.ChatRowViewModelKt.setAlignEnd(this.timeStamp, chatViewModel.getAlignEnd());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoMessage, chatViewModel.getChatMessage());
            this.infoMessage.setVisibility(chatViewModel.getInfoMessageVisiblity());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
