/*
 * Declares the kit's two account service requests; each emits a Boolean result.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable

/** The kit's account settings requests. */
interface SuperappSettingsApi {
    fun sendSettingsDeactivateService(service: String, authLabel: String?, isDeactivateAllAuthLabels: Boolean?): Observable<Boolean>

    /**
     * codeVerifier is the only optional argument; the other four strings are required.
     */
    fun sendSettingsActivateService(
        externalCode: String,
        vkExternalClient: String,
        redirectUri: String,
        service: String,
        codeVerifier: String?,
    ): Observable<Boolean>
}
