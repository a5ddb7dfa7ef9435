/*
 * A closed set of promo outcomes; every case is a data-less object, so callers branch on type
 * alone.
 */
package ru.lorrevio.client.v3.domain.interactors

internal sealed class PromoEvent {

    data object None : PromoEvent()
    data object OpenPhotoBeggar : PromoEvent()
    data object OpenVipShowcase : PromoEvent()

    data object NoticeShown : PromoEvent()

}
