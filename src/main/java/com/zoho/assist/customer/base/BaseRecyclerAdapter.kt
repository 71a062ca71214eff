/*
 * RecyclerView adapter base that renders one list of models, plus a single placeholder row when
 * the list is empty and a trailing loading row while IS_LOADING is set. getItemCount and
 * getItemViewType decide which of the three kinds a position is. onCreateViewHolder asks the
 * subclass for the matching holder, and onBindViewHolder hands that holder a list item,
 * getEmptyData or getFooterData. Each holder puts a view model, built by the subclass from that
 * model, into its binding. List changes go through setListItems or updateListItems, which diff
 * against the current contents.
 */
package com.zoho.assist.customer.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.AndroidViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.assist.chat.base.BaseDiffCallback
import com.zoho.assist.customer.model.BaseModel

abstract class BaseRecyclerAdapter<T : BaseRecyclerAdapter.BaseViewHolder, B : ViewDataBinding,
M : BaseModel, EM : BaseModel, EB : ViewDataBinding, LM : BaseModel, LB : ViewDataBinding> :
    RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder>() {

    /**
     * View-type ids returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder.
     */
    private var VIEW_TYPE_LIST = 0
    private val VIEW_TYPE_EMPTY = 1
    private val VIEW_TYPE_LOADING = 2

    /**
     * When true, getItemCount adds one row after the list, which getItemViewType reports as the
     * loading type.
     */
    var IS_LOADING = false
    abstract var showEmptyView: Boolean
    abstract var loadingEmptyView: EM
    abstract var successEmptyView: EM
    abstract var errorEmptyView: EM
    abstract var emptyViewData: EM
    abstract var footerViewData: LM

    private var listItems: ArrayList<M> = ArrayList()

    // Stable ids are always enabled, whatever value is requested
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    abstract fun setResponseState(state: Int, list: ArrayList<M> = ArrayList()): Boolean

    /**
     * An empty list makes every position the empty type; otherwise the position one past the last
     * item is the loading row. Example: with 3 items and IS_LOADING set, the count is 4 and
     * position 3 returns VIEW_TYPE_LOADING.
     */
    override fun getItemViewType(position: Int): Int {
        val size = listItems.size
        return if(size == 0){
            VIEW_TYPE_EMPTY
        }else if(size == position){
                VIEW_TYPE_LOADING
        }else {
            VIEW_TYPE_LIST
        }
    }
    @LayoutRes
    abstract fun getLayoutResId(): Int
    @LayoutRes
    abstract fun getEmptyLayoutResId(): Int
    @LayoutRes
    abstract fun getFooterLayoutResId(): Int

    abstract fun getHolderInstance(binding: B): T
    abstract fun getEmptyHolderInstance(binding: EB): T
    abstract fun getLoadingHolderInstance(binding: LB): T

    /**
     * Each call inflates all three layouts and keeps only the binding whose holder matches
     * viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate(
                layoutInflater,
                getLayoutResId(),
                parent,
                false) as B
        val emptyBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                getEmptyLayoutResId(),
                parent,
                false) as EB
        val loadingBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                getFooterLayoutResId(),
                parent,
                false) as LB
        return if (viewType == VIEW_TYPE_EMPTY) {
            getEmptyHolderInstance(emptyBinding)
        } else if (viewType == VIEW_TYPE_LOADING) {
            getLoadingHolderInstance(loadingBinding)
        } else {
            getHolderInstance(binding)
        }
    }

    /**
     * Used to set data to the view holder's single responsibility of View is to render itself with
     * provided data the same goes for the ViewModel [bind] is to provide data to view
     */
    abstract class BaseViewHolder(val itemBinding: ViewDataBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        abstract fun bind(item: BaseModel?)
    }

    abstract class ItemViewHolder<M : BaseModel>(itemBinding: ViewDataBinding) :
        BaseViewHolder(itemBinding) {
        override fun bind(item: BaseModel?) {
            val variable = bindingVariable
            // The cast to M is unchecked because of type erasure, so a wrong model type only fails
            // where getViewModelInstance uses it.
            val model = getViewModelInstance(item as M)
            if (!itemBinding.setVariable(variable, model)) throw RuntimeException("ViewModel variable not set. Check the types")
        }

        /**
         * @return Return the @BaseViewModel corresponded to current View
         */
        abstract fun getViewModelInstance(item: M): AndroidViewModel

        /**
         * @return variable id of viewModel for data binding
         */
        abstract val bindingVariable: Int
    }

    /**
     * Same binding steps as ItemViewHolder, for the placeholder model passed from getEmptyData.
     */
    abstract class EmptyViewHolder<EM : BaseModel>(itemBinding: ViewDataBinding) :
        BaseViewHolder(itemBinding) {
        override fun bind(item: BaseModel?) {
            val variable = bindingVariable
            val model = getViewModelInstance(item as EM)
            if (!itemBinding.setVariable(
                    variable,
                    model
                )
            ) throw RuntimeException("ViewModel variable not set. Check the types")
        }

        /**
         * @return Return the @BaseViewModel corresponded to current View
         */
        abstract fun getViewModelInstance(item: EM): AndroidViewModel

        /**
         * @return variable id of viewModel for data binding
         */
        abstract val bindingVariable: Int
    }

    /**
     * Same binding steps again, for the loading-row model from getFooterData.
     */
    abstract class FooterViewHolder<LM : BaseModel>(itemBinding: ViewDataBinding) :
        BaseViewHolder(itemBinding) {
        override fun bind(item: BaseModel?) {
            val variable = bindingVariable
            val model = getViewModelInstance(item as LM)
            if (!itemBinding.setVariable(
                    variable,
                    model
                )
            ) throw RuntimeException("ViewModel variable not set. Check the types")
        }

        /**
         * @return Return the @BaseViewModel corresponded to current View
         */
        abstract fun getViewModelInstance(item: LM): AndroidViewModel

        /**
         * @return variable id of viewModel for data binding
         */
        abstract val bindingVariable: Int
    }

    /**
     * With an empty list there is one placeholder row if showEmptyView is set. Otherwise there are
     * zero rows unless IS_LOADING adds one, and that row still reports the empty type because the
     * list size is 0.
     */
    override fun getItemCount(): Int {
        if (listItems.size == 0) {
            if (showEmptyView) return 1
        }
        if(IS_LOADING){
            return listItems.size+1
        }
        return listItems.size
    }

    /**
     * Positions past the list (the placeholder or loading row) get NO_ID. List rows use the item's
     * hashCode, so items with equal hash codes share an id.
     */
    override fun getItemId(position: Int): Long {
        if (position >= listItems.size) return RecyclerView.NO_ID
        return listItems[position].hashCode().toLong()
    }

    fun getListItems(): ArrayList<M> {
        return listItems
    }

    fun setListItems(list: ArrayList<M>) {
        // Copy first: if list is this adapter's own listItems, clearing it would also empty the
        // source before addAll.
        val items = ArrayList(list)
        this.listItems.clear()
        this.listItems.addAll(items)
        notifyDataSetChanged()
    }


    fun updateListItems(newList: ArrayList<M>){
        // The diff must be computed before setListItems, because listItems is passed by reference
        // and is cleared and refilled in place.
        val result = DiffUtil.calculateDiff(getDiffCallBack(listItems,newList))
        setListItems(newList)
        result.dispatchUpdatesTo(this)
    }

    abstract fun getDiffCallBack(oldList:ArrayList<M>,newList:ArrayList<M>): BaseDiffCallback<M>

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Any exception from binding, including the setVariable RuntimeException in the holders,
        // is printed and the row is left as is rather than crashing.
        try {
            if (getItemViewType(position) == VIEW_TYPE_EMPTY) {
                holder.bind(getEmptyData())
            } else if(getItemViewType(position) == VIEW_TYPE_LOADING){
                holder.bind(getFooterData())
            }else {
                holder.bind(listItems[position])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    abstract fun getFooterData():LM
    abstract fun getEmptyData():EM
}
