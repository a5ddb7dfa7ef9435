/*
 * User actions on the vivacity fragment: the visitors and popularity sections, promo banners,
 * single hit items and photoline posts.
 */
package ru.lorrevio.client.v3.mvp.vivacity.presenter

import ru.lorrevio.client.model.api.IPhotolinePost
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.v3.support.mvp.presenter.ISupportV2Presenter

interface IVivacityFragmentPresenter : ISupportV2Presenter {
    fun onVisitorsClicked()

    fun onVisitorPromoClick()

    fun onPopularityClicked()

    fun onHitItemClicked(hitItem: IHitListItem)

    fun onPhotolinePromoClick()

    fun onPhotolinePostClicked(photolinePost: IPhotolinePost)
}
