package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum SearchLookFor. A raw value the app does not know maps to UNKNOWN__.
 */
enum class SearchLookFor(
  val rawValue: String,
) {
  M("M"),
  F("F"),
  N("N"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SearchLookFor", listOf("M", "F", "N"))

    fun safeValueOf(rawValue: String): SearchLookFor = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
