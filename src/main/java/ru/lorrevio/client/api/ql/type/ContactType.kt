package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum ContactType. A raw value the app does not know maps to UNKNOWN__.
 */
enum class ContactType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ContactType", listOf())

    fun safeValueOf(rawValue: String): ContactType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
