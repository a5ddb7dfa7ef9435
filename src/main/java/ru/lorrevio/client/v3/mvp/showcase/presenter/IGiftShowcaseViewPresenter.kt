/*
 * Declares the gift showcase view actions: choosing a gift, editing its message, toggling
 * anonymity, and sending the selected gift.
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter

import ru.lorrevio.client.model.api.IGift
import ru.lorrevio.client.v3.support.mvp.presenter.ISupportV2Presenter

interface IGiftShowcaseViewPresenter: ISupportV2Presenter {

    fun onGiftSelected(gift: IGift)
    fun onGiftMessageChange(message: String)
    fun onSendButtonClick()
    fun setIsAnonim(isAnonim: Boolean)
}
