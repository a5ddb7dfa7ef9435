package unnamed

import ru.lorrevio.client.core.contacts.request.RequestStatus

/**
 * A stored contact request together with the answer the user gave it (pending until considered).
 */
data class ContactRequest(
    val request: UserInfoRequest,
    val status: RequestStatus
)
