package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum AlcoholAttitude. A raw value the app does not know maps to UNKNOWN__.
 */
enum class AlcoholAttitude(
  val rawValue: String,
) {
  never("never"),
  sometimes("sometimes"),
  often("often"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AlcoholAttitude", listOf())

    fun safeValueOf(rawValue: String): AlcoholAttitude = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
