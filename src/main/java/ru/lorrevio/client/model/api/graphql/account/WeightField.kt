/*
 * A parcelable nullable Int field tagged with DatingFieldType.WEIGHT.
 */
package ru.lorrevio.client.model.api.graphql.account

import kotlinx.parcelize.Parcelize

@Parcelize
data class WeightField(override val value: Int?) : IntField(
    DatingFieldType.WEIGHT
)
