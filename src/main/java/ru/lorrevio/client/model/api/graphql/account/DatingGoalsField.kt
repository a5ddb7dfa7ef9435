/*
 * Parcelable dating-goals field holding a nullable string list, tagged with DATING_GOALS.
 */
package ru.lorrevio.client.model.api.graphql.account

import kotlinx.parcelize.Parcelize

@Parcelize
data class DatingGoalsField(override val value: List<String>?) : StringListField(DatingFieldType.DATING_GOALS)
