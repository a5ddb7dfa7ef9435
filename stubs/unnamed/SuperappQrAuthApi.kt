// Stand-in for the VK API's confirmation of a sign-in on another device (auth.processAuthCode on the VK API
// server, not available to this build): the request fails with an IOException, as there is no server.
package unnamed

import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.qr.AllowQrAuthResult
import io.reactivex.rxjava3.core.Single
import java.io.IOException

class SuperappQrAuthApi {

    /** Allows the sign-in of [token]'s request with the account [userId]. */
    fun allowAuth(token: String, userId: UserId): Single<AllowQrAuthResult> =
        Single.error(IOException("VK API is not available: auth.processAuthCode"))
}
