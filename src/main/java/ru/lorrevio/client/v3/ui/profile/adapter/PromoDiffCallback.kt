/*
 * Supplies DiffUtil with identity and content rules for two PromoDataHolder snapshots. It uses the
 * item type and, for type 1 rows, the value that getType returns.
 */
package ru.lorrevio.client.v3.ui.profile.adapter

import androidx.recyclerview.widget.DiffUtil
import unnamed.PromoDataHolder

class PromoDiffCallback(
    private val oldDataHolder: PromoDataHolder,
    private val newDataHolder: PromoDataHolder
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldDataHolder.getSize()
    override fun getNewListSize() = newDataHolder.getSize()

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val type = oldDataHolder.getItemType(oldItemPosition)
        if (type != newDataHolder.getItemType(newItemPosition)) {
            return false
        }

        // Rows of any type other than 1 match on type alone, while type 1 rows also need equal
        // getType values.
        return type != 1 || oldDataHolder.getType(oldItemPosition) == newDataHolder.getType(newItemPosition)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        if (newDataHolder.getItemType(newItemPosition) == 1) {
            // Only the names of the getType values are compared.
            oldDataHolder.getType(oldItemPosition).name == newDataHolder.getType(newItemPosition).name
        } else true
}
