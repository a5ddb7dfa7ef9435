/*
 * Models three states: idle, failed, or authenticated carrying an AuthMethod.
 */
package ru.lorrevio.client.v3.ui.onboarding

sealed class AuthState {
    object Idle : AuthState()
    object Failed : AuthState()
    data class Authenticated(
        val authMethod: AuthMethod,
    ) : AuthState()
}
