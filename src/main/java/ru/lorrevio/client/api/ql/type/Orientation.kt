package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum Orientation. A raw value the app does not know maps to UNKNOWN__.
 */
enum class Orientation(
  val rawValue: String,
) {
  hetero("hetero"),
  homo("homo"),
  bi("bi"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Orientation", listOf())

    fun safeValueOf(rawValue: String): Orientation = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun fromRawValue(rawValue: String): Orientation = safeValueOf(rawValue)
  }
}
