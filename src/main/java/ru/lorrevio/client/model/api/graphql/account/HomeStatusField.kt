/*
 * Home status entry holding optional text, typed as HOME_STATUS via StringField.
 */
package ru.lorrevio.client.model.api.graphql.account

import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeStatusField(
  override val value: String?
) : StringField(DatingFieldType.HOME_STATUS)
