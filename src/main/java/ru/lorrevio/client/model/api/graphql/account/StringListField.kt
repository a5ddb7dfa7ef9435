/*
 * Base for string-list dating fields, whose state is EMPTY for a null or empty list and FILLED
 * otherwise.
 */
package ru.lorrevio.client.model.api.graphql.account

sealed class StringListField(
    override val type: DatingFieldType,
) : DatingField(type) {

    override val state: FieldState
        get() = if (value.isNullOrEmpty()) {
            FieldState.EMPTY
        } else {
            FieldState.FILLED
        }

    abstract val value: List<String>?
}
