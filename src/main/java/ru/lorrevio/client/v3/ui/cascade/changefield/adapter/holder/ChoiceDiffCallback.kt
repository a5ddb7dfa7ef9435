/*
 * Feeds DiffUtil a comparison of two ChoiceDataHolder snapshots: sizes come from getSize, and rows
 * are matched and compared by their getType code.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield.adapter.holder

import androidx.recyclerview.widget.DiffUtil

import unnamed.ChoiceDataHolder

class ChoiceDiffCallback(
  private val oldDataHolder: ChoiceDataHolder,
  private val newDataHolder: ChoiceDataHolder
) : DiffUtil.Callback() {
  override fun getOldListSize(): Int = oldDataHolder.getSize()

  override fun getNewListSize(): Int = newDataHolder.getSize()

  /**
   * Any two rows with equal type codes count as the same item, and no other identity is checked.
   */
  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    val oldViewType = oldDataHolder.getType(oldItemPosition)
    val newViewType = newDataHolder.getType(newItemPosition)
    return oldViewType == newViewType
  }

  /**
   * Type 0 rows compare their Boolean payloads, and type 1 rows compare the holders' getValue(),
   * which does not depend on the row. Every other type is always reported equal.
   */
  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return when (newDataHolder.getType(newItemPosition)) {
      0 -> {
        val oldItem = oldDataHolder.getItem(oldItemPosition)
        val newItem = newDataHolder.getItem(newItemPosition)
        if (oldItem.payload<Boolean>() != newItem.payload<Boolean>()) {
          false
        } else {
          true
        }
      }
      1 -> {
        oldDataHolder.getValue() == newDataHolder.getValue()
      }
      else -> true
    }
  }
}
