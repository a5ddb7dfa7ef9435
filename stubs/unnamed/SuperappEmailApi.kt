// Stand-in for the VK API's e-mail methods (checking and creating a VK mail name on the VK API server,
// not available to this build) that the sign-in kit's enter-email model calls, and the sign-up's email code
// check (asking for a code, checking it): the requests fail with an IOException, as there is no server.
package unnamed

import com.vk.superapp.api.dto.auth.VkAuthConfirmResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException

class SuperappEmailApi {
    fun checkUsername(username: String, accessToken: String): Single<EmailCheckResult> =
        Single.error(IOException("VK API is not available: email.checkUsername"))

    fun createEmail(username: String, adsAcceptance: Boolean, accessToken: String): Single<EmailCheckResult> =
        Single.error(IOException("VK API is not available: email.create"))

    /** Sends a new code to the email of the sign-up [sid]; the answer is the sid that the check goes on with. */
    fun requestEmailCode(sid: String): Observable<String> =
        Observable.error(IOException("VK API is not available: auth.validateEmail"))

    fun checkEmailCode(sid: String, code: String): Observable<VkAuthConfirmResponse> =
        Observable.error(IOException("VK API is not available: auth.confirmEmail"))
}
