package app.veltafen.companionapp.ui.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the enrolment steps of the activity's StepsViewModel as a timeline.
 */
class StepsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        ViewModelProvider(requireActivity())[StepsViewModel::class.java].liveSteps.observe(viewLifecycleOwner) { steps ->
            list.adapter = StepAdapter(requireActivity(), steps)
        }
        return list
    }
}
