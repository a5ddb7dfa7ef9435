/*
 * Maps subscription status strings to constants by exact, case-sensitive match. type lists the six
 * known values without UNKNOWN__, and fromRawValue does the same lookup as safeValueOf.
 */
package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum GooglePlayVipSubscriptionStatus. A raw value the app does not know maps to UNKNOWN__.
 */
enum class GooglePlayVipSubscriptionStatus(
  val rawValue: String,
) {
  ACTIVE("ACTIVE"),
  CANCELLED("CANCELLED"),
  GRACE_PERIOD("GRACE_PERIOD"),
  HOLD("HOLD"),
  PAUSED("PAUSED"),
  EXPIRED("EXPIRED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("GooglePlayVipSubscriptionStatus", listOf("ACTIVE", "CANCELLED", "GRACE_PERIOD", "HOLD", "PAUSED", "EXPIRED"))

    /**
     * For example "active" or "REVOKED" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GooglePlayVipSubscriptionStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun fromRawValue(rawValue: String): GooglePlayVipSubscriptionStatus = safeValueOf(rawValue)
  }
}
