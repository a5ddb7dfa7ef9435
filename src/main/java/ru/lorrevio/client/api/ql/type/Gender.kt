package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum Gender. A raw value the app does not know maps to UNKNOWN__.
 */
enum class Gender(
  val rawValue: String,
) {
  M("M"),
  F("F"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Gender", listOf("M", "F"))

    fun safeValueOf(rawValue: String): Gender = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun fromRawValue(rawValue: String): Gender = safeValueOf(rawValue)
  }
}
