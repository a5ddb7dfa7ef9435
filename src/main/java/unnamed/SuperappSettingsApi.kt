package unnamed

/** The kit's account settings requests. */
interface SuperappSettingsApi {
    fun sendSettingsDeactivateService(service: String, authLabel: String?, isDeactivateAllAuthLabels: Boolean?): Observable1<Boolean>

    fun sendSettingsActivateService(
        externalCode: String,
        vkExternalClient: String,
        redirectUri: String,
        service: String,
        codeVerifier: String?,
    ): Observable1<Boolean>
}
