/*
 * Shows a TeamoResultsHolder as rows of three kinds: view type 1 is a title, 2 is a points graph,
 * and any other type is a score item. updateResultData does not replace data directly. It
 * schedules ListUpdater to derive a new holder from the current one with withResult. The updater
 * reads and replaces the holder through ListUpdaterCallbacks and diffs the old and new holders.
 * Item count, view types and binding all read the same data field, so they stay consistent with
 * each other.
 */
package ru.lorrevio.client.v3.ui.teamo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ru.lorrevio.client.model.api.graphql.profile.ITeamoResult
import ru.lorrevio.client.v2.utils.ListUpdater

import ru.lorrevio.client.R

import unnamed.CoroutineScopes
import ru.lorrevio.client.databinding.TeamoPointsItemBinding
import ru.lorrevio.client.databinding.TeamoScoreItemBinding
import ru.lorrevio.client.v3.ui.teamo.adapter.holder.TeamoPointsViewHolder
import unnamed.TeamoResultsHolder
import ru.lorrevio.client.v3.ui.teamo.adapter.holder.TeamoScoreViewHolder

class TeamoResultsAdapter(
    private val context: Context,
    scopes: CoroutineScopes
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Receives the adapter itself together with the callbacks that expose and replace data.
     */
    private val updater = ListUpdater(scopes, this, ListUpdaterCallbacks())
    /**
     * Replaced only through setCurrent; getItemCount, getItemViewType and binding all read the
     * current holder.
     */
    var data: TeamoResultsHolder = TeamoResultsHolder()

    fun updateResultData(result: ITeamoResult) {
        // The lambda maps whichever holder is current when the update runs to the next holder.
        updater.scheduleUpdate { it.withResult(result) }
    }

    override fun getItemCount(): Int {
        return data.size()
    }

    override fun getItemViewType(position: Int): Int {
        return data.viewTypeAt(position)
    }

    /**
     * Each cast depends on onCreateViewHolder using the same type numbers, so type 2 always gets a
     * TeamoPointsViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> {
                // When isHigherScore is true, the title is the scores string; otherwise it is the
                // compatibility string.
                holder.itemView.findViewById<TextView>(R.id.title).text = if (data.isHigherScore()) {
                    context.getString(R.string.teamo_scores_title)
                } else {
                    context.getString(R.string.teamo_compatibility_title)
                }
            }
            2 -> (holder as TeamoPointsViewHolder).bind(data.isHigherScore(), data.graphData())
            else -> (holder as TeamoScoreViewHolder).bind(data.itemAt(position))
        }
    }

    /**
     * Type 1 inflates a plain layout, and its text is filled in during binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> TitleViewHolder(
                inflater.inflate(R.layout.teamo_title_item, parent, false)
            )
            2 -> TeamoPointsViewHolder(TeamoPointsItemBinding.inflate(inflater, parent, false))
            else -> TeamoScoreViewHolder(TeamoScoreItemBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Holds no bindings; the title TextView is looked up by id on each bind.
     */
    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class ListUpdaterCallbacks : ListUpdater.Callback<TeamoResultsHolder> {

        /**
         * The diff is computed between the old and new holders by TeamoResultDiffCallback.
         */
        override fun createDiffCallback(
            oldHolder: TeamoResultsHolder,
            newHolder: TeamoResultsHolder
        ): DiffUtil.Callback {
            return TeamoResultDiffCallback(oldHolder, newHolder)
        }

        /**
         * Supplies the holder that the next scheduled update starts from.
         */
        override fun getCurrent(): TeamoResultsHolder {
            return data
        }

        /**
         * The only path by which data changes.
         */
        override fun setCurrent(newHolder: TeamoResultsHolder) {
            data = newHolder
        }
    }
}
