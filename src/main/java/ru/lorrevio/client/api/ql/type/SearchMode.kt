package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum SearchMode. A raw value the app does not know maps to UNKNOWN__.
 */
enum class SearchMode(
  val rawValue: String,
) {
  strict("strict"),
  weak("weak"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SearchMode", listOf("strict", "weak"))

    fun safeValueOf(rawValue: String): SearchMode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
