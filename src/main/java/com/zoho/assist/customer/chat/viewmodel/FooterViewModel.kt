package com.zoho.assist.customer.chat.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zoho.assist.customer.model.FooterView

/**
 * <code>FooterViewModel</code> class is the ViewModel class for the footer view
 */
class FooterViewModel (val footerView: FooterView, val app: Application) : AndroidViewModel(app) {

    /**
     * The footer's text is shown as the loading label, unchanged.
     */
    fun getLoadingText() = footerView.text
}
