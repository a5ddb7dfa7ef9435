/*
 * Diffs two photo lists by size only. No item ever matches another, so DiffUtil treats every old
 * row as removed and every new row as inserted.
 */
package ru.lorrevio.client.v3.ui.photoviewer.adapter

import androidx.recyclerview.widget.DiffUtil


class PhotosDiffCallback(
    private val oldDataHolder: PhotosDataHolder,
    private val newDataHolder: PhotosDataHolder
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldDataHolder.getSize()

    override fun getNewListSize(): Int = newDataHolder.getSize()

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = false

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = false

}
