package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum SmokingAttitude. A raw value the app does not know maps to UNKNOWN__.
 */
enum class SmokingAttitude(
  val rawValue: String,
) {
  never("never"),
  sometimes("sometimes"),
  often("often"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SmokingAttitude", listOf())

    fun safeValueOf(rawValue: String): SmokingAttitude = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun fromRawValue(rawValue: String): SmokingAttitude = safeValueOf(rawValue)
  }
}
