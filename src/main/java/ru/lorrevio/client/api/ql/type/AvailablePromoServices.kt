package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum AvailablePromoServices. A raw value the app does not know maps to UNKNOWN__.
 */
enum class AvailablePromoServices(
  val rawValue: String,
) {
  ASTROSTAR("astrostar"),
  TEAMO("teamo"),
  VIBER("viber"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AvailablePromoServices", listOf("astrostar", "teamo", "viber"))

    fun safeValueOf(rawValue: String): AvailablePromoServices = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun fromRawValue(rawValue: String): AvailablePromoServices = safeValueOf(rawValue)

    fun fromValue(rawValue: String): AvailablePromoServices = safeValueOf(rawValue)
  }
}
