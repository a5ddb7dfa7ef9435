/*
 * Compares two SearchDataHolder snapshots for DiffUtil so the search list can update only the rows
 * that changed. Rows whose view types differ never match. Stable types match by key, type 0
 * matches by anketaId, and any other pair of equal types counts as the same item. Content is
 * checked field by field only for type 0; every other type is reported as unchanged.
 */
package ru.lorrevio.client.v3.ui.search

import androidx.recyclerview.widget.DiffUtil
import unnamed.SearchDataHolder

class SearchDiffCallback(
    private val oldDataHolder: SearchDataHolder,
    private val newDataHolder: SearchDataHolder
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val prevViewType = oldDataHolder.getItemType(oldItemPosition)
        val currentViewType = newDataHolder.getItemType(newItemPosition)

        if (prevViewType != currentViewType) return false

        // Stability is looked up only in the old holder's typeConfig, so both lists are assumed to
        // share one type configuration.
        val isStable = oldDataHolder.typeConfig.isStableType(prevViewType)
        // При использовании стабильного ключа используется key
        if (isStable) {
            return oldDataHolder.getKey(oldItemPosition) == newDataHolder.getKey(newItemPosition)
        }

        // Тип 0 - результат поиска, для него сравниваем id анкеты
        if (currentViewType == 0) {
            return newDataHolder.getResult(newItemPosition).anketaId == oldDataHolder.getResult(oldItemPosition).anketaId
        }

        // A non-stable, non-zero type is matched purely by equal type, so such a row is kept and
        // moved rather than removed and reinserted.
        return true
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val prevViewType = oldDataHolder.getItemType(oldItemPosition)
        val currentViewType = newDataHolder.getItemType(newItemPosition)

        if (prevViewType != currentViewType) return false

        if (currentViewType == 0) {
            val prevResult = newDataHolder.getResult(newItemPosition)
            val currentResult = oldDataHolder.getResult(oldItemPosition)
            // If any one of these six fields differs, for example only distanceText, the row is
            // rebound; any other result field is ignored.
            return prevResult.userName == currentResult.userName
                    && prevResult.userAge == currentResult.userAge
                    && prevResult.userGender == currentResult.userGender
                    && prevResult.streamId == currentResult.streamId
                    && prevResult.mismatches == currentResult.mismatches
                    && prevResult.distanceText == currentResult.distanceText
        }

        return true
    }

    override fun getOldListSize(): Int = oldDataHolder.getItemCount()

    override fun getNewListSize(): Int = newDataHolder.getItemCount()
}
