/*
 * Shows ChatModel items as chat_row_layout rows, each bound through a ChatViewHolder that builds a
 * ChatRowViewModel for its item and sets it on the row's chatViewModel binding variable. The
 * empty-list placeholder starts as the success empty view.
 */
package com.zoho.assist.customer.chat.adapter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zoho.assist.customer.BR
import com.zoho.assist.customer.R
import com.zoho.assist.customer.base.BaseRecyclerAdapter
import com.zoho.assist.customer.base.BaseRecyclerEmptyViewAdapter
import com.zoho.assist.customer.chat.viewmodel.ChatRowViewModel
import com.zoho.assist.customer.databinding.ChatRowLayoutBinding
import com.zoho.assist.customer.model.ChatModel
import com.zoho.assist.customer.model.EmptyView

class ChatAdapter(val app: Application):
    BaseRecyclerEmptyViewAdapter<BaseRecyclerAdapter.BaseViewHolder, ChatRowLayoutBinding, ChatModel>(app){

    override fun getHolderInstance(binding: ChatRowLayoutBinding): BaseRecyclerAdapter.BaseViewHolder {
        return ChatViewHolder(app, binding)
    }

    override fun getLayoutResId(): Int {
        return R.layout.chat_row_layout
    }

    override var successEmptyView: EmptyView = EmptyView("no_chat.json", "Start Conversation")

    /**
     * Declared after successEmptyView so that its initializer reads a value that is already set;
     * it holds that same EmptyView instance.
     */
    override var emptyViewData: EmptyView = successEmptyView

    class ChatViewHolder(val application: Application, itemBinding: ChatRowLayoutBinding): BaseRecyclerAdapter.ItemViewHolder<ChatModel>(itemBinding){
        override val bindingVariable: Int get() {
            return BR.chatViewModel
        }

        /**
         * Builds a new ChatRowViewModel for each item passed in, constructed directly rather than
         * obtained from a ViewModelProvider.
         */
        override fun getViewModelInstance(item: ChatModel): AndroidViewModel {
            return ChatRowViewModel(item, application)
        }
    }
}
