/*
 * Exposes the session chat list to observers as read-only LiveData.
 */
package com.zoho.assist.customer.chat.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.model.ChatModel
import com.zoho.assistagentlib.base.BaseViewModel

class ChatViewModel (application: Application) : BaseViewModel(application) {
    val chatLiveData by lazy {
        MutableLiveData<ArrayList<ChatModel>>()
    }

    val list : LiveData<ArrayList<ChatModel>>
        get() = chatLiveData

    /**
     * The argument is ignored and the whole session chatList is posted; postValue works from any
     * thread, and rapid posts collapse to the last one.
     */
    fun notifyDataChange(chatModel: ChatModel?) {
        chatLiveData.postValue(AssistSession.INSTANCE.chatList)
    }
}
