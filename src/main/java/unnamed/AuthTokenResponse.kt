/*
 * Gson-mapped response that adds an optional token, read from the JSON "token" field.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6

class AuthTokenResponse : RetrofitResponseApi6() {

    @SerializedName("token") val token: String? = null
}
