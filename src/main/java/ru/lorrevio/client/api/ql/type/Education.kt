package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum Education. A raw value the app does not know maps to UNKNOWN__.
 */
enum class Education(
  val rawValue: String,
) {
  school("school"),
  college("college"),
  university("university"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Education", listOf())

    fun safeValueOf(rawValue: String): Education = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
