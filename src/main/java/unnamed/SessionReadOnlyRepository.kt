package unnamed

import com.vk.dto.common.id.UserId
import com.vk.superapp.sessionmanagment.api.domain.Session

/** The kit's signed-in sessions and the current account, for reading. */
interface SessionReadOnlyRepository {

    fun getSessions(): List<Session>

    fun getCurrentUserId(): UserId
}
