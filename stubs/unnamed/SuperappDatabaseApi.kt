// Stand-in for the VK API's city search (database.getCities on the VK API server, not available to this
// build): the request fails with an IOException, as there is no server.
package unnamed

import com.vk.superapp.api.dto.identity.WebCity
import io.reactivex.rxjava3.core.Single
import java.io.IOException

class SuperappDatabaseApi {

    /** The cities whose names start with [query]. */
    fun getCities(query: String): Single<List<WebCity>> =
        Single.error(IOException("VK API is not available: database.getCities"))
}
