/*
 * Tells DiffUtil how two SettingsDataHolder snapshots differ. Rows of view type 1 carry a setting
 * item that is matched by category and compared by state and category. Rows of any other type only
 * need equal view types.
 */
package ru.lorrevio.client.v3.ui.settings.adapter

import androidx.recyclerview.widget.DiffUtil

class SettingsDiffCallback(
        private val oldDataHolder: SettingsDataHolder,
        private val newDataHolder: SettingsDataHolder
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldDataHolder.size
    }

    override fun getNewListSize(): Int {
        return newDataHolder.size
    }

    // Rows of view type 1 hold a setting item; other rows only compare by view type
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            when {
                oldDataHolder.getViewType(oldItemPosition) !=
                        newDataHolder.getViewType(newItemPosition) -> false

                newDataHolder.getViewType(newItemPosition) == 1 ->
                    oldDataHolder.getItem(oldItemPosition).category ==
                            newDataHolder.getItem(newItemPosition).category

                else -> true
            }

    /**
     * A type-1 row whose state changes keeps the same identity, because its category is unchanged,
     * so DiffUtil reports it as changed rather than as removed and inserted.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            when {
                oldDataHolder.getViewType(oldItemPosition) !=
                        newDataHolder.getViewType(newItemPosition) -> false

                newDataHolder.getViewType(newItemPosition) == 1 ->
                    oldDataHolder.getItem(oldItemPosition).state ==
                            newDataHolder.getItem(newItemPosition).state &&
                            oldDataHolder.getItem(oldItemPosition).category ==
                            newDataHolder.getItem(newItemPosition).category

                else -> true
            }
}
