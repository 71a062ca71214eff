package com.zoho.assist.customer.chat.viewmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.zoho.assist.customer.model.EmptyView
import com.zoho.assist.customer.socket.convertDpToPixel

/**
 * <code>EmptyViewModel</code> class is the ViewModel class for the empty view
 */
class EmptyViewModel (val emptyView: EmptyView, val app: Application) : AndroidViewModel(app) {

    fun getEmptyViewResource(): String {
        return emptyView.resourceFileName
    }

    fun getEmptyViewText(): String {
        return emptyView.emptyText
    }

    fun getSubTextAvailable(): Int {
        return if (emptyView.subTextAvailable) View.VISIBLE else View.GONE
    }

    fun getSubText(): String {
        return emptyView.subText
    }

    /**
     * The width and height are held in dp and returned as float pixels for the current display.
     */
    fun getWidth() = convertDpToPixel(emptyView.width, app)

    fun getHeight() = convertDpToPixel(emptyView.height, app)

    fun getActionVisibility() = emptyView.actionVisibility

    /**
     * Non-empty action text also sets both action paddings to 15dp as a side effect. Empty text
     * returns "" and leaves the paddings unchanged.
     */
    fun getActionText() = if (emptyView.actionText.length > 0) {
                                                actionPaddingStart.set(convertDpToPixel(15F, app))
                                                actionPaddingEnd.set(convertDpToPixel(15F, app))
                                                emptyView.actionText
                                            }
                            else "";

    /**
     * Starts at 0 so that no padding surrounds an action without text.
     */
    var actionPaddingStart: ObservableField<Float> = ObservableField(0F)

    var actionPaddingEnd: ObservableField<Float> = ObservableField(0F)
}
