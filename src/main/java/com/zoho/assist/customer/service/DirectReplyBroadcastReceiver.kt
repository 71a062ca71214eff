/*
 * Handles a chat reply typed into a notification's inline reply field. It marks the matching
 * message read, logs an analytics event, adds the reply to the session chat list as SENT, writes
 * it to the socket and dismisses the notification. The companion builds the intent that routes
 * replies here, and it counts unread messages in AssistSession's chat list to decide when to
 * broadcast CLEAR_ALL_CHAT. The notification id links the two: the value passed to
 * getReplyMessageIntent returns here as NOTIF_ID.
 */
package com.zoho.assist.customer.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput

import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.analytics.JAnalyticsEventDetails
import com.zoho.assist.customer.model.ChatModel
import com.zoho.assist.customer.protocol.GenerateProtocols
import com.zoho.assist.customer.socket.WebSocketClient
import com.zoho.assist.customer.util.ConnectionParams
import com.zoho.assist.customer.util.Constants

import java.util.Date
import java.util.HashMap

class DirectReplyBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Null when the intent carries no inline-reply results, in which case the receiver does
        // nothing.
        val remoteInput = RemoteInput.getResultsFromIntent(intent)
        if (remoteInput != null) {
            // Falls back to 1 when the extra is absent, which is the same id that is cancelled
            // below once nothing is unread.
            val notifId = intent.getIntExtra(Constants.NOTIF_ID, 1)

            val reply  = remoteInput.getCharSequence(Constants.KEY_REPLY)  as String

            try {
                var readAllMsg = AssistSession.INSTANCE.chatList
                // Marks read every message whose timestamp hashCode equals notifId, so a message
                // only matches if its notification id was derived that way.
                readAllMsg.forEach {model ->
                    if(model.timeStamp.hashCode() == notifId) {
                        model.isRead = true
                    }
                }
                val chatEvent = HashMap<String,String>()
                chatEvent["timestamp"] = "" + System.currentTimeMillis()
                chatEvent["meetingKey"] = AssistSession.INSTANCE.sessionKey.toString()
                chatEvent["fromDirectReply"] = "true"
                JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_PRO_FEATURES,JAnalyticsEventDetails.CHAT_MESSAGE_SENT,chatEvent,true)
                // If successParams has no CLIENT_ID, the reply is not added to the local chat list
                // but is still written to the socket.
                val clientId = ConnectionParams.INSTANCE.successParams["CLIENT_ID"]
                val chatModel = clientId?.let { ChatModel(it, reply, Date(), ChatModel.ChatMode.SENT) }
                chatModel?.let { AssistSession.INSTANCE.chatList.add(it) }
                WebSocketClient.writeToSocket(GenerateProtocols.getChatSendMessage(reply))
                val notificationManagerCompat = NotificationManagerCompat.from(context)
                notificationManagerCompat.cancel(notifId)
                // Once no unread messages remain, notification 1 is also cancelled and
                // CLEAR_ALL_CHAT is broadcast.
                if(getUnreadCount() == 0) {
                    notificationManagerCompat.cancel(1)
                    context.sendBroadcast(Intent(Constants.CLEAR_ALL_CHAT))
                }
            }catch (ex:Exception){
                ex.printStackTrace()
            }
        }
    }
    companion object {
        /**
         * The fixed id cancelled by clearChatNotification, separate from the per-message ids that
         * onReceive cancels.
         */
        internal val mNotificationId = 1001
        private val mMessageId = 123
        private val KEY_NOTIFICATION_ID = "key_noticiation_id"
        private val KEY_MESSAGE_ID = "key_message_id"
        /**
         * Builds an explicit intent for this receiver with REPLY_ACTION, limited to the app's own
         * package. The given notifId is read back in onReceive.
         */
        fun getReplyMessageIntent(notifId: Int): Intent {
            val intent = Intent(AssistSession.INSTANCE.getContext(), DirectReplyBroadcastReceiver::class.java)
            intent.`package` = "com.zoho.assist.customer"
            intent.action = Constants.REPLY_ACTION
            intent.putExtra(Constants.NOTIF_ID, notifId)
            intent.putExtra(KEY_MESSAGE_ID,mMessageId)
            return intent
        }


        /**
         * Unlike onReceive, this marks nothing read; it broadcasts CLEAR_ALL_CHAT only if every
         * message in the list is already read.
         */
        fun clearChatNotification() {
            val notificationManagerCompat = NotificationManagerCompat.from(AssistSession.INSTANCE.getContext())
            notificationManagerCompat.cancel(mNotificationId)
            if(getUnreadCount() == 0) {
                val readChatIntent = Intent(Constants.CLEAR_ALL_CHAT)
                AssistSession.INSTANCE.getContext().sendBroadcast(readChatIntent)
            }
        }

        /**
         * Counts messages whose isRead is false. An empty list gives 0, which callers treat as all
         * read.
         */
        private fun getUnreadCount():Int {
            var count = 0
            AssistSession.INSTANCE.chatList.forEach {
                if(!it.isRead) {
                    count++
                }
            }
            return count
        }


    }
}
