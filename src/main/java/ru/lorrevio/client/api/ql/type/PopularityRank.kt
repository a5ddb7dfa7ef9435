package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum PopularityRank: the ranks of PopularityStatus (low, medium, high) in upper case. A raw value the app does not know maps to UNKNOWN__.
 */
enum class PopularityRank(
  val rawValue: String,
) {
  LOW("LOW"),
  MEDIUM("MEDIUM"),
  HIGH("HIGH"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PopularityRank", listOf("LOW", "MEDIUM", "HIGH"))

    fun safeValueOf(rawValue: String): PopularityRank = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
