/*
 * Parcelable constitution field holding nullable text, tagged with CONSTITUTION.
 */
package ru.lorrevio.client.model.api.graphql.account

import kotlinx.parcelize.Parcelize

@Parcelize
data class ConstitutionField(override val value: String?) : StringField(DatingFieldType.CONSTITUTION)
