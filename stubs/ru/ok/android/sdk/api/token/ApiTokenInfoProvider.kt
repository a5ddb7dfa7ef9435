// Stand-in for the OK SDK's token source (ru.ok.android.sdk.api.token, an outside SDK no registry serves):
// only the members the app's calls token repository implements.
package ru.ok.android.sdk.api.token

/**
 * Gives the OK API client its access token and the endpoint to send it to.
 */
interface ApiTokenInfoProvider {

    /** The current token and endpoint; null when none could be had. */
    fun getTokenInfo(): Info?

    /** An access token (null: none) and the API endpoint it is valid for. */
    class Info(val token: String?, val endpoint: String)
}
