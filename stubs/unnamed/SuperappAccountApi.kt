// Stand-in for the VK API's account methods (account.getEmail, the anonymous feature toggles and the password
// check's auth.initPasswordCheck / auth.checkPassword on the VK API server, not available to this build): the
// request fails with an IOException, as there is no server.
package unnamed

import com.vk.auth.api.models.AuthResult
import com.vk.superapp.api.dto.auth.InitPasswordCheckAccessFactor
import com.vk.superapp.api.dto.auth.InitPasswordCheckResponse
import io.reactivex.rxjava3.core.Single
import java.io.IOException

class SuperappAccountApi {
    fun getEmail(accountId: Long): Single<AccountEmail> =
        Single.error(IOException("VK API is not available: account.getEmail"))

    fun getToggles(names: List<String>): Single<AccountToggles> =
        Single.error(IOException("VK API is not available: account.getToggles"))

    /** Starts a check of the account's password with the check's token: what the user confirms first. */
    fun initPasswordCheck(satToken: String?): Single<InitPasswordCheckResponse> =
        Single.error(IOException("VK API is not available: auth.initPasswordCheck"))

    /** Starts the check again with [factor]. */
    fun initPasswordCheckWithFactor(satToken: String?, factor: InitPasswordCheckAccessFactor): Single<InitPasswordCheckResponse> =
        Single.error(IOException("VK API is not available: auth.initPasswordCheck"))

    /** Checks [password]; the account's sign-in when it is right. */
    fun checkPassword(password: String, satToken: String?): Single<AuthResult> =
        Single.error(IOException("VK API is not available: auth.checkPassword"))
}

/** The feature toggles that the server gives: each feature's name, value and kind. */
class AccountToggles(private val features: List<Toggle>) {
    fun getFeatures(): List<Toggle> = features

    class Toggle(private val name: String, private val value: String?, private val type: String?) {
        fun getName(): String = name

        fun getValue(): String? = value

        fun getType(): String? = type
    }
}
