package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum VipPermissionPeriodUnit. A raw value the app does not know maps to UNKNOWN__.
 */
enum class VipPermissionPeriodUnit(
  val rawValue: String,
) {
  day("day"),
  hour("hour"),
  minute("minute"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("VipPermissionPeriodUnit", listOf("day", "hour", "minute"))

    fun safeValueOf(rawValue: String): VipPermissionPeriodUnit = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
