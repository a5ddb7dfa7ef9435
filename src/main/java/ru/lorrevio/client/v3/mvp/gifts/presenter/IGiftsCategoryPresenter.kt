/*
 * Contract for a gift-category presenter. It picks a gift per category, takes an optional starting
 * gift, and forwards message, anonymity and purchase actions.
 */
package ru.lorrevio.client.v3.mvp.gifts.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

import unnamed.GiftCategoryModel
import unnamed.GiftItem

interface IGiftsCategoryPresenter : ILifecyclePresenter {
    fun selectCategoryModel(categoryModel: GiftCategoryModel)
    fun setStartingGift(giftId: Int?)
    fun setIsAnonymous(isAnonymous: Boolean)
    fun onGiftSelected(gift: GiftItem)
    fun onGiftMessageChange(text: String)
    fun onPurchase(advancedPayment: Boolean = false)
}
