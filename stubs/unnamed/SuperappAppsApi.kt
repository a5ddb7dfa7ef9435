// Stand-in for the VK API's mini-app methods (apps.getCommunityWidget, apps.startCall, the VK Connect consent's
// permissions and policy confirmation on the VK API server, not available to this build) that the browser's
// community-widget command, call methods and consent overlay call: each request fails with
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

    /** What the app asks the user to consent to (VK Connect): fails, as there is no server. */
    fun getAppPermissions(appId: Long): Single<AppPermissions> =
        Single.error(IOException("VK API is not available: apps.getAppPermissions"))

    /** The user's consent to the app's policy (VK Connect): fails, as there is no server. */
    fun sendPolicyConfirmation(appId: Long): Single<Boolean> =
        Single.error(IOException("VK API is not available: apps.confirmPolicy"))
}

/** A call that a mini app started: the link to join it by. */
class AppsStartCall(val joinLink: String)
