package ru.lorrevio.client.v3.mvp.contacts.presenter

import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v3.support.mvp.presenter.ISupportV2Presenter

/**
 * The contacts list's presenter, as ContactsFragment holds it (its view is an IMvpSupportV2View).
 * The fragment hands it the list's promo taps.
 */
interface IContactsPresenter : ISupportV2Presenter {
    fun onPromoClick(promoType: PromoType)
}
