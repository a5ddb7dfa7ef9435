package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum MyEmployerModerationStatus. A raw value the app does not know maps to UNKNOWN__.
 */
enum class MyEmployerModerationStatus(
  val rawValue: String,
) {
  REJECTED("REJECTED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MyEmployerModerationStatus", listOf("REJECTED"))

    fun safeValueOf(rawValue: String): MyEmployerModerationStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
