package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum HitListPeriod. A raw value the app does not know maps to UNKNOWN__.
 */
enum class HitListPeriod(
  val rawValue: String,
) {
  MONTH("MONTH"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("HitListPeriod", listOf("MONTH"))

    fun safeValueOf(rawValue: String): HitListPeriod = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun fromRawValue(rawValue: String): HitListPeriod = safeValueOf(rawValue)
  }
}
