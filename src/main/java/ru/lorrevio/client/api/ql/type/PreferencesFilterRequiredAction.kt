/*
 * Maps required-action strings to constants by exact, case-sensitive match, falling back to
 * UNKNOWN__, so "ActivateVip" gives UNKNOWN__.
 */
package ru.lorrevio.client.api.ql.type

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum PreferencesFilterRequiredAction. A raw value the app does not know maps to UNKNOWN__.
 */
enum class PreferencesFilterRequiredAction(
  val rawValue: String,
) {
  activateVip("activateVip"),
  registerOrLogin("registerOrLogin"),
  fillDatingProfileFieldOrActivateVip("fillDatingProfileFieldOrActivateVip"),
  verifyPhotoOrActivateVip("verifyPhotoOrActivateVip"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    @JvmField
    val type: EnumType = EnumType("PreferencesFilterRequiredAction", listOf("activateVip", "registerOrLogin", "fillDatingProfileFieldOrActivateVip", "verifyPhotoOrActivateVip"))

    fun getType(): EnumType = type

    fun safeValueOf(rawValue: String): PreferencesFilterRequiredAction = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
