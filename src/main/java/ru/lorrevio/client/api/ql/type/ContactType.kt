package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum ContactType. A raw value the app does not know maps to UNKNOWN__.
 */
enum class ContactType(
  val rawValue: String,
) {
  NEW("NEW"),
  UNREAD("UNREAD"),
  ONLINE("ONLINE"),
  FAV("FAV"),
  MATCH("MATCH"),
  SUPERLIKE("SUPERLIKE"),
  AUTODELETE("AUTODELETE"),
  BLOCKED("BLOCKED"),
  CONTACT_REQUESTS("CONTACT_REQUESTS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ContactType", listOf("NEW", "UNREAD", "ONLINE", "FAV", "MATCH", "SUPERLIKE", "AUTODELETE", "BLOCKED", "CONTACT_REQUESTS"))

    fun safeValueOf(rawValue: String): ContactType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
