package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum PopularityRank. A raw value the app does not know maps to UNKNOWN__.
 */
enum class PopularityRank(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PopularityRank", listOf())

    fun safeValueOf(rawValue: String): PopularityRank = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
