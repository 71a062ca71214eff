/*
 * Shows the chat transcript in a RecyclerView and sends typed messages. onActivityCreated attaches
 * the adapter, subscribes to the view model's chatLiveData and installs the send handlers. Each
 * list the LiveData emits is passed to the adapter as a success state, and the list then scrolls
 * to its last row. Typed text goes to AssistSession.INSTANCE.onSendMessage, and the ChatModel it
 * returns goes to the view model's notifyDataChange. onReceived and addNewChat use that same
 * method for messages that arrive from outside.
 */
package com.zoho.assist.customer.chat.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.BR
import com.zoho.assist.customer.R
import com.zoho.assist.customer.base.BaseLifeCycleFragment
import com.zoho.assist.customer.chat.adapter.ChatAdapter
import com.zoho.assist.customer.chat.viewmodel.ChatViewModel
import com.zoho.assist.customer.databinding.FragmentChatBinding
import com.zoho.assist.customer.model.ChatModel
import com.zoho.assist.customer.socket.hideKeyboardExplicit
import com.zoho.assist.customer.util.Constants

class ChatFragment : BaseLifeCycleFragment<FragmentChatBinding, ChatViewModel>() {
    /**
     * Lazy, so requireActivity runs only on first use (setUpAdapter, called from
     * onActivityCreated), when the fragment is already attached.
     */
    private val chatAdapter: ChatAdapter by lazy { ChatAdapter(requireActivity().application) }


    override fun getViewModelClass(): Class<ChatViewModel> {
        return ChatViewModel::class.java
    }

    override val bindingVariable: Int get() {
        return BR.chatViewModel
    }

    override val layoutId: Int get() {
        return R.layout.fragment_chat
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpAdapter()
        loadChat()
        setUpClickListeners()
        viewDataBinding.chatRecyclerview.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if(v.height != (oldBottom - oldTop))
                // With no adapter, the fallback count of 1 makes the target position 0.
                viewDataBinding.chatRecyclerview.smoothScrollToPosition((viewDataBinding.chatRecyclerview.adapter?.itemCount?:1) -1)
        }
        viewDataBinding.chatRecyclerview.adapter?.notifyDataSetChanged()
    }


    private fun setUpAdapter(){
        viewDataBinding.chatRecyclerview.adapter = chatAdapter
        viewDataBinding.chatRecyclerview.layoutManager = LinearLayoutManager(activity)
    }

    private fun loadChat(){
        // Returns without observing if the fragment has no view.
        val owner = viewLifecycleOwnerLiveData.value?:return
        // Each call replaces the observer tied to the view's lifecycle.
        viewModel.chatLiveData.removeObservers(owner)
        viewModel.chatLiveData.observe(owner){
            // A null emission is ignored and leaves the adapter unchanged.
            it?:return@observe
            chatAdapter.setResponseState(Constants.STATE_SUCCESS, it)
            // Posting defers the scroll until after the adapter update has been queued for layout.
            // The target is the last index of the emitted list (size 5 gives 4), and any exception
            // the scroll throws is printed, not rethrown.
            viewDataBinding.chatRecyclerview.post {
                try {
                    viewDataBinding.chatRecyclerview.smoothScrollToPosition(it.size - 1)
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    private fun setUpClickListeners(){
        viewDataBinding.chatSendButton.setOnClickListener {
            val text = viewDataBinding.chatEdittext.text.toString().trim()
            // Whitespace-only input is trimmed to "" and not sent, but the field is still cleared
            // below.
            if(text != "") {
                viewModel.notifyDataChange(
                    AssistSession.INSTANCE.onSendMessage(
                        text))
                activity?.hideKeyboardExplicit()
            }
            viewDataBinding.chatEdittext.setText("")
        }

        viewDataBinding.chatEdittext.setOnEditorActionListener { v, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                val text = viewDataBinding.chatEdittext.text.toString().trim()
                if(text != ""){
                    viewModel.notifyDataChange(
                        AssistSession.INSTANCE.onSendMessage(
                            text))
                    activity?.hideKeyboardExplicit()
                }
                viewDataBinding.chatEdittext.setText("")
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
    }


    fun onReceived(chatModel: ChatModel){
        viewModel.notifyDataChange(chatModel)
    }

    fun addNewChat(chatModel: ChatModel){
        viewModel.notifyDataChange(chatModel)
    }

    /**
     * Re-subscribes through loadChat, and LiveData then delivers its current value to the new
     * observer, which re-pushes the latest list to the adapter.
     */
    fun notifyDatasetChanged(){
        loadChat()
    }
}
