package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum HitGroup. A raw value the app does not know maps to UNKNOWN__.
 */
enum class HitGroup(
  val rawValue: String,
) {
  ALL("ALL"),
  FAVORITES("FAVORITES"),
  LIKES("LIKES"),
  VISITS("VISITS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("HitGroup", listOf("ALL", "FAVORITES", "LIKES", "VISITS"))

    fun safeValueOf(rawValue: String): HitGroup = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
