/*
 * Location as optional text, typed as LOCATION via StringField.
 */
package ru.lorrevio.client.model.api.graphql.account

import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationField(
  override val value: String?
) :
  StringField(DatingFieldType.LOCATION)
