/*
 * Shows a list of actions in a RecyclerView, one row per ActionData, inflated from the action item
 * layout. The adapter keeps a reference to the list it was given and reads it by position on each
 * bind and count. Each row shows the action's text and type, a progress bar while the action runs
 * or retries, and a status icon chosen from built-in platform presence drawables.
 */
package app.veltafen.companionapp.actions.adapters

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.veltafen.companionapp.actions.models.ActionData
import app.veltafen.companionapp.actions.models.ActionStatus
import app.veltafen.companionapp.databinding.ActionItemBinding

class ActionListAdapter : RecyclerView.Adapter<ActionListAdapter.ActionViewHolder> {
    /**
     * Supplies the layout inflater for new rows and the context for resolving status drawables.
     */
    private val context: Activity
    private val actionDataList: List<ActionData>

    constructor(context: Activity, actionDataList: List<ActionData>) {
        this.context = context
        this.actionDataList = actionDataList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val binding: ActionItemBinding = ActionItemBinding.inflate(
            context.layoutInflater, parent, false
        )
        return ActionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        holder.bind(this.actionDataList[position])
    }

    override fun getItemCount(): Int {
        return this.actionDataList.size
    }

    /**
     * Inner so that bind can use the adapter's context when loading the icon.
     */
    inner class ActionViewHolder(private val item: ActionItemBinding) :
        RecyclerView.ViewHolder(
            item.root
        ) {
        fun bind(model: ActionData) {
            item.actionInfo.text = model.actionInfo
            item.actionType.text = model.actionType.pretty
            // INVISIBLE rather than GONE keeps the bar's space in the row, so rows do not shift as
            // the status changes.
            item.progressBar.visibility =
                if (model.actionStatus == ActionStatus.RUNNING || model.actionStatus == ActionStatus.RETRY) View.VISIBLE else View.INVISIBLE

            item.status.setImageDrawable(
                ContextCompat.getDrawable(
                    context, when (model.actionStatus) {
                        ActionStatus.DONE -> STATUS_DONE
                        ActionStatus.ENQUEUED -> STATUS_TODO
                        ActionStatus.RETRY -> STATUS_RETRY
                        ActionStatus.FAILED -> STATUS_ERROR
                        ActionStatus.RUNNING -> STATUS_TODO
                    }
                )
            )
        }
    }

    /**
     * Status icons reuse platform presence drawables, so the app ships no images of its own for
     * them.
     */
    companion object {
        const val STATUS_DONE: Int = android.R.drawable.presence_online
        const val STATUS_ERROR: Int = android.R.drawable.presence_busy
        const val STATUS_RETRY: Int = android.R.drawable.presence_away
        const val STATUS_TODO: Int = android.R.drawable.presence_invisible
    }
}
