/*
 * Turns URIs with scheme mmb, lmr or mbl into one of several in-app destinations and opens them.
 * The companion's create checks the scheme and host. parseRedirection then reads the host and
 * query into a Redirection, which the resulting object carries through prepare and navigate. For a
 * promo code, prepare passes the code to handlePromoCode only when no profile is authorized.
 * navigate then sends authorized users to the promo code screen and others to onboarding. Every
 * other redirection passes prepare with true and is opened by navigate alone.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri
import android.net.UrlQuerySanitizer
import ru.lorrevio.client.feature.promocode.domain.interactor.PromoCodeInteractor
import ru.lorrevio.client.feature.promocode.presentation.apply.PromoCodeFragment
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.view.support.utility.PlaceCode
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.ui.account.AccountFragment
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment
import ru.lorrevio.client.v3.ui.main.BottomMenuFragment
import ru.lorrevio.client.v3.ui.event.AccountEventsFragment
import ru.lorrevio.client.v3.ui.onboarding.OnboardingFragment
import ru.lorrevio.client.v3.ui.vip.VipOpeningPlace
import unnamed.AccountGateway
import unnamed.ActivityLauncher
import unnamed.DefaultRoute

/**
 * DEEP LINK SCHEMA
 *
 * mmb: mbl: lmr:
 *
 * host:anketa
 * path:/
 * param:
 *      anketaID:long
 *      photoID:long
 *
 * TEST URL:
 *
 * Open Profile fragment
 * mmb://anketa/?anketaID=12345
 * Open photo fragment
 * mmb://anketa/?anketaID=12345&photoID=67890
 */
class AnketaDeepLink(override val uri: Uri,
                     private val promoCodeInteractor: PromoCodeInteractor,
                     private val accountGateway: AccountGateway,
                     private val redirection: Redirection
) : DeepLink {

    /**
     * Returns true for every redirection except a promo code. For a promo code it returns true
     * when a profile is already authorized, and otherwise whatever handlePromoCode reports for the
     * code, which may itself be null.
     */
    override suspend fun prepare(): Boolean {
        return if (redirection is PromoCodeRedirection) {
            if (accountGateway.hasAuthorizedProfile()) {
                true
            } else {
                promoCodeInteractor.handlePromoCode(redirection.promocode)
            }
        } else {
            true
        }
    }

    /**
     * Only promo-code links report true here; every other redirection reports false even though
     * navigate handles it.
     */
    override fun isNavigable(): Boolean = redirection is PromoCodeRedirection

    /**
     * Each branch first sets a base screen with startPoint.navigate and, where a detail screen is
     * needed, opens it afterwards through navigator; the when covers every Redirection subclass.
     */
    override fun navigate(navigator: Navigator, startPoint: ActivityLauncher) {
        when (redirection) {
            ContactsRedirection  -> {
                startPoint.navigate(ContactsFragment.Route(ContactsFragment.Route.Destination.DEFAULT))
            }
            HitlistRedirection   -> {
                startPoint.navigate(AccountEventsFragment.EventsMenuItem())
            }
            AccountRedirection   -> {
                startPoint.navigate(AccountFragment.Screen(null, null))
            }
            SubscriptionRedirection   -> {
                // The default route is set first, then the VIP showcase is opened with DIRECT as
                // the place and PUSH_VIP as the caller.
                startPoint.navigate(DefaultRoute.createRoute())
                navigator.openVipShowcase(startPoint, VipOpeningPlace.DIRECT, salesCaller = SalesCaller.PUSH_VIP)
            }
            VotingRedirection -> {
                startPoint.navigate(BottomMenuFragment.BottomMenuScreen.encountersRoute())
            }
            is AnketaRedirection -> {
                // Encounters is set as the base screen before the profile is opened; the photo
                // branch below follows the same order and also passes the photo id.
                startPoint.navigate(BottomMenuFragment.BottomMenuScreen.encountersRoute())
                navigator.openAnketa(startPoint, redirection.anketaId, PlaceCode.DIRECT)
            }
            is AnketaPhotoRedirection -> {
                startPoint.navigate(BottomMenuFragment.BottomMenuScreen.encountersRoute())
                navigator.openAnketaPhoto(startPoint, redirection.anketaId, PlaceCode.DIRECT, redirection.photoId)
            }
            is PromoCodeRedirection -> {
                // The screen is created and opened here
                if (accountGateway.hasAuthorizedProfile()) {
                    startPoint.navigate(PromoCodeFragment.PromoCodeFragmentScreen(redirection.promocode))
                } else {
                    // Without an authorized profile the promo code screen is not opened;
                    // onboarding is shown instead, and prepare has already passed the code to
                    // handlePromoCode in this case.
                    startPoint.navigate(OnboardingFragment.OnboardingDestination(null, true))
                }
            }
        }
    }

    override fun requiresLoggedIn(): Boolean =
        false

    /**
     * Each subclass is one destination; the objects carry no data, while the classes carry the ids
     * or the code read from the URI.
     */
    sealed class Redirection
    object AccountRedirection : Redirection()
    object VotingRedirection : Redirection()
    object SubscriptionRedirection : Redirection()
    object ContactsRedirection : Redirection()
    object HitlistRedirection : Redirection()
    class AnketaRedirection(val anketaId: Long) : Redirection()
    class AnketaPhotoRedirection(val anketaId: Long, val photoId: Long) : Redirection()
    class PromoCodeRedirection(val promocode: String?) : Redirection()

    companion object {
        private val schemes: List<String> = listOf("mmb", "lmr", "mbl")
        private val hosts: List<String> = listOf("anketa")

        /**
         * Accepts the URI only if its scheme is listed. With the default manifestOnly of true the
         * host must also be anketa, while passing false lets any host reach parseRedirection.
         * Returns null when either check or parsing fails.
         */
        fun create(uri: Uri,
                   promoCodeInteractor: PromoCodeInteractor,
                   accountGateway: AccountGateway,
                   manifestOnly: Boolean = true
        ): AnketaDeepLink? {
            return if (uri.scheme in schemes && (uri.host in hosts || !manifestOnly)) {
                val rd = parseRedirection(uri)
                if (rd != null) {
                    AnketaDeepLink(uri, promoCodeInteractor, accountGateway, rd)
                } else null
            } else {
                null
            }
        }

        /**
         * Chooses by host; a missing host or an unlisted one gives null.
         */
        fun parseRedirection(uri: Uri): Redirection? {
            return when (uri.host ?: return null) {
                "anketa" -> {
                    val sanitizer = UrlQuerySanitizer(uri.toString())
                    val anketaId = sanitizer.getValue("anketaID")?.toLongOrNull()
                    val photoId = sanitizer.getValue("photoID")?.toLongOrNull()

                    // Without a usable anketaID the link falls back to the account screen and any
                    // photoID is ignored; anketaID=12345 alone gives AnketaRedirection(12345).
                    if (anketaId == null) {
                        AccountRedirection
                    } else if (null == photoId) {
                        AnketaRedirection(anketaId)
                    } else {
                        AnketaPhotoRedirection(anketaId, photoId)
                    }
                }
                "account" -> AccountRedirection
                "voting" -> VotingRedirection
                "promocode" -> PromoCodeRedirection(uri.getQueryParameter("promocode"))
                "contacts" -> ContactsRedirection
                "subscription" -> SubscriptionRedirection
                "hitlist" -> HitlistRedirection
                else -> null
            }
        }
    }
}
