package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum Appearance. A raw value the app does not know maps to UNKNOWN__.
 */
enum class Appearance(
  val rawValue: String,
) {
  european("european"),
  asian("asian"),
  african("african"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Appearance", listOf())

    fun safeValueOf(rawValue: String): Appearance = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
