/*
 * Tells DiffUtil how two FeaturePhotoDataHolder snapshots differ, using their view types, photo
 * ids and active flags.
 */
package ru.lorrevio.client.v3.ui.featurephoto.adapter

import androidx.recyclerview.widget.DiffUtil

class FeaturePhotoDiffCallback(
    private val oldDataHolder: FeaturePhotoDataHolder,
    private val newDataHolder: FeaturePhotoDataHolder
) : DiffUtil.Callback() {

    /**
     * Rows of different types never match; photo rows match by id, and header or button rows match
     * any row of the same type.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldType = oldDataHolder.getViewTypeByListPosition(oldItemPosition)
        val newType = newDataHolder.getViewTypeByListPosition(newItemPosition)
        if (oldType != newType) {
            return false
        }
        if (oldType == VIEW_TYPE_PHOTO) {
            return oldDataHolder.getPhotoItemByListPosition(oldItemPosition).id == newDataHolder.getPhotoItemByListPosition(newItemPosition).id
        }
        return true
    }

    /**
     * DiffUtil asks this only for pairs that areItemsTheSame accepted, so both positions share a
     * type and the old-position photo lookup is valid. For photos, only id and isActive are
     * compared.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when (newDataHolder.getViewTypeByListPosition(newItemPosition)) {
            VIEW_TYPE_PHOTO -> {
                (oldDataHolder.getPhotoItemByListPosition(oldItemPosition).id == newDataHolder.getPhotoItemByListPosition(newItemPosition).id)
                        && (oldDataHolder.getPhotoItemByListPosition(oldItemPosition).isActive == newDataHolder.getPhotoItemByListPosition(newItemPosition).isActive)
            }
            else -> {
                true
            }
        }
    }

    override fun getOldListSize(): Int = oldDataHolder.getItemsCount()

    override fun getNewListSize(): Int = newDataHolder.getItemsCount()

}
