package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum DatingGoals. A raw value the app does not know maps to UNKNOWN__.
 */
enum class DatingGoals(
  val rawValue: String,
) {
  SeriousRelationship("SeriousRelationship"),
  FriendlyCommunication("FriendlyCommunication"),
  FlirtationAndDating("FlirtationAndDating"),
  WillDecideWhenMeet("WillDecideWhenMeet"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("DatingGoals", listOf())

    fun safeValueOf(rawValue: String): DatingGoals = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
