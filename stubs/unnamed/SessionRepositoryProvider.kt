// Stand-in for the sign-in kit's session component (the sessions of the VK accounts signed in to the kit;
// its session management is not rebuilt): no VK account is signed in to the kit in this app (see
// SuperappAuthBridge), so there is no session, and the current account is none (UserId.DEFAULT).
package unnamed

import com.vk.dto.common.id.UserId
import com.vk.superapp.sessionmanagment.api.domain.Session

/** The kit's component that holds its session repository. */
interface SessionRepositoryProvider {
    fun sessionRepository(): SessionReadOnlyRepository
}

object SignedOutSessions : SessionRepositoryProvider, SessionReadOnlyRepository {

    override fun sessionRepository(): SessionReadOnlyRepository = this

    override fun getSessions(): List<Session> = emptyList()

    override fun getCurrentUserId(): UserId = UserId.DEFAULT
}
