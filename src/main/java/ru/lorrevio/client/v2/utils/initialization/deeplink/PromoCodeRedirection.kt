/*
 * Handles promo code links. prepare reads the promocode query parameter, passes it to
 * PromoCodeInteractor, and stores both the code and whether it was applied in mutable fields.
 * navigate reads those fields, so it depends on prepare having run first. Users with an authorized
 * profile go to the promo code screen with the code, and others go to onboarding with the applied
 * flag.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri

import ru.lorrevio.client.feature.promocode.domain.interactor.PromoCodeInteractor
import ru.lorrevio.client.feature.promocode.presentation.apply.PromoCodeFragment
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.ui.onboarding.OnboardingFragment

import unnamed.AccountGateway
import unnamed.ActivityLauncher
import unnamed.Logger2
import unnamed.UrlParsers

class PromoCodeRedirection private constructor(
        override val uri: Uri,
        private val accountGateway: AccountGateway,
        private val promoCodeInteractor: PromoCodeInteractor
) : DeepLink {

    private var promoCode: String? = null

    private var promoCodeApplied = false

    override suspend fun prepare(): Boolean {
        val params = UrlParsers.UrlParser.parseQueryParams(uri.toString())
        // promoCode stays null when parsing gives no map or no promocode key. The interactor is
        // still called, with null.
        promoCode = params?.get("promocode")
        promoCodeApplied = promoCodeInteractor.handlePromoCode(promoCode)

        // This returns true whatever the interactor decided, so a rejected code does not block
        // navigation.
        return true
    }

    override fun isNavigable(): Boolean {
        return true
    }

    override fun navigate(navigator: Navigator, startPoint: ActivityLauncher) {
        Logger2.log(TAG, "Redirect to uri=$uri")

        // If prepare has not run, the screen gets a null code and onboarding gets false.
        if (accountGateway.hasAuthorizedProfile()) startPoint.navigate(PromoCodeFragment.PromoCodeFragmentScreen(promoCode))
        else startPoint.navigate(OnboardingFragment.OnboardingDestination(null, promoCodeApplied))

    }

    override fun requiresLoggedIn(): Boolean {
        return false
    }

    companion object PromoCodeRedirectionFactory {

        private val TAG: String = PromoCodeRedirection::class.java.simpleName

        fun create(uri: Uri, acountGateway: AccountGateway, promoCodeInteractor: PromoCodeInteractor): PromoCodeRedirection? {
            if (!DeepLink.matches(uri)) {
                return null
            }

            if (!matchesPromoCode(uri)) {
                return null
            }

            return PromoCodeRedirection(uri, acountGateway, promoCodeInteractor)
        }

        fun matchesPromoCode(uri: Uri): Boolean {
            // This is a plain substring test on the whole URI string. /code anywhere matches,
            // including inside a longer path such as /codes or inside a query value.
            return uri.toString().contains("/code")
        }

    }

}
