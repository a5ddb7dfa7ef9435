package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum SearchPhoto. A raw value the app does not know maps to UNKNOWN__.
 */
enum class SearchPhoto(
  val rawValue: String,
) {
  WithoutAlso("WithoutAlso"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SearchPhoto", listOf("WithoutAlso"))

    fun safeValueOf(rawValue: String): SearchPhoto = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
