package edna.chatcenter.core.state

import edna.chatcenter.core.rest.models.ConfigResponse
import retrofit2.Response

/** The answer to the config request; a missing response means the request failed. */
class ConfigLoadedEvent(
    val response: Response<ConfigResponse>?,
    val registerAtFirstStart: Boolean
) {
    val isSuccessful: Boolean
        get() = response?.isSuccessful == true && response.body() != null
}
