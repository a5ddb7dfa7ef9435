/*
 * Parcelable alcohol-attitude field holding nullable text, tagged with ALCOHOL_ATTITUDE.
 */
package ru.lorrevio.client.model.api.graphql.account

import kotlinx.parcelize.Parcelize

@Parcelize
data class AlcoholAttitudeField(override val value: String?) : StringField(DatingFieldType.ALCOHOL_ATTITUDE)
