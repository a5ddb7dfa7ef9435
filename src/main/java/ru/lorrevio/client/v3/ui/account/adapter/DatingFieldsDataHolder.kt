/*
 * Holds the ordered list of dating fields shown in the list, maps each position to a row view
 * type, and produces updated copies by merging in new fields keyed on their type.
 */
package ru.lorrevio.client.v3.ui.account.adapter

import ru.lorrevio.client.model.api.graphql.account.AboutMeField
import ru.lorrevio.client.model.api.graphql.account.AppearanceField
import ru.lorrevio.client.model.api.graphql.account.DatingField
import ru.lorrevio.client.model.api.graphql.account.DatingGoalsField
import ru.lorrevio.client.model.api.graphql.account.InterestsField
import ru.lorrevio.client.model.api.graphql.account.LookForField
import ru.lorrevio.client.model.api.graphql.account.MaterialStatusField
import ru.lorrevio.client.model.api.graphql.account.NameField

class DatingFieldsDataHolder(private val items: List<DatingField>) {

    /**
     * Keyed by field type in the original list order. If two items share a type the later one wins
     * here, while items still keeps both, so positions and merges can disagree.
     */
    private val itemsByType = items.associateBy { it.type }.toMutableMap()

    fun getItemByPosition(position: Int): DatingField = items[position]

    /**
     * Name, about-me and interests get their own layouts. Appearance, material status and look-for
     * rows get a top offset, dating goals gets a bottom offset, and every other field uses the
     * normal row.
     */
    fun getItemViewType(position: Int): Int {
        return when (getItemByPosition(position)) {
            is NameField -> VIEW_TYPE_NAME
            is AboutMeField -> VIEW_TYPE_ABOUT_ME
            is InterestsField -> VIEW_TYPE_INTERESTS
            is AppearanceField,
            is MaterialStatusField,
            is LookForField -> VIEW_TYPE_TOP_OFFSET
            is DatingGoalsField -> VIEW_TYPE_BOTTOM_OFFSET
            else -> VIEW_TYPE_NORMAL
        }
    }

    fun getItemsCount(): Int = items.size

    /**
     * Returns a new holder and leaves this one unchanged. A new field replaces the one of the same
     * type in its existing slot, and types not yet present are appended at the end. For example,
     * [A1, B1] merged with [C, A2] gives [A2, B1, C].
     */
    fun mutateDatingFields(newItems: List<DatingField>): DatingFieldsDataHolder {
        return DatingFieldsDataHolder((itemsByType + newItems.associateBy { it.type }).map { it.value })
    }
}
