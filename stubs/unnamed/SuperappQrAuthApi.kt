// Stand-in for the VK API's confirmation of a sign-in on another device (auth.processAuthCode on the VK API
// server, not available to this build): the request fails with an IOException, as there is no server, unless
// a test has set the server's answer with answerWith.
package unnamed

import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.qr.AllowQrAuthResult
import io.reactivex.rxjava3.core.Single
import java.io.IOException

class SuperappQrAuthApi {

    private var answer: AllowQrAuthResult? = null

    /** Sets the answer that the server gives to the next requests; for tests only. */
    fun answerWith(answer: AllowQrAuthResult?) {
        this.answer = answer
    }

    /** Allows the sign-in of [token]'s request with the account [userId]. */
    fun allowAuth(token: String, userId: UserId): Single<AllowQrAuthResult> {
        return answer?.let { Single.just(it) }
            ?: Single.error(IOException("VK API is not available: auth.processAuthCode"))
    }
}
