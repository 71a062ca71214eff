package app.veltafen.companionapp.ui.steps

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the enrolment steps that StepsFragment shows; MainActivity copies each change of its own
 * steps here.
 */
class StepsViewModel : ViewModel() {
    val liveSteps = MutableLiveData<List<StepModel>>()
}
