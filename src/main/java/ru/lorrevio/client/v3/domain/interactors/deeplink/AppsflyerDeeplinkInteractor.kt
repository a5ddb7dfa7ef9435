package ru.lorrevio.client.v3.domain.interactors.deeplink

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.lorrevio.client.feature.promocode.domain.interactor.PromoCodeInteractor
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeepLink
import ru.lorrevio.client.v3.domain.interactors.deeplink.redirection.AppsFlyerPromoCodeRedirection
import unnamed.AccountGateway
import unnamed.AppsFlyerDeepLinkPreferences
import unnamed.StartPoint

/**
 * Follows the AppsFlyer deep link once it is attributed: the screens that can lead somewhere
 * subscribe while they are alive, and the stored deep link value is opened as a redirection from
 * the first of them that sees it. The stored attribution is cleared then, so it is followed once.
 * A promo-code link (mmb://promocode?promocode=...) goes to its own redirection.
 */
class AppsflyerDeeplinkInteractor @Inject constructor(
    private val deepLinkPreferences: AppsFlyerDeepLinkPreferences,
    private val promoCodeInteractor: PromoCodeInteractor,
    private val accountGateway: AccountGateway,
    private val navigator: Navigator
) {

    fun subscribe(owner: LifecycleOwner, startPoint: NavigationStartPoint) {
        deepLinkPreferences.appsFlyerDeepLinkAttributionLiveData.observe(owner) { info ->
            // Invalid info carries no deep link value: nothing to follow.
            if (info == null || !info.isValid()) return@observe
            val uri = Uri.parse(info.deepLinkValue ?: return@observe)
            deepLinkPreferences.saveAttribution(emptyMap())
            val promoCodeRedirection = AppsFlyerPromoCodeRedirection.create(info, promoCodeInteractor, accountGateway)
            if (promoCodeRedirection != null) {
                owner.lifecycleScope.launch {
                    if (promoCodeRedirection.prepare()) promoCodeRedirection.redirect(navigator, startPoint as StartPoint)
                }
                return@observe
            }
            val redirection = DeepLink.createRedirection(uri)
            if (redirection.isValid()) {
                LogHelper.i(TAG, "Follow AppsFlyer deep link $uri")
                redirection.redirect(startPoint, null)
            }
        }
    }

    companion object {
        private val TAG = AppsflyerDeeplinkInteractor::class.java.simpleName
    }
}
