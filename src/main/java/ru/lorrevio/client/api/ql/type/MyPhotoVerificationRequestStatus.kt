package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum MyPhotoVerificationRequestStatus. A raw value the app does not know maps to UNKNOWN__.
 */
enum class MyPhotoVerificationRequestStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MyPhotoVerificationRequestStatus", listOf())

    fun safeValueOf(rawValue: String): MyPhotoVerificationRequestStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
