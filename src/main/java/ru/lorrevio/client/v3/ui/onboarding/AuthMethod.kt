/*
 * Distinguishes a social variant carrying an AuthVendor from a singleton email variant, each with
 * a fixed spName.
 */
package ru.lorrevio.client.v3.ui.onboarding

import ru.lorrevio.client.v2.domain.social.AuthVendor

sealed class AuthMethod(val spName: String) {
    data class Social(val vendor: AuthVendor) : AuthMethod("social")
    object Email : AuthMethod("email")
    companion object
}
