/*
 * Gathers platform-specific services behind one contract. It covers sign-in authenticators, ad
 * source and video ad creation, and push token retrieval. It also covers availability checks for
 * location and push, captcha navigation, and push availability checkers that report to a listener.
 */
package ru.lorrevio.client.store

import android.content.Context

import unnamed.AuthApi
import ru.lorrevio.client.gcm.PushTokenRetrieveStrategy
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.v2.domain.auth.Authenticator
import ru.lorrevio.client.v2.domain.social.advertising.ProprietaryAdSourceFactory
import ru.lorrevio.client.v2.domain.social.advertising.video.IVideoAd
import ru.lorrevio.client.v3.ui.common.MvpFragment

interface ProprietarySoftInformation {
    fun getAuthenticators(
            fragment: MvpFragment,
            authorizeRepository: AuthApi,
            callback: Authenticator.Callback
    ): List<Authenticator>
    fun getProprietaryAdSourceFactory(): ProprietaryAdSourceFactory
    fun getPushTokenRetrieveStrategy(): PushTokenRetrieveStrategy

    fun isProprietaryLocationAvailable(): Boolean
    fun isProprietaryPushAvailable(): Boolean

    fun openCaptchaActivity(startPoint: NavigationStartPoint)

    fun createExtendedPushAvailabilityChecker(listener: ProprietaryServiceCheckListener): ExtendedPushAvailabilityChecker
    /**
     * Nullable, so an implementation may offer no video ad for a placement.
     */
    fun createVideoAd(context: Context, placement: IVideoAd.Placement): IVideoAd?
}
