/*
 * Known languages as an optional string list, typed as KNOWN_LANGUAGES.
 */
package ru.lorrevio.client.model.api.graphql.account

import kotlinx.parcelize.Parcelize

@Parcelize
data class KnownLanguagesField(
  override val value: List<String>?
) : StringListField(DatingFieldType.KNOWN_LANGUAGES)
