/*
 * Binds an EmptyView placeholder row by building an EmptyViewModel from the item and the
 * application, then exposing it through the emptyViewModel binding variable.
 */
package com.zoho.assist.customer.chat.view

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zoho.assist.customer.BR
import com.zoho.assist.customer.base.BaseRecyclerAdapter
import com.zoho.assist.customer.chat.viewmodel.EmptyViewModel
import com.zoho.assist.customer.databinding.LayoutEmptyViewBinding
import com.zoho.assist.customer.model.EmptyView

class EmptyHolder(binding: LayoutEmptyViewBinding, val context: Application): BaseRecyclerAdapter.EmptyViewHolder<EmptyView>(binding) {
    /**
     * Constructs a new view model for every item passed in; the holder keeps no reference to it.
     */
    override fun getViewModelInstance(item: EmptyView): AndroidViewModel {
        return EmptyViewModel(item, context)
    }

    override val bindingVariable: Int get() {
        return BR.emptyViewModel
    }
}
