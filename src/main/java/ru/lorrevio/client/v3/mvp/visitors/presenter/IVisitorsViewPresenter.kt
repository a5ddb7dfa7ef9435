/*
 * Contract for the visitors list presenter. It takes merged list states and answers account and
 * list queries. It opens the invitation, photo upload, showcase and photoline screens.
 */
package ru.lorrevio.client.v3.mvp.visitors.presenter

import ru.lorrevio.client.v2.view.promo.MutablePromoItemsProvider
import ru.lorrevio.client.v3.mvp.visitors.model.IVisitorsViewModel
import ru.lorrevio.client.v3.support.mvp.presenter.ISupportV2Presenter
import ru.lorrevio.client.v3.ui.visitors.HitListClickRouter

interface IVisitorsViewPresenter : ISupportV2Presenter {

    val promoItemsFactory: MutablePromoItemsProvider.PromoItemsFactory

    val hitClickRouter: HitListClickRouter

    /**
     * The state may be null, so implementations must accept a missing value.
     */
    fun addVisitors(newVisitors: IVisitorsViewModel.ListState?)

    fun accountHasAvatar(): Boolean

    fun accountHasVip(): Boolean

    fun hasVisitors(): Boolean

    fun openInvitation()

    fun openUploadPhoto()

    fun openGetUpShowcase()

    fun openFeaturedPhotosShowcase()

    fun openVipShowcase(promo: Int)

    fun openPhotoline()
}
