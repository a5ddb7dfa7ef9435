// Stand-in for the VK API's account methods (account.getEmail and the anonymous feature toggles on the VK API server, not available to
// this build): the request fails with an IOException, as there is no server.
package unnamed

import io.reactivex.rxjava3.core.Single
import java.io.IOException

class SuperappAccountApi {
    fun getEmail(accountId: Long): Single<AccountEmail> =
        Single.error(IOException("VK API is not available: account.getEmail"))

    fun getToggles(names: List<String>): Single<AccountToggles> =
        Single.error(IOException("VK API is not available: account.getToggles"))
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
