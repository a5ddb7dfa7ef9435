/*
 * Click actions that the VIP cards promo screen forwards to its presenter: activate, confirm the
 * forbidden dialog, open the terms link and retry.
 */
package ru.lorrevio.client.v3.mvp.vipcardspromo.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IVipCardsPromoPresenter : ILifecyclePresenter {

    fun onClickActivateButton()

    fun onClickForbiddenOk()

    fun onClickTermsLink(url: String)

    fun onClickRetry()
}
