package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum HomeStatus. A raw value the app does not know maps to UNKNOWN__.
 */
enum class HomeStatus(
  val rawValue: String,
) {
  own("own"),
  rent("rent"),
  parents("parents"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("HomeStatus", listOf())

    fun safeValueOf(rawValue: String): HomeStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
