/*
 * Parcelable about-me text field whose state is recomputed on each read from value and isRejected.
 */
package ru.lorrevio.client.model.api.graphql.account

import kotlinx.parcelize.Parcelize

@Parcelize
data class AboutMeField(
    val value: String?,
    val isRejected: Boolean
) : DatingField(DatingFieldType.ABOUT_ME) {
    override val state: FieldState
        get() = when {
            // Emptiness is checked first, so a null value with isRejected true yields EMPTY, not
            // REJECTED.
            value.isNullOrEmpty() -> FieldState.EMPTY
            isRejected -> FieldState.REJECTED
            else -> FieldState.FILLED
        }
}
