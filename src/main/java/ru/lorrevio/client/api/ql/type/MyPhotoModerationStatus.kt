package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum MyPhotoModerationStatus. A raw value the app does not know maps to UNKNOWN__.
 */
enum class MyPhotoModerationStatus(
  val rawValue: String,
) {
  APPROVED("APPROVED"),
  PENDING("PENDING"),
  REJECTED("REJECTED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MyPhotoModerationStatus", listOf("APPROVED", "PENDING", "REJECTED"))

    fun safeValueOf(rawValue: String): MyPhotoModerationStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    fun fromRawValue(rawValue: String): MyPhotoModerationStatus = safeValueOf(rawValue)
  }
}
