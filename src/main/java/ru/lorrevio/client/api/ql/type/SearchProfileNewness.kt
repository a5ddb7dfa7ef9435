package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum SearchProfileNewness. A raw value the app does not know maps to UNKNOWN__.
 */
enum class SearchProfileNewness(
  val rawValue: String,
) {
  All("All"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SearchProfileNewness", listOf("All"))

    fun safeValueOf(rawValue: String): SearchProfileNewness = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
