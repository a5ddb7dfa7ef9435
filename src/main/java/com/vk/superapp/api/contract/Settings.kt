/*
 * Sends service activation and deactivation requests through SettingsService and wraps each as an
 * Observable through toApiRequest. The reply is reduced to a Boolean that is true only for an OK
 * response.
 */
package com.vk.superapp.api.contract

import io.reactivex.rxjava3.core.Observable
import unnamed.SettingsService
import unnamed.SuperappSettingsApi
import unnamed.toApiRequest

internal class Settings : SuperappSettingsApi {

    /**
     * Built from the factory lambda the first time it is read.
     */
    private val mapper by lazy(SettingsMapperFactory.instance)

    /**
     * authLabel and isDeactivateAllAuthLabels are nullable and are forwarded unchanged.
     */
    override fun sendSettingsDeactivateService(
        service: String,
        authLabel: String?,
        isDeactivateAllAuthLabels: Boolean?
    ): Observable<Boolean> = SettingsService().settingsDeactivateService(service, authLabel, isDeactivateAllAuthLabels)
        .toApiRequest().toObservable()
        .map(SettingsOkMapper.instance)

    /**
     * The fifth service argument is always passed as null, while codeVerifier may be null and is
     * forwarded as given.
     */
    override fun sendSettingsActivateService(
        externalCode: String,
        vkExternalClient: String,
        redirectUri: String,
        service: String,
        codeVerifier: String?,
    ): Observable<Boolean> =
        SettingsService().settingsActivateService(externalCode, vkExternalClient, redirectUri, service, null, codeVerifier)
            .toApiRequest().toObservable()
            .map(SettingsExternalOkMapper.instance)
}
