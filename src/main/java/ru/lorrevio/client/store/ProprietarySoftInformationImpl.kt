/*
 * Implements the proprietary service contract on Google Play services. Location and push
 * availability both reduce to one Play services status check. Authenticators, the ad factory, the
 * push strategy, the checker and video ads are built fresh on each call from the injected context.
 * Captcha navigation starts an activity one screen level deeper than its starting point.
 */
package ru.lorrevio.client.store

import android.content.Context

import androidx.work.WorkManager

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import javax.inject.Inject

import ru.lorrevio.client.PlayServicesCheckHelper
import ru.lorrevio.client.auth.FacebookAuthenticator
import ru.lorrevio.client.auth.GoogleAuthenticator
import ru.lorrevio.client.captcha.CaptchaActivity
import unnamed.AuthApi
import ru.lorrevio.client.gcm.FcmTokenRetrieveStrategy
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.v2.domain.auth.Authenticator
import ru.lorrevio.client.v2.domain.auth.VkAuthenticator
import ru.lorrevio.client.v2.domain.auth.WebAuthenticator
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.domain.social.advertising.ProprietaryAdSourceFactoryImpl
import ru.lorrevio.client.v2.domain.social.advertising.video.IVideoAd
import ru.lorrevio.client.v2.domain.social.advertising.video.RewardVideoAd
import ru.lorrevio.client.v3.ui.common.MvpFragment

class ProprietarySoftInformationImpl @Inject constructor(
        context: Context,
        workManager: WorkManager
) : ProprietarySoftInformation {

    private val appContext: Context = context

    override fun getAuthenticators(
            fragment: MvpFragment,
            authorizeRepository: AuthApi,
            callback: Authenticator.Callback
    ): List<Authenticator> {
        // Six authenticators in fixed order: three SDK-based ones sharing the repository, then
        // three web flows that need only the callback and a vendor.
        return listOf(
                GoogleAuthenticator(appContext, authorizeRepository, callback),
                VkAuthenticator(appContext, authorizeRepository, callback),
                FacebookAuthenticator(appContext, authorizeRepository, callback),
                WebAuthenticator(callback, AuthVendor.MAILRU),
                WebAuthenticator(callback, AuthVendor.YANDEX),
                WebAuthenticator(callback, AuthVendor.ODNOKLASSNIKI)
        )
    }

    override fun getProprietaryAdSourceFactory() = ProprietaryAdSourceFactoryImpl(appContext)
    override fun getPushTokenRetrieveStrategy() = FcmTokenRetrieveStrategy()

    /**
     * Any status other than SUCCESS, such as a missing or outdated Play services install, counts
     * as unavailable.
     */
    override fun isProprietaryLocationAvailable()
            = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext) == ConnectionResult.SUCCESS

    /**
     * Push depends on the same Play services check as location, so the two always agree.
     */
    override fun isProprietaryPushAvailable() = isProprietaryLocationAvailable()

    override fun openCaptchaActivity(startPoint: NavigationStartPoint) {
        // The captcha screen is placed one level below the starting point; for example, a start
        // point at level 2 opens it at level 3.
        val intent = CaptchaActivity.CaptchaActivityIntentBuilder().getIntent(appContext, startPoint.getScreenLevel() + 1)
        startPoint.startActivity(intent, true, 10028)
    }

    override fun createExtendedPushAvailabilityChecker(listener: ProprietaryServiceCheckListener)
    = PlayServicesCheckHelper(this, listener)

    override fun createVideoAd(context: Context, placement: IVideoAd.Placement) = RewardVideoAd(context, placement)
}
