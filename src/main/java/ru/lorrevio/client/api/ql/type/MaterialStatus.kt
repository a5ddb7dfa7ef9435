package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum MaterialStatus. A raw value the app does not know maps to UNKNOWN__.
 */
enum class MaterialStatus(
  val rawValue: String,
) {
  modest("modest"),
  average("average"),
  wealthy("wealthy"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MaterialStatus", listOf())

    fun safeValueOf(rawValue: String): MaterialStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun fromRawValue(rawValue: String): MaterialStatus = safeValueOf(rawValue)
  }
}
