/*
 * Maps list positions to verification methods for a list. When the description is non-empty, one
 * extra description row is placed at position 0. A holder is never changed in place; mutate builds
 * a new one.
 */
package ru.lorrevio.client.v3.ui.verification

import ru.lorrevio.client.core_module.verification.VerificationMethod

const val ITEM_TYPE_NORMAL_VERIFICATION = 0
const val ITEM_TYPE_EDIT = 1
const val ITEM_TYPE_FOUL = 2
const val ITEM_TYPE_WAITING = 3
const val ITEM_TYPE_CANCEL = 4
const val ITEM_TYPE_DESCRIPTION = 5


class VerificationDataHolder(
    private val items: List<VerificationMethod> = listOf(),
    val description: String? = null,
    val profileAvatar: String? = null
) {


    /**
     * An empty string counts as no description, the same as null.
     */
    private val hasDescription: Boolean = !(description.isNullOrEmpty())

    val itemsCount: Int = items.size.plus(if (hasDescription) 1 else 0)

    /**
     * Subtracts one when the description row exists, so position 1 reads items[0]. Passing
     * position 0 in that case asks for index -1 and throws, so check isDescriptionPosition first.
     */
    fun getItemByPosition(position: Int): VerificationMethod = items[position.minus(if (hasDescription) 1 else 0)]

    /**
     * State values 1 to 4 map to their own view types. Any other state uses the normal type.
     */
    fun getItemViewTypeByPosition(position: Int) =
        if (hasDescription && position == 0)
            ITEM_TYPE_DESCRIPTION
        else
            when (getItemByPosition(position).state) {
                1 -> ITEM_TYPE_EDIT
                2 -> ITEM_TYPE_FOUL
                3 -> ITEM_TYPE_WAITING
                4 -> ITEM_TYPE_CANCEL
                else -> ITEM_TYPE_NORMAL_VERIFICATION
            }


    fun isDescriptionPosition(position: Int) = hasDescription && position == 0

    /**
     * Ignores this holder's current values and builds a new holder from the arguments alone.
     */
    fun mutate(
        items: List<VerificationMethod>,
        description: String?,
        profileAvatar: String?
    ) = VerificationDataHolder(items, description, profileAvatar)

}
