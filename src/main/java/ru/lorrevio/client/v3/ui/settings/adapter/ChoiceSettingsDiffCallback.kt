/*
 * Tells DiffUtil how two ChoiceSettingsDataHolder snapshots differ, using view types and the
 * holders' selected id. Rows are matched by view type alone, and the content check depends on the
 * new row's view type.
 */
package ru.lorrevio.client.v3.ui.settings.adapter

import androidx.recyclerview.widget.DiffUtil

import unnamed.ChoiceSettingsDataHolder

class ChoiceSettingsDiffCallback(
        private val oldDataHolder: ChoiceSettingsDataHolder,
        private val newDataHolder: ChoiceSettingsDataHolder
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldDataHolder.size

    override fun getNewListSize(): Int = newDataHolder.size

    /**
     * Position plays no part here, so any two rows of equal view type count as the same item, and
     * areContentsTheSame alone decides whether a change is reported.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldDataHolder.getViewType(oldItemPosition) ==
                    newDataHolder.getViewType(newItemPosition)

    // View type 1 depends on the holder's selected id, view type 0 on the whole item (its label and
    // its selection)
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            when (newDataHolder.getViewType(newItemPosition)) {
                1 ->
                    oldDataHolder.selectedId == newDataHolder.selectedId
                0 ->
                    oldDataHolder.getItem(oldItemPosition) ==
                            newDataHolder.getItem(newItemPosition)
            else -> true
            }
}
