/*
 * Parcelable appearance field holding nullable text, tagged with APPEARANCE.
 */
package ru.lorrevio.client.model.api.graphql.account

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppearanceField(override val value: String?) : StringField(DatingFieldType.APPEARANCE)
