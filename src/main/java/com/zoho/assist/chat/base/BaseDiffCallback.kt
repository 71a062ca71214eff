package com.zoho.assist.chat.base

import androidx.recyclerview.widget.DiffUtil
import com.zoho.assist.customer.model.BaseModel

/**
 * Compares two lists of models for a recycler adapter: the same object is the same item, equal
 * objects have the same contents.
 */
open class BaseDiffCallback<M : BaseModel>(private val oldList: List<M>, private val newList: List<M>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] === newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
