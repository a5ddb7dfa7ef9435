package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum MyJobTitleModerationStatus. A raw value the app does not know maps to UNKNOWN__.
 */
enum class MyJobTitleModerationStatus(
  val rawValue: String,
) {
  REJECTED("REJECTED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MyJobTitleModerationStatus", listOf("REJECTED"))

    fun safeValueOf(rawValue: String): MyJobTitleModerationStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
