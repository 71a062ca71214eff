/*
 * Displays one notification's title, message and date, read from a NotificationViewModel shared at
 * activity scope. While shown, it hides MainActivity's close control and turns the toolbar
 * navigation into a back action. That action pops the back stack and restores the close control.
 */
package app.veltafen.companionapp.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.veltafen.companionapp.databinding.FragmentNotificationBinding
import app.veltafen.companionapp.ui.MainActivity

import java.util.Date

class NotificationFragment : Fragment() {
    private lateinit var binding: FragmentNotificationBinding
    private lateinit var viewModel: NotificationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated in onCreate, not onCreateView, so it exists before onCreateView
        // returns its root.
        binding = FragmentNotificationBinding.inflate(
            layoutInflater
        )
        // Scoped to the activity, so values stored in the model before this fragment is shown are
        // read here.
        viewModel = ViewModelProvider(requireActivity()).get(
            NotificationViewModel::class.java
        )
        binding.notificationTitle.text = viewModel.title
        binding.message.text = viewModel.message
        // Zero means no time was set: the current time is stored, and later recreations reuse that
        // same value.
        if (viewModel.timestamp == 0L) {
            viewModel.timestamp = Date().time
        }
        val actionBar = (requireActivity() as MainActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as MainActivity).binding.close.visibility = View.GONE
        (requireActivity() as MainActivity).binding.toolbar
            .setNavigationOnClickListener {
                requireActivity().supportFragmentManager.popBackStack()
                (requireActivity() as MainActivity).binding.close.visibility = View.VISIBLE
            }
        binding.date.text = Date(viewModel.timestamp).toString()
    }

    /**
     * Returns the view built in onCreate instead of inflating a new one.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }
}
