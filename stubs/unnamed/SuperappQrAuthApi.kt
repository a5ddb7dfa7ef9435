// Stand-in for the VK API's confirmation of a sign-in on another device (auth.processAuthCode on the VK API
// server, not available to this build): the request fails with an IOException, as there is no server; only a
// test may set the server's answer (testAnswer).
package unnamed

import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.qr.AllowQrAuthResult
import io.reactivex.rxjava3.core.Single
import java.io.IOException

class SuperappQrAuthApi {

    /** The server's answer to the requests, set by a test only. */
    var testAnswer: AllowQrAuthResult? = null

    /** Allows the sign-in of [token]'s request with the account [userId]. */
    fun allowAuth(token: String, userId: UserId): Single<AllowQrAuthResult> =
        testAnswer?.let { Single.just(it) } ?: Single.error(IOException("VK API is not available: auth.processAuthCode"))
}
