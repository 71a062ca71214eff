/*
 * Derives every display property of one chat row from the type of the wrapped ChatModel, so a row
 * layout can bind to getters instead of branching itself. SENT and RECEIVED rows mirror each
 * other: bubble colour, inner and outer padding, time padding and time gravity swap sides. INFO
 * and ACTION rows hide the name, message and time and show only the info text. Each getter
 * recomputes from chat on every call, and the class keeps no other state.
 */
package com.zoho.assist.customer.chat.viewmodel

import android.app.Application
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.AndroidViewModel
import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.R
import com.zoho.assist.customer.model.ChatModel
import com.zoho.assist.customer.socket.convertDpToPixel
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * <code>ChatRowViewModel</code> class is the ViewModel class for a single chat row
 */
class ChatRowViewModel (val chat: ChatModel, val app: Application) : AndroidViewModel(app) {

    fun getChatMessage(): String {
        return chat.msg
    }

    /**
     * Every type yields WRAP_CONTENT, so bubble width follows content whatever the type.
     */
    fun getWidth(): Int = when(chat.type) {
        ChatModel.ChatMode.SENT -> ViewGroup.LayoutParams.WRAP_CONTENT
        ChatModel.ChatMode.RECEIVED -> ViewGroup.LayoutParams.WRAP_CONTENT
        ChatModel.ChatMode.INFO -> ViewGroup.LayoutParams.WRAP_CONTENT
        ChatModel.ChatMode.ACTION -> ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * These are absolute sides (right and left), unlike the start/end values used by the other
     * getters.
     */
    fun getGravity(): Int = when(chat.type) {
        ChatModel.ChatMode.SENT -> Gravity.RIGHT
        ChatModel.ChatMode.RECEIVED -> Gravity.LEFT
        ChatModel.ChatMode.INFO -> Gravity.CENTER
        ChatModel.ChatMode.ACTION -> Gravity.CENTER
    }

    /**
     * INFO is the only type drawn from a drawable instead of a mipmap; ACTION reuses the RECEIVED
     * grey bubble.
     */
    fun getChatBackground(): Int = when(chat.type) {

        ChatModel.ChatMode.SENT -> R.mipmap.bg_blue
        ChatModel.ChatMode.RECEIVED -> R.mipmap.bg_grey
        ChatModel.ChatMode.INFO -> R.drawable.chat_bubble_info
        ChatModel.ChatMode.ACTION -> R.mipmap.bg_grey
    }

    /**
     * Only SENT returns "true"; the String form matches the alignToEnd adapter, which compares
     * against exactly "true".
     */
    fun getAlignEnd(): String = when(chat.type) {

        ChatModel.ChatMode.SENT -> "true"
        ChatModel.ChatMode.RECEIVED -> "false"
        ChatModel.ChatMode.INFO -> "false"
        ChatModel.ChatMode.ACTION -> "false"
    }

    /**
     * SENT gets 10 dp at start and 20 dp at end, RECEIVED the reverse, and INFO 10 dp on both
     * sides; the Float from convertDpToPixel is truncated by toInt.
     */
    fun getPaddingStart(): Int = when(chat.type) {

        ChatModel.ChatMode.SENT -> convertDpToPixel(10F, app).toInt()
        ChatModel.ChatMode.RECEIVED -> convertDpToPixel(20F, app).toInt()
        ChatModel.ChatMode.INFO -> convertDpToPixel(10F, app).toInt()
        ChatModel.ChatMode.ACTION -> -1
    }

    /**
     * Repeats getPaddingStart value for value, as getPaddingRight repeats getPaddingEnd, so a
     * change to one side needs the same change to its twin.
     */
    fun getPaddingLeft(): Int = when(chat.type) {

        ChatModel.ChatMode.SENT -> convertDpToPixel(10F, app).toInt()
        ChatModel.ChatMode.RECEIVED -> convertDpToPixel(20F, app).toInt()
        ChatModel.ChatMode.INFO -> convertDpToPixel(10F, app).toInt()
        ChatModel.ChatMode.ACTION -> -1
    }

    fun getPaddingEnd(): Int = when(chat.type) {

        ChatModel.ChatMode.SENT -> convertDpToPixel(20F, app).toInt()
        ChatModel.ChatMode.RECEIVED -> convertDpToPixel(10F, app).toInt()
        ChatModel.ChatMode.INFO -> convertDpToPixel(10F, app).toInt()
        ChatModel.ChatMode.ACTION -> -1
    }

    fun getPaddingRight(): Int = when(chat.type) {

        ChatModel.ChatMode.SENT -> convertDpToPixel(20F, app).toInt()
        ChatModel.ChatMode.RECEIVED -> convertDpToPixel(10F, app).toInt()
        ChatModel.ChatMode.INFO -> convertDpToPixel(10F, app).toInt()
        ChatModel.ChatMode.ACTION -> -1
    }

    /**
     * Time label padding is 0 at start and 10 dp at end for SENT, and the reverse for RECEIVED;
     * the Left and Right variants repeat these values.
     */
    fun getTimePaddingStart(): Int = when(chat.type) {

        ChatModel.ChatMode.SENT -> convertDpToPixel(0F, app).toInt()
        ChatModel.ChatMode.RECEIVED -> convertDpToPixel(10F, app).toInt()
        ChatModel.ChatMode.INFO -> -1
        ChatModel.ChatMode.ACTION -> -1
    }

    fun getTimePaddingLeft(): Int = when(chat.type) {

        ChatModel.ChatMode.SENT -> convertDpToPixel(0F, app).toInt()
        ChatModel.ChatMode.RECEIVED -> convertDpToPixel(10F, app).toInt()
        ChatModel.ChatMode.INFO -> -1
        ChatModel.ChatMode.ACTION -> -1
    }

    fun getTimePaddingEnd(): Int = when(chat.type) {

        ChatModel.ChatMode.SENT -> convertDpToPixel(10F, app).toInt()
        ChatModel.ChatMode.RECEIVED -> convertDpToPixel(0F, app).toInt()
        ChatModel.ChatMode.INFO -> -1
        ChatModel.ChatMode.ACTION -> -1
    }

    /**
     * The 60 dp outer gap goes on the side opposite the bubble's alignment (start for SENT, end
     * for RECEIVED), with 10 dp on the near side; Left and Right repeat Start and End.
     */
    fun getRowPaddingStart(): Int = when(chat.type) {

        ChatModel.ChatMode.SENT -> convertDpToPixel(60F, app).toInt()
        ChatModel.ChatMode.RECEIVED -> convertDpToPixel(10F, app).toInt()
        ChatModel.ChatMode.INFO -> -1
        ChatModel.ChatMode.ACTION -> -1
    }

    fun getRowPaddingEnd(): Int = when(chat.type) {

        ChatModel.ChatMode.SENT -> convertDpToPixel(10F, app).toInt()
        ChatModel.ChatMode.RECEIVED -> convertDpToPixel(60F, app).toInt()
        ChatModel.ChatMode.INFO -> -1
        ChatModel.ChatMode.ACTION -> -1
    }

    fun getRowPaddingLeft(): Int = when(chat.type) {

        ChatModel.ChatMode.SENT -> convertDpToPixel(60F, app).toInt()
        ChatModel.ChatMode.RECEIVED -> convertDpToPixel(10F, app).toInt()
        ChatModel.ChatMode.INFO -> -1
        ChatModel.ChatMode.ACTION -> -1
    }

    fun getRowPaddingRight(): Int = when(chat.type) {

        ChatModel.ChatMode.SENT -> convertDpToPixel(10F, app).toInt()
        ChatModel.ChatMode.RECEIVED -> convertDpToPixel(60F, app).toInt()
        ChatModel.ChatMode.INFO -> -1
        ChatModel.ChatMode.ACTION -> -1
    }

    fun getSenderName(): String {
        return when(chat.type) {

            ChatModel.ChatMode.SENT -> {
                // SENT rows show the session's own user name, or an empty string when
                // AssistSession returns null.
                var usrName = AssistSession.INSTANCE.getUserName()
                if(usrName == null) ""
                else usrName
            }

            ChatModel.ChatMode.RECEIVED -> {
                // RECEIVED rows use the name carried in the message, unchanged.
                var sndName = chat.senderName
                sndName
            }
            ChatModel.ChatMode.INFO -> ""
            ChatModel.ChatMode.ACTION -> ""
        }
    }

    /**
     * Keeps only the clock time in 12-hour form, in the default locale and time zone; for example
     * 14:05 becomes "02:05 PM" in an English locale, and the date is dropped.
     */
    fun getTimeStamp(): String {
        var tStamp = chat.timeStamp

        val timestamp = Timestamp(tStamp.time)
        val date = Date(timestamp.time)
        val fmt = SimpleDateFormat("hh:mm a", Locale.getDefault())
        return fmt.format(date)
    }

    fun getTimeStampGravity(): Int = when(chat.type) {

        ChatModel.ChatMode.SENT -> Gravity.START
        ChatModel.ChatMode.RECEIVED -> Gravity.END
        ChatModel.ChatMode.INFO -> -1
        ChatModel.ChatMode.ACTION -> -1
    }

    /**
     * GONE, unlike INVISIBLE, also removes the hidden view's space, so INFO and ACTION rows
     * collapse the name, message and time.
     */
    fun getTimeStampVisiblity(): Int = when(chat.type) {
        ChatModel.ChatMode.SENT -> View.VISIBLE
        ChatModel.ChatMode.RECEIVED -> View.VISIBLE
        ChatModel.ChatMode.INFO -> View.GONE
        ChatModel.ChatMode.ACTION -> View.GONE
    }

    fun getSenderNameVisiblity(): Int = when(chat.type) {
        ChatModel.ChatMode.SENT -> View.VISIBLE
        ChatModel.ChatMode.RECEIVED -> View.VISIBLE
        ChatModel.ChatMode.INFO -> View.GONE
        ChatModel.ChatMode.ACTION -> View.GONE
    }

    fun getChatMessageVisiblity(): Int = when(chat.type) {
        ChatModel.ChatMode.SENT -> View.VISIBLE
        ChatModel.ChatMode.RECEIVED -> View.VISIBLE
        ChatModel.ChatMode.INFO -> View.GONE
        ChatModel.ChatMode.ACTION -> View.GONE
    }

    /**
     * Exact complement of getChatMessageVisiblity, so each row shows either the message bubble or
     * the info text, never both.
     */
    fun getInfoMessageVisiblity(): Int = when(chat.type) {
        ChatModel.ChatMode.SENT -> View.GONE
        ChatModel.ChatMode.RECEIVED -> View.GONE
        ChatModel.ChatMode.INFO -> View.VISIBLE
        ChatModel.ChatMode.ACTION -> View.VISIBLE
    }

    /**
     * Only INFO reports "true"; ACTION shows info text but is not pinned to the parent's top.
     */
    fun getAlignParentTop(): String = when(chat.type) {

        ChatModel.ChatMode.SENT -> "false"
        ChatModel.ChatMode.RECEIVED -> "false"
        ChatModel.ChatMode.INFO -> "true"
        ChatModel.ChatMode.ACTION -> "false"
    }
}
