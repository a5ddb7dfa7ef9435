package edna.chatcenter.core.authorization.phase

import edna.chatcenter.core.config.ChatUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Thread-safe holder for [AuthPhase].
 *
 * Backed by a [MutableStateFlow] so all mutations are atomic: each mutator
 * loops `compareAndSet` until it wins.
 */
class AuthPhaseHolder {

    private val mutablePhase = MutableStateFlow<AuthPhase>(AuthPhase.NotAuthorized)

    /** Publicly observable phase snapshot. */
    val phase: StateFlow<AuthPhase> = mutablePhase.asStateFlow()

    fun markAuthorizing(user: ChatUser) {
        // Overwrites any current phase, including SwitchingUser, so this call also ends an
        // in-flight switch.
        mutablePhase.update { AuthPhase.Authorizing(user.identifier) }
    }

    fun markAuthorized(user: ChatUser) {
        // Replaces any phase, SwitchingUser included; after this, markNotAuthorized takes effect
        // again.
        mutablePhase.update { AuthPhase.Authorized(user.identifier) }
    }

    /**
     * Transitions to [AuthPhase.NotAuthorized].
     * Skipped while a [AuthPhase.SwitchingUser] is in flight.
     */
    fun markNotAuthorized() {
        mutablePhase.update { current ->
            if (current is AuthPhase.SwitchingUser) current
            else AuthPhase.NotAuthorized
        }
    }

    /**
     * Transitions to [AuthPhase.SwitchingUser].
     *
     * @param previous Previously active user, or `null` on first-time login.
     * @param next The user being activated.
     */
    fun markSwitchingUser(previous: ChatUser?, next: ChatUser) {
        // Replaces any phase, even an existing switch, so only the latest previous and next pair
        // is kept.
        mutablePhase.update {
            AuthPhase.SwitchingUser(
                previousClientId = previous?.identifier,
                pendingClientId = next.identifier,
            )
        }
    }
}
