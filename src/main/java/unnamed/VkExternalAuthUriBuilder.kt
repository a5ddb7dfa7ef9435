package unnamed

import android.net.Uri

/** Builds the address of an external sign-in: the page (or [DEFAULT_URL]) with the sign-in's query parameters. */
class VkExternalAuthUriBuilder {

    private val params = LinkedHashMap<String, String>()

    fun appId(appId: Int) = apply { params["client_id"] = appId.toString() }

    /** A sign-in through the provider app, answered under [uuid]. */
    fun authByLibApp(uuid: String) = apply { params["uuid"] = uuid }

    fun redirectUri(redirectUri: String) = apply { params["redirect_uri"] = redirectUri }

    /** Asks for an authorization code rather than a token. */
    fun responseTypeCode() = apply { params["response_type"] = "code" }

    fun state(state: String) = apply { params["state"] = state }

    fun codeChallenge(codeChallenge: String) = apply {
        params["code_challenge"] = codeChallenge
        params["code_challenge_method"] = "S256"
    }

    fun build(url: String?): Uri = Uri.parse(url ?: DEFAULT_URL).buildUpon().apply {
        params.forEach { (name, value) -> appendQueryParameter(name, value) }
    }.build()

    companion object {
        const val DEFAULT_URL = "https://id.vk.com/auth"
    }
}
