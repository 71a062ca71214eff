/*
 * Base fragment that inflates a data-binding layout chosen by the subclass, binds a
 * fragment-scoped view model into it under the subclass's variable id, and turns on options-menu
 * callbacks. Subclasses supply the layout, the binding variable id and the view model class. The
 * model is created on first use, in onViewCreated.
 */
package com.zoho.assist.customer.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

abstract class BaseLifeCycleFragment<B : ViewDataBinding, VM : AndroidViewModel> :
    Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewDataBinding: B

    var rootView: View? = null
    /**
     * Resolved once, on first access, from this fragment's ViewModel store using
     * getViewModelClass. Subclasses may override it.
     */
    protected open val viewModel: VM by lazy {
        return@lazy ViewModelProviders.of(this).get(getViewModelClass())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned view to
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        rootView = viewDataBinding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setVariable returns false when the layout declares no variable with this id, so a
        // mismatch fails fast instead of leaving an unbound screen.
        if (!viewDataBinding.setVariable(bindingVariable, viewModel))
            throw RuntimeException("ViewModel variable not set. Check the types")
        viewDataBinding.executePendingBindings()
    }

    open fun changeDepartment(){
    }
    abstract fun getViewModelClass(): Class<VM>

    @get:LayoutRes
    abstract val layoutId: Int
    /**
     * @return variable id of viewModel for data binding
     */
    abstract val bindingVariable: Int
}
