/*
 * Height as nullable Int; IntField turns null into EMPTY, else FILLED.
 */
package ru.lorrevio.client.model.api.graphql.account

import kotlinx.parcelize.Parcelize

@Parcelize
data class HeightField(
  override val value: Int?,
) : IntField(DatingFieldType.HEIGHT)
