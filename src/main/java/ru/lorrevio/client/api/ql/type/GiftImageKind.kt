package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum GiftImageKind. A raw value the app does not know maps to UNKNOWN__.
 */
enum class GiftImageKind(
  val rawValue: String,
) {
  PNG("PNG"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("GiftImageKind", listOf("PNG"))

    fun safeValueOf(rawValue: String): GiftImageKind = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
