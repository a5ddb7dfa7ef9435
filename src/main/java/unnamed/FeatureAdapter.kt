/*
 * RecyclerView adapter whose position 0 is a title header and whose positions 1 onward are
 * flags[position - 1]. update diffs the shown list against the new one on a background dispatcher.
 * Back on the main dispatcher it swaps in the list and title and notifies only the changed rows,
 * shifting each list position by one for the header. A generation counter drops the results of
 * updates overtaken by a newer call.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.lorrevio.client.R

/**
 * The developer feature flags: a header row with the list's title, then one switch per flag.
 * A click on a switch hands its flag to the listener; the new list comes back through update.
 */
class FeatureAdapter(
    private val inflater: LayoutInflater,
    private val scopes: AppScopes,
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onFlagClicked(flag: FeatureFlag)
    }

    private var title: String = ""
    private var flags: List<FeatureFlag> = emptyList()
    /**
     * Counts update calls. A diff is applied only if no later call was made while it was being
     * computed.
     */
    private var generation = 0

    /**
     * The difference to the shown list is computed off the main thread and dispatched on it, so
     * only the changed rows are rebound.
     */
    fun update(list: List<FeatureFlag>, title: String) {
        val old = flags
        // Captures the list now shown as the diff's old side. Because stale results are dropped,
        // this list is still the shown one when the diff is applied.
        val gen = ++generation
        scopes.defaultScope().launch(scopes.backgroundDispatcher()) {
            val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = list.size
                // Rows are matched by position alone. A flag inserted mid-list is therefore
                // reported as changes to the following rows whose enabled value differs, plus one
                // insertion at the end.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    oldItemPosition == newItemPosition
                // Only enabled is compared, so a flag that changes in other ways but keeps its
                // enabled value is not rebound.
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    old[oldItemPosition].enabled == list[newItemPosition].enabled
            })
            withContext(scopes.mainDispatcher()) {
                // A newer update started while this diff ran, and its result will replace this
                // one. This result is discarded without touching the list.
                if (gen != generation) return@withContext
                val titleChanged = this@FeatureAdapter.title != title
                this@FeatureAdapter.title = title
                flags = list
                if (titleChanged) notifyItemChanged(0)
                diff.dispatchUpdatesTo(object : androidx.recyclerview.widget.ListUpdateCallback {
                    // Diff positions index the flag list; adding 1 skips the header. For example,
                    // a change at list index 2 notifies adapter position 3.
                    override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + 1, count)
                    override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + 1, count)
                    override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + 1, toPosition + 1)
                    override fun onChanged(position: Int, count: Int, payload: Any?) =
                        notifyItemRangeChanged(position + 1, count, payload)
                })
            }
        }
    }

    /**
     * The +1 is the header row, so an empty flag list still shows the title.
     */
    override fun getItemCount(): Int = flags.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_FLAG

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == TYPE_HEADER) R.layout.item_feature_flag_header else R.layout.item_feature_flag
        return object : RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            (holder.itemView as TextView).text = title
            return
        }
        val flag = flags[position - 1]
        (holder.itemView as SwitchCompat).apply {
            isChecked = flag.enabled
            // The listener is set again on every bind, so a recycled switch reports the flag now
            // bound to it, not the one it showed before.
            setOnClickListener { listener.onFlagClicked(flag) }
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_FLAG = 1
    }
}
