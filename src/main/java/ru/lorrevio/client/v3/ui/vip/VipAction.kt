/*
 * The set of user actions the VIP screen reports; OnProductClicked carries the chosen product's
 * id.
 */
package ru.lorrevio.client.v3.ui.vip

sealed class VipAction {

    data object RefreshRequested : VipAction()

    data class OnProductClicked(
        val productId: String
    ) : VipAction()

    data object BuyVipClicked : VipAction()

    data object OfferRulesClicked : VipAction()

    data object UserAgreementClicked : VipAction()

    data object SecondaryActionClicked : VipAction()
}
