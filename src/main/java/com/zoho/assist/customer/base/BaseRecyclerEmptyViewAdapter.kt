/*
 * Fills in the placeholder and loading rows of BaseRecyclerAdapter with the shared empty-view and
 * footer layouts and holders, leaving subclasses to supply the list item layout and holder.
 * setResponseState picks which placeholder the empty row shows for a request state. It then pushes
 * the new list through updateListItems so the row is rebound with it.
 */
package com.zoho.assist.customer.base

import android.app.Application
import androidx.databinding.ViewDataBinding
import com.zoho.assist.chat.base.BaseDiffCallback
import com.zoho.assist.customer.R
import com.zoho.assist.customer.chat.view.EmptyHolder
import com.zoho.assist.customer.chat.view.FooterHolder
import com.zoho.assist.customer.databinding.LayoutEmptyViewBinding
import com.zoho.assist.customer.databinding.LayoutFooterViewBinding
import com.zoho.assist.customer.model.BaseModel
import com.zoho.assist.customer.model.EmptyView
import com.zoho.assist.customer.model.FooterView
import com.zoho.assist.customer.socket.isNetAvailable
import com.zoho.assist.customer.util.Constants

abstract class BaseRecyclerEmptyViewAdapter<T : BaseRecyclerAdapter.BaseViewHolder, B : ViewDataBinding,
        M : BaseModel>(val application: Application) : BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder, B, M, EmptyView, LayoutEmptyViewBinding, FooterView, LayoutFooterViewBinding>() {

    /**
     * The placeholder models below are swapped into emptyViewData by setResponseState;
     * emptyViewData is what getEmptyData returns when the empty row binds.
     */
    override var showEmptyView: Boolean = true
    override var emptyViewData: EmptyView = EmptyView("error.json", "Error")
    override var loadingEmptyView: EmptyView = EmptyView( "loader.json", "", width = 75f, height = 75f)
    override var successEmptyView: EmptyView = EmptyView("no_network.json", "No network")
    /**
     * Holds its own error placeholder, matching the default of emptyViewData. Later reassignments
     * of emptyViewData don't change it.
     */
    override var errorEmptyView: EmptyView = EmptyView("error.json", "Error")
    override var footerViewData: FooterView = FooterView("single_wave_loader.json", "")


    override fun getEmptyLayoutResId(): Int {
        return R.layout.layout_empty_view
    }

    override fun getFooterLayoutResId(): Int {
        return R.layout.layout_footer_view
    }

    override fun getFooterData(): FooterView {
        return footerViewData
    }

    override fun getEmptyData(): EmptyView {
        return emptyViewData
    }

    override fun getLoadingHolderInstance(binding: LayoutFooterViewBinding): BaseRecyclerAdapter.BaseViewHolder {
        return FooterHolder(binding,application)
    }

    override fun getEmptyHolderInstance(binding: LayoutEmptyViewBinding): BaseRecyclerAdapter.BaseViewHolder {
        return EmptyHolder(binding, application)
    }

    /**
     * When called with only a state, list defaults to empty. For example, STATE_LOADING with no
     * list shows one row bound to loadingEmptyView while showEmptyView is true. A state outside
     * the three cases keeps the current placeholder but still replaces the list, and the result is
     * always true.
     */
    override fun setResponseState(state: Int, list: ArrayList<M>): Boolean {
        when (state) {
            Constants.STATE_LOADING -> {
                emptyViewData = loadingEmptyView
            }
            Constants.STATE_SUCCESS -> {
                emptyViewData = successEmptyView
            }
            Constants.STATE_ERROR -> {
               // Without a network, the error case uses a freshly built no-network placeholder
               // instead of errorEmptyView.
               if(!isNetAvailable(application))
                   emptyViewData = EmptyView("no_network.json", "No network")
                else
                     emptyViewData = errorEmptyView
            }
        }
        // This must follow the assignment above, because the empty row reads emptyViewData only
        // when it is rebound, and the list update triggers that rebind.
        updateListItems(list)
        return true
    }

    override fun getDiffCallBack(oldList: ArrayList<M>, newList: ArrayList<M>): BaseDiffCallback<M> {
        return BaseDiffCallback(oldList, newList)
    }
}
