// Stand-in for the VK API's methods on messages from communities (messages.isMessagesFromGroupAllowed,
// messages.allowMessagesFromGroup on the VK API server, not available to this build) that the browser's
// allow-messages command calls: each request fails with an IOException, as there is no server.
package unnamed

import com.vk.dto.common.id.UserId
import io.reactivex.rxjava3.core.Single
import java.io.IOException

class SuperappMessagesApi {
    fun getAllowStatus(groupId: Long, userId: UserId, intents: List<MessagesIntent>): Single<MessagesFromGroupStatus> =
        Single.error(IOException("VK API is not available: messages.isMessagesFromGroupAllowed"))

    fun allowMessagesFromGroup(appId: Long, groupId: Long, intents: List<MessagesIntent>, key: String?): Single<Boolean> =
        Single.error(IOException("VK API is not available: messages.allowMessagesFromGroup"))
}
