/*
 * Parcelable age field holding a nullable integer, tagged with AGE.
 */
package ru.lorrevio.client.model.api.graphql.account

import kotlinx.parcelize.Parcelize

@Parcelize
data class AgeField(override val value: Int?) : IntField(DatingFieldType.AGE)
