package ru.lorrevio.client.v3.domain.interactors.deeplink.redirection

import android.net.Uri
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.navigation.asStartPoint
import ru.lorrevio.client.feature.promocode.domain.interactor.PromoCodeInteractor
import unnamed.AccountGateway
import unnamed.Attribution
import unnamed.Redirection
import unnamed.StartPoint
import unnamed.uriInfo

class AppsFlyerPromoCodeRedirection(
    private val attribution: Attribution,
    private val promoCodeInteractor: PromoCodeInteractor,
    private val acountGateway: AccountGateway
) : Redirection {
    companion object {
        fun create(
            attribution: Attribution,
            promoCodeInteractor: PromoCodeInteractor,
            acountGateway: AccountGateway
        ): AppsFlyerPromoCodeRedirection? {
            val isAttributionEmpty = attribution.uriInfo.isNullOrEmpty()
            return if (isAttributionEmpty) {
                null
            } else {
                val uri = Uri.parse(attribution.uriInfo)
                val scheme = uri.scheme
                val isPromoCodeLink = (scheme != null)
                        && (scheme == "mmb")
                        && (uri.authority?.let { it == "promocode" } ?: false)
                if (isPromoCodeLink) {
                    AppsFlyerPromoCodeRedirection(
                        attribution, promoCodeInteractor, acountGateway
                    )
                } else null
            }
        }
    }

    private var promoCode: String? = null
    private var promoCodeValid: Boolean = false

    override suspend fun prepare(): Boolean = Uri.parse(attribution.uriInfo).also {
        promoCode = it.getQueryParameter("promocode")
    }.run {
        // Authorized users always get true without the code being handled here; redirect passes
        // the code on to the promo screen instead.
        if (!acountGateway.hasAuthorizedProfile()) {
            promoCodeValid = promoCodeInteractor.handlePromoCode(promoCode)
            promoCodeValid
        } else true
    }


    override fun redirect(navigator: Navigator, startPoint: StartPoint) {
        if (!acountGateway.hasAuthorizedProfile()) {
            navigator.openAuthorization(startPoint)
        } else {
            // promoCode is null if prepare has not run or the URI has no promocode parameter.
            navigator.openPromoCode(startPoint.asStartPoint(), promoCode)
        }
    }
}
