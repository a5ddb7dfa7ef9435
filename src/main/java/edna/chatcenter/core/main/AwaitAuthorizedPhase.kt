package edna.chatcenter.core.main

import edna.chatcenter.core.authorization.phase.AuthPhase
import edna.chatcenter.core.config.ChatUser
import kotlinx.coroutines.flow.first

// Suspends until the auth phase reports the given client as authorized.
internal suspend fun awaitAuthorizedPhase(client: ChatUser): AuthPhase {
    // Authorized phases for other client ids are skipped; throws NoSuchElementException if the
    // flow completes first.
    return ChatCenterCore.authPhaseHolder.phase.first {
        it is AuthPhase.Authorized && it.clientId == client.identifier
    }
}
