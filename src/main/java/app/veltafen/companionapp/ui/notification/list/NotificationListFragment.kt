/*
 * Hosts the notification history screen. It inflates its layout once in onCreate, watches the
 * activity-scoped view model's notification list and builds a new RecyclerView adapter on every
 * emission. While the screen is shown, it hides the activity's close button and turns on the
 * toolbar's up arrow. The up handler pops the back stack and shows the close button again.
 */
package app.veltafen.companionapp.ui.notification.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.veltafen.companionapp.R
import app.veltafen.companionapp.database.Notification
import app.veltafen.companionapp.databinding.FragmentNotificationListBinding
import app.veltafen.companionapp.ui.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class NotificationListFragment : Fragment() {

    private lateinit var binding: FragmentNotificationListBinding
    private lateinit var viewModel: NotificationListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is made here rather than in onCreateView, so onCreateView returns the same
        // root view every time it is called.
        binding = FragmentNotificationListBinding.inflate(layoutInflater)
        val factory = NotificationListViewModelFactory(requireActivity().application)
        // The view model is scoped to the activity, so it and its LiveData outlive this fragment
        // and are shared with other fragments of the same activity that request it.
        viewModel =
            ViewModelProvider(requireActivity(), factory).get(NotificationListViewModel::class.java)

        viewModel.notifications.observe(this, notificationsObserver)

        (requireActivity() as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as MainActivity).binding.close.visibility = View.GONE
        (requireActivity() as MainActivity).binding.toolbar.setNavigationOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
            (requireActivity() as MainActivity).binding.close.visibility = View.VISIBLE
        }
        initRecyclerView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    private fun initRecyclerView() {
        binding.notifications.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    private val notificationsObserver = Observer<List<Notification>> {
        var list: List<Notification> = it
        // An empty history is replaced by one placeholder row built from string resources, with a
        // fresh UUID and the current time. The time is written in the same UTC pattern that
        // NotificationAdapter parses, and Locale.US keeps its digits parseable.
        if (list.isEmpty()) {
            val uuid = UUID.randomUUID().toString()
            val title = getString(R.string.notifications_history_empty_title)
            val message = getString(R.string.notifications_history_empty_message)
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val timestamp = sdf.format(Date().time)
            list = listOf(Notification(uuid, title, message, timestamp))
        }
        binding.notifications.adapter = NotificationAdapter(requireActivity(), list)
    }
}
