package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum Constitution. A raw value the app does not know maps to UNKNOWN__.
 */
enum class Constitution(
  val rawValue: String,
) {
  slim("slim"),
  average("average"),
  athletic("athletic"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Constitution", listOf())

    fun safeValueOf(rawValue: String): Constitution = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
