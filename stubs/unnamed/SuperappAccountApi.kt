// Stand-in for the VK API's account methods (account.getEmail on the VK API server, not available to
// this build): the request fails with an IOException, as there is no server.
package unnamed

import io.reactivex.rxjava3.core.Single
import java.io.IOException

class SuperappAccountApi {
    fun getEmail(accountId: Long): Single<AccountEmail> =
        Single.error(IOException("VK API is not available: account.getEmail"))
}
