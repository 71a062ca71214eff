/*
 * Holds one chat message for display: a message from a named sender, an info entry, or an action
 * prompt with up to two action labels and matching responses and click listeners. Each constructor
 * sets text, time and mode. The info and action constructors fix senderId to INFO_SENDER or
 * ACTION_SENDER, and only RECEIVED messages start unread.
 */
package com.zoho.assist.customer.model

import android.view.View
import java.util.Date

class ChatModel : BaseModel {
    var senderId: String
    var senderName = ""
    var msg: String
    var timeStamp: Date
    var type: ChatMode
    /**
     * Every constructor leaves this at NONE.
     */
    var actionState :ActionState = ActionState.NONE
    var title: String = ""
    var isRead: Boolean = false


    ///String values of actions
    var actions: Array<String?> = Array(2) { null }

    ///String values of responses for each action
    var responses: Array<String?> = Array(2) { null }

    ///listener values for actions
    var listeners: Array<View.OnClickListener?> = Array(2) { null }

    /**
     * For messages from a known sender; senderName stays empty and the action arrays stay as two
     * nulls each.
     */
    constructor(senderId: String, msg: String, timeStamp: Date, type: ChatMode) {
        this.title = ""
        this.senderId = senderId
        this.msg = msg
        this.timeStamp = timeStamp
        this.type = type
        if (type != ChatMode.RECEIVED) {
            isRead = true
        }
    }

    ///Constructor used while initializing action bot
    constructor(
        title: String,
        msg: String,
        timeStamp: Date,
        type: ChatMode,
        actions: Array<String?>,
        responses: Array<String?>,
        listeners: Array<View.OnClickListener?>,

    ) {
        // The passed arrays replace the two-slot defaults as they are, so their lengths are
        // whatever the caller gives; senderName stays empty.
        senderId = ACTION_SENDER
        this.msg = msg
        this.title= title
        this.timeStamp = timeStamp
        this.type = type
        this.actions= actions
        this.listeners=listeners
        actionState= ActionState.NONE
        this.responses=responses
        if (type != ChatMode.RECEIVED) {
            isRead = true
        }

    }

    /**
     * Info entries get no title and no actions.
     */
    constructor(msg: String, timeStamp: Date, type: ChatMode) {
        senderId = INFO_SENDER
        this.msg = msg
        this.timeStamp = timeStamp
        this.type = type
        title = ""
        if (type != ChatMode.RECEIVED) {
            isRead = true
        }

    }

    /**
     * Leaves out senderName, isRead, actionState, responses and listeners.
     */
    override fun toString(): String {
        return "ChatModel{" +
                "actions=" + actions.contentToString() +
                ", senderId='" + senderId + '\'' +
                ", title='" + title + '\'' +
                ", msg='" + msg + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", type=" + type +
                '}'
    }

    enum class ChatMode {
        SENT, RECEIVED, INFO, ACTION
    }

    enum class ActionState {
        ACCEPTED, DENIED, NONE
    }

    /**
     * Sender ids set by the action and info constructors.
     */
    companion object {
        val INFO_SENDER = "info_bot"
        val ACTION_SENDER = "action_bot"
    }
}
