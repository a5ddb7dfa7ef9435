/*
 * Compares two TeamoResultsHolder snapshots so DiffUtil can work out row moves and changes. Rows
 * first have to share a view type; after that, score rows (type 3) match only by id, and rows of
 * any other shared type count as the same item. For contents, header rows (type 2) compare the
 * holders' higher-score flag and graph data, score rows compare points, and all other types are
 * treated as unchanged.
 */
package ru.lorrevio.client.v3.ui.teamo.adapter

import androidx.recyclerview.widget.DiffUtil
import unnamed.TeamoResultsHolder

class TeamoResultDiffCallback(
    private val oldDataHolder: TeamoResultsHolder,
    private val newDataHolder: TeamoResultsHolder
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldDataHolder.size()

    override fun getNewListSize() = newDataHolder.size()

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldType = oldDataHolder.viewTypeAt(oldItemPosition)
        // A row whose type differs is never the same item, so DiffUtil treats it as a removal plus
        // an insertion.
        if (oldType != newDataHolder.viewTypeAt(newItemPosition)) return false
        // If itemAt gives null on both sides, both ids are null and the rows still count as the
        // same.
        return when (oldType) {
            // score item
            3 ->
                oldDataHolder.itemAt(oldItemPosition)?.id == newDataHolder.itemAt(newItemPosition)?.id
            else -> true
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Only the new type is checked because DiffUtil calls this only after areItemsTheSame
        // returned true, and that already requires equal types.
        return when(newDataHolder.viewTypeAt(newItemPosition)) {
            // header
            2 ->
                oldDataHolder.isHigherScore() == newDataHolder.isHigherScore() &&
                    oldDataHolder.graphData() == newDataHolder.graphData()
            // score item
            3 ->
                oldDataHolder.itemAt(oldItemPosition)?.points == newDataHolder.itemAt(newItemPosition)?.points
            //Other item types have no data to compare
            else -> true
        }
    }

}
