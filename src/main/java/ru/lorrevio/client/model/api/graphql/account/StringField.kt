/*
 * Base for single-string dating fields, where a null or empty value reports EMPTY and any other
 * value reports FILLED.
 */
package ru.lorrevio.client.model.api.graphql.account

sealed class StringField(
    override val type: DatingFieldType,
) : DatingField(type) {

    override val state: FieldState
        get() = if (value.isNullOrEmpty()) FieldState.EMPTY else FieldState.FILLED

    abstract val value: String?
}
