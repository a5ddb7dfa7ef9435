/*
 * Tells RecyclerView's DiffUtil how two snapshots of dating fields differ, reading both lists by
 * position through DatingFieldsProvider. A row is identified by its item type and, for field rows,
 * by the field's type. Contents are compared per field class on the values the row depends on.
 * Items of type 6 on both sides match without their fields being read, and a position with no
 * field never matches.
 */
package ru.lorrevio.client.v3.ui.account.adapter

import androidx.recyclerview.widget.DiffUtil

import ru.lorrevio.client.model.api.graphql.account.AboutMeField
import ru.lorrevio.client.model.api.graphql.account.IntField
import ru.lorrevio.client.model.api.graphql.account.InterestsField
import ru.lorrevio.client.model.api.graphql.account.LocationField
import ru.lorrevio.client.model.api.graphql.account.LookForAgeField
import ru.lorrevio.client.model.api.graphql.account.StringField
import ru.lorrevio.client.model.api.graphql.account.StringListField

import unnamed.DatingFieldsProvider

/**
 * The new provider comes first and the old one second, the reverse of PremiumServicesDiffCallback;
 * swapping them makes DiffUtil report the change backwards.
 */
class DatingFieldsDiffCallback(
    private val newItemsProvider: DatingFieldsProvider,
    private val oldItemsProvider: DatingFieldsProvider
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItemType = oldItemsProvider.getItemType(oldItemPosition)
        val newItemType = newItemsProvider.getItemType(newItemPosition)
        // items of type 6 are always considered equal
        if (oldItemType == newItemType &&
            newItemType == 6
        ) {
            return true
        }
        // This is reached only when the two sides are not both of type 6; a null field on either
        // side yields false, so that row is bound again.
        val oldField = oldItemsProvider.getField(oldItemPosition)
        val newField = newItemsProvider.getField(newItemPosition)
        return if (oldField != null &&
            newField != null
        ) {
            // The when below relies on equal types meaning the same field class, but each branch
            // still checks newField with is, so a mismatch gives false rather than a failed cast.
            if (oldField.type != newField.type) {
                return false
            }
            // Values are compared with ==, that is, equals of their types; LocationField and
            // AboutMeField also compare state, and InterestsField also compares total. Any other
            // field class counts as unchanged once the types match.
            when (oldField) {
                is LocationField -> {
                    newField is LocationField &&
                        oldField.value == newField.value &&
                        oldField.state == newField.state
                }
                is StringField -> {
                    newField is StringField &&
                        oldField.value == newField.value
                }
                is IntField -> {
                    newField is IntField &&
                        oldField.value == newField.value
                }
                is StringListField -> {
                    newField is StringListField &&
                        oldField.value == newField.value
                }
                is AboutMeField -> {
                    (newField is AboutMeField) &&
                        oldField.value == newField.value &&
                        oldField.state == newField.state
                }
                is LookForAgeField -> {
                    newField is LookForAgeField &&
                        oldField.value == newField.value
                }
                is InterestsField -> {
                    newField is InterestsField &&
                        oldField.total == newField.total &&
                        oldField.value == newField.value
                }
                else -> true
            }
        } else false
    }

    override fun getOldListSize(): Int {
        return oldItemsProvider.itemCount
    }

    override fun getNewListSize(): Int {
        return newItemsProvider.itemCount
    }

    /**
     * Identity is the field type, not the position, so a field that moved from position 2 to 4 is
     * matched as a move, and DiffUtil then calls areContentsTheSame for that pair.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItemType = oldItemsProvider.getItemType(oldItemPosition)
        val newItemType = newItemsProvider.getItemType(newItemPosition)
        if (oldItemType == newItemType &&
            newItemType == 6
        ) {
            return true
        }
        val oldField = oldItemsProvider.getField(oldItemPosition)
        val newField = newItemsProvider.getField(newItemPosition)
        return if (oldField != null &&
            newField != null
        ) {
            oldField.type == newField.type
        } else false
    }
}
