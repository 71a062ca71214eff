/*
 * Renders a list of StepModel entries as a timeline. Each row shows a title, a description, a
 * status marker, and optionally a progress indicator and an error line. getItemViewType asks
 * TimelineView for a line type based on the position and item count, and onCreateViewHolder passes
 * that type to the holder. The holder draws the line once, when it is created, and bind maps the
 * step's status to an icon, a tint and visibilities each time a row is shown.
 */
package app.veltafen.companionapp.ui.steps

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.veltafen.companionapp.R
import app.veltafen.companionapp.databinding.ItemStepBinding
import com.github.vipulasri.timelineview.TimelineView

class StepAdapter(
    private val context: Activity,
    private val steps: List<StepModel>
) : RecyclerView.Adapter<StepAdapter.StepViewHolder>() {

    private var layoutInflater: LayoutInflater? = null

    inner class StepViewHolder(val binding: ItemStepBinding, viewType: Int) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The line is set only here. This works because RecyclerView reuses a holder only for rows
         * of the same view type, so a recycled holder already has the right line shape.
         */
        init {
            binding.timeline.initLine(viewType)
        }

        fun bind(step: StepModel) {
            binding.stepTitle.text = step.title
            binding.stepDescription.text = step.description
            // The error line is hidden first so a recycled row never keeps the error of the step
            // it showed before. Only ERROR, WARNING and RETRY show it again, and only when the
            // error text is not empty.
            binding.stepError.visibility = View.GONE
            when (step.status) {
                StepStatus.INQUEUE -> {
                    setMarker(this, R.drawable.ic_baseline_step_inqueue, R.color.inactive)
                    binding.stepProgress.visibility = View.GONE
                }
                // The progress indicator is visible only for RUNNING and RETRY; every other branch
                // hides it.
                StepStatus.RUNNING -> {
                    setMarker(this, R.drawable.ic_baseline_step_running, R.color.pending)
                    binding.stepProgress.visibility = View.VISIBLE
                }
                StepStatus.DONE -> {
                    setMarker(this, R.drawable.ic_baseline_step_done, R.color.success)
                    binding.stepProgress.visibility = View.GONE
                }
                // CANCELLED uses the error tint, but unlike ERROR it never shows the error text.
                StepStatus.CANCELLED -> {
                    setMarker(this, R.drawable.ic_baseline_step_cancel, R.color.error)
                    binding.stepProgress.visibility = View.GONE
                }
                StepStatus.ERROR -> {
                    setMarker(this, R.drawable.ic_baseline_step_error, R.color.error)
                    binding.stepProgress.visibility = View.GONE
                    binding.stepError.text = step.error
                    binding.stepError.setTextColor(ContextCompat.getColor(context, R.color.error))
                    if (step.error.isNotEmpty()) binding.stepError.visibility = View.VISIBLE
                }
                StepStatus.WARNING -> {
                    setMarker(this, R.drawable.ic_baseline_step_error, R.color.warning)
                    binding.stepProgress.visibility = View.GONE
                    binding.stepError.setTextColor(ContextCompat.getColor(context, R.color.warning))
                    binding.stepError.text = step.error
                    if (step.error.isNotEmpty()) binding.stepError.visibility = View.VISIBLE
                }
                StepStatus.RETRY -> {
                    setMarker(this, R.drawable.ic_baseline_step_retry, R.color.warning)
                    binding.stepProgress.visibility = View.VISIBLE
                    binding.stepError.text = step.error
                    binding.stepError.setTextColor(ContextCompat.getColor(context, R.color.warning))
                    if (step.error.isNotEmpty()) binding.stepError.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        val binding: ItemStepBinding = ItemStepBinding.inflate(context.layoutInflater, parent, false)
        return StepViewHolder(binding, viewType)
    }

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        holder.bind(steps[position])
    }

    override fun getItemCount(): Int {
        return steps.size
    }

    /**
     * colorFilter is a color resource id. It is resolved to a color int through the row's context
     * and passed with the drawable id to VectorDrawableUtils.getDrawable, and the result becomes
     * the timeline marker.
     */
    private fun setMarker(holder: StepViewHolder, drawableResId: Int, colorFilter: Int) {
        holder.binding.timeline.setMarker(VectorDrawableUtils.getDrawable(holder.itemView.context, drawableResId, ContextCompat.getColor(holder.itemView.context, colorFilter)))
    }
}
