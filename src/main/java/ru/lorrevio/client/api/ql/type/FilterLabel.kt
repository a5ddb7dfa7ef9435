package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum FilterLabel. A raw value the app does not know maps to UNKNOWN__.
 */
enum class FilterLabel(
  val rawValue: String,
) {
  vip("vip"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    @JvmField
    val type: EnumType = EnumType("FilterLabel", listOf("vip"))

    fun getType(): EnumType = type

    fun safeValueOf(rawValue: String): FilterLabel = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
