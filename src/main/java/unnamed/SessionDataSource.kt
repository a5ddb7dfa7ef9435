package unnamed

import com.vk.dto.common.id.UserId
import com.vk.superapp.sessionmanagment.api.domain.Session

/** Where the kit's session repository reads the sessions and the current account from. */
interface SessionDataSource {

    fun getSessions(): List<Session>

    fun getCurrentUserId(): UserId
}
