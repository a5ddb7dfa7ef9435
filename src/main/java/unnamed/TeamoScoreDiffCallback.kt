/*
 * Lets DiffUtil compare two ScoreListHolder snapshots, taking list sizes from itemCount and
 * matching items by view type.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

internal class TeamoScoreDiffCallback(
    private val oldDataHolder: ScoreListHolder,
    private val newDataHolder: ScoreListHolder) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldDataHolder.itemCount()

    override fun getNewListSize(): Int = newDataHolder.itemCount()

    /**
     * Items of different view types never match. For type 3 the score ids decide, and null on both
     * sides counts as equal. Any other shared type always matches.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val viewType = oldDataHolder.viewTypeAt(oldItemPosition)
        if(viewType != newDataHolder.viewTypeAt(newItemPosition)) return false
        return when(viewType) {
            // score rows
            3 -> oldDataHolder.scoreAt(oldItemPosition)?.id == newDataHolder.scoreAt(newItemPosition)?.id
            else -> true
        }
    }

    /**
     * Only the new item's type is read, because DiffUtil calls this only after areItemsTheSame has
     * already matched the types. Type 3 compares points, and type 2 compares the whole header
     * content.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        when(newDataHolder.viewTypeAt(newItemPosition)) {
            // score rows
            3 -> oldDataHolder.scoreAt(oldItemPosition)?.points == newDataHolder.scoreAt(newItemPosition)?.points
            2 -> oldDataHolder.headerContent() == newDataHolder.headerContent()
            else -> true
        }
}
