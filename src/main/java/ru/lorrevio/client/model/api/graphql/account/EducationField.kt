/*
 * Education entry holding optional text, typed as EDUCATION via StringField.
 */
package ru.lorrevio.client.model.api.graphql.account

import kotlinx.parcelize.Parcelize

@Parcelize
data class EducationField(
  override val value: String?
) : StringField(DatingFieldType.EDUCATION)
