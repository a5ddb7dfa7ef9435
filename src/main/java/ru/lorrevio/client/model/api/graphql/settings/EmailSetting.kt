/*
 * Defaults to an empty email, unverified, with no password required to change.
 */
package ru.lorrevio.client.model.api.graphql.settings

data class EmailSetting(
    val email: String = "",
    val isVerified: Boolean = false,
    val passwordRequiredToChange: Boolean = false
)
