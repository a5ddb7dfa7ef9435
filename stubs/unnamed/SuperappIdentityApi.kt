// Stand-in for the VK API's identity methods (identity.add*/edit* and identity.getLabels on the VK API
// server, not available to this build): the request fails with an IOException, as there is no server.
package unnamed

import com.vk.superapp.api.dto.identity.WebIdentityAddress
import com.vk.superapp.api.dto.identity.WebIdentityCard
import com.vk.superapp.api.dto.identity.WebIdentityEmail
import com.vk.superapp.api.dto.identity.WebIdentityLabel
import com.vk.superapp.api.dto.identity.WebIdentityPhone
import io.reactivex.rxjava3.core.Single
import java.io.IOException

class SuperappIdentityApi {

    fun addAddress(label: WebIdentityLabel, specifiedAddress: String, countryId: Int, regionId: Int, postalCode: String): Single<WebIdentityCard> =
        unavailable("identity.addAddress")

    fun editAddress(address: WebIdentityAddress): Single<WebIdentityCard> = unavailable("identity.editAddress")

    fun addPhone(label: WebIdentityLabel, phone: String): Single<WebIdentityCard> = unavailable("identity.addPhone")

    fun editPhone(phone: WebIdentityPhone): Single<WebIdentityCard> = unavailable("identity.editPhone")

    fun addEmail(label: WebIdentityLabel, email: String): Single<WebIdentityCard> = unavailable("identity.addEmail")

    fun editEmail(email: WebIdentityEmail): Single<WebIdentityCard> = unavailable("identity.editEmail")

    /** The server's labels for the cards of [type]. */
    fun getLabels(type: String): Single<List<WebIdentityLabel>> = unavailable("identity.getLabels")

    private fun <T : Any> unavailable(method: String): Single<T> = Single.error(IOException("VK API is not available: $method"))
}
