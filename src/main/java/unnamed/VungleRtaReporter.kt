/*
 * Sends ad markup strings through the Vungle API client to one fixed debugging endpoint.
 */
package unnamed

import com.vungle.ads.internal.network.VungleApiClient

class VungleRtaReporter(private val apiClient: VungleApiClient) {
    
    fun reportAdMarkup(adm: String) {
        apiClient.sendAdMarkup(adm, RTA_DEBUG_ENDPOINT)
    }

    companion object {
        const val RTA_DEBUG_ENDPOINT = "https://events.ads.vungle.com/rtadebugging"
    }
}
