// Stand-in for the VK API's mini-app methods (apps.getCommunityWidget, apps.startCall on the VK API server, not
// available to this build) that the browser's community-widget command and call methods call: each request fails with
// an IOException, as there is no server.
package unnamed

import io.reactivex.rxjava3.core.Single
import java.io.IOException
import org.json.JSONObject

class SuperappAppsApi {
    fun getCommunityWidget(groupId: Long, appId: Long, code: String, type: String): Single<JSONObject> =
        Single.error(IOException("VK API is not available: apps.getCommunityWidget"))

    fun startCall(appId: Long): Single<AppsStartCall> =
        Single.error(IOException("VK API is not available: apps.startCall"))
}

/** A call that a mini app started: the link to join it by. */
class AppsStartCall(val joinLink: String)
