/*
 * Presenter for one gift category. It remembers, per category id, the gift id last chosen, loading
 * that map from the session gateway on attach and saving it back on detach. When a category is
 * shown, selectCategoryModel picks one gift: a pending starting gift, else the remembered one,
 * else the recommended gift or the first in the list. Selection, message text, anonymity and
 * purchase go to the shared showcase view model taken from the view.
 */
package ru.lorrevio.client.v3.mvp.gifts.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.gifts.model.IGiftsShowcaseViewModel

import unnamed.GiftCategoryModel
import unnamed.GiftItem
import ru.lorrevio.client.v3.mvp.gifts.view.IGiftsCategoryView
import unnamed.SessionGateway

class GiftsCategoryPresenter(
    view: IGiftsCategoryView,
    private val sessionSettingsGateway: SessionGateway
) : BaseLifecyclePresenter<IGiftsCategoryView>(view), IGiftsCategoryPresenter {

    private val viewModel: IGiftsShowcaseViewModel = view.viewModel

    /**
     * Maps category id to selected gift id. It is replaced on each onAttach and written back to
     * the gateway on onDetach.
     */
    private var selectedGiftsMap: MutableMap<Int, Int> = mutableMapOf()
    /**
     * One-shot gift id. Only the first selectCategoryModel whose list contains it uses it, and
     * that call then clears it.
     */
    private var startingGiftId: Int? = null

    private fun selectGift(gift: GiftItem) {
        // With no selected category in the view model, the choice is not remembered but is still
        // passed to the view model.
        viewModel.selectedCategory.value?.let {
            selectedGiftsMap[it.id] = gift.giftId
        }
        viewModel.selectProduct(gift)
    }

    override fun setStartingGift(giftId: Int?) {
        startingGiftId = giftId
    }

    override fun onGiftMessageChange(text: String) {
        viewModel.showMessage(text)
    }

    override fun onAttach() {
        // Replaces in-memory choices with the saved ones; a null result from the gateway gives an
        // empty map.
        selectedGiftsMap = sessionSettingsGateway.selectedGifts.orEmpty().toMutableMap()
    }

    override fun onDetach() {
        sessionSettingsGateway.saveSelectedGifts(selectedGiftsMap)
        super.onDetach()
    }

    override fun setIsAnonymous(isAnonymous: Boolean) {
        viewModel.setIsAnonymous(isAnonymous)
    }

    override fun onGiftSelected(gift: GiftItem) = selectGift(gift)

    override fun selectCategoryModel(categoryModel: GiftCategoryModel) {
        // Запоминаем стартовый подарок для этой категории
        startingGiftId?.let { gid ->
            categoryModel.giftList.find { it.giftId == gid }?.let {
                selectedGiftsMap[categoryModel.id] = it.giftId
                startingGiftId = null
            }
        }
        // Ищем рекомендуемый подарок либо первый в списке, либо запомненный
        val default = categoryModel.giftList.find { it.isRecommended }
                ?: categoryModel.giftList.first()
        if (selectedGiftsMap.containsKey(categoryModel.id)) {
            // Example: with the map {5 to 12}, category 5 selects gift 12 if its list contains it,
            // and otherwise the default.
            selectedGiftsMap[categoryModel.id].let { gid ->
                categoryModel.giftList
                    .find { g ->
                        g.giftId == gid
                    }?.let {
                        selectGift(it)
                    } ?: selectGift(default)
            }
        } else {
            selectGift(default)
        }
    }

    override fun onPurchase(advancedPayment: Boolean) {
        viewModel.dispatchPurchase(advancedPayment)
    }
}
