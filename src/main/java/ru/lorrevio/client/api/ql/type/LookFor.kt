package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum LookFor. A raw value the app does not know maps to UNKNOWN__.
 */
enum class LookFor(
  val rawValue: String,
) {
  M("M"),
  F("F"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    @JvmField
    val type: EnumType = EnumType("LookFor", listOf("M", "F"))

    fun getType(): EnumType = type

    fun safeValueOf(rawValue: String): LookFor = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
