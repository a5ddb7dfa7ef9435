// Stand-in for the VK API's e-mail methods (checking and creating a VK mail name on the VK API server,
// not available to this build) that the sign-in kit's enter-email model calls: the requests fail with
// an IOException, as there is no server.
package unnamed

import io.reactivex.rxjava3.core.Single
import java.io.IOException

class SuperappEmailApi {
    fun checkUsername(username: String, accessToken: String): Single<EmailCheckResult> =
        Single.error(IOException("VK API is not available: email.checkUsername"))

    fun createEmail(username: String, adsAcceptance: Boolean, accessToken: String): Single<EmailCheckResult> =
        Single.error(IOException("VK API is not available: email.create"))
}
