/*
 * Binds a FooterView row through the same EmptyViewHolder base as the empty placeholder, building
 * a FooterViewModel from the item and application and exposing it as the footerViewModel binding
 * variable.
 */
package com.zoho.assist.customer.chat.view

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zoho.assist.customer.BR
import com.zoho.assist.customer.base.BaseRecyclerAdapter
import com.zoho.assist.customer.chat.viewmodel.FooterViewModel
import com.zoho.assist.customer.databinding.LayoutFooterViewBinding
import com.zoho.assist.customer.model.FooterView

class FooterHolder(binding: LayoutFooterViewBinding, val context: Application): BaseRecyclerAdapter.EmptyViewHolder<FooterView>(binding) {
    /**
     * A fresh FooterViewModel is created on each call; the holder caches none.
     */
    override fun getViewModelInstance(item: FooterView): AndroidViewModel {
        return FooterViewModel(item,context)
    }

    override val bindingVariable: Int get() {
        return BR.footerViewModel
    }
}
