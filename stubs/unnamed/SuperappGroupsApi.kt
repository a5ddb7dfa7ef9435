// Stand-in for the VK API's community methods (groups.isMember, groups.getById, groups.join, groups.leave on the VK
// API server, not available to this build) that the browser's group commands call: each request fails
// with an IOException, as there is no server.
package unnamed

import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.group.WebGroup
import com.vk.superapp.api.dto.group.WebGroupShortInfo
import io.reactivex.rxjava3.core.Single
import java.io.IOException

class SuperappGroupsApi {
    fun isGroupMember(groupId: Long, userId: UserId): Single<Boolean> =
        Single.error(IOException("VK API is not available: groups.isMember"))

    fun getGroup(groupId: Long): Single<WebGroup> =
        Single.error(IOException("VK API is not available: groups.getById"))

    fun joinGroup(groupId: Long, notify: Boolean): Single<Boolean> =
        Single.error(IOException("VK API is not available: groups.join"))

    fun getGroupShortInfo(groupId: Long): Single<WebGroupShortInfo> =
        Single.error(IOException("VK API is not available: groups.getById"))

    fun leaveGroup(groupId: Long): Single<Boolean> =
        Single.error(IOException("VK API is not available: groups.leave"))
}
