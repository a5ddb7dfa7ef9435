package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum Children. A raw value the app does not know maps to UNKNOWN__.
 */
enum class Children(
  val rawValue: String,
) {
  none("none"),
  some("some"),
  want("want"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Children", listOf())

    fun safeValueOf(rawValue: String): Children = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
