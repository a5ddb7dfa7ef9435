/*
 * Presenter for the gift showcase that remembers which gift was chosen in each category and
 * forwards every user action to the showcase view model. onAttach loads the category-to-gift map
 * from session settings, and onDetach saves it back. selectCategoryModel picks the gift to show in
 * this order: a pending starting gift, then the gift last chosen in that category, then the
 * default gift, then a random one. Every selection goes through selectGift, which records it and
 * notifies the view model.
 */
package unnamed

import ru.lorrevio.client.v3.mvp.gifts.model.IGiftsShowcaseViewModel

class GiftsShowcasePresenterImpl(
    view: GiftsShowcaseProvider,
    private val sessionSettingsGateway: SessionSettingsGateway,
) : LifecyclePresenter<GiftsShowcaseProvider>(view), GiftPurchaseView {

    private val viewModel: IGiftsShowcaseViewModel = view.showcaseViewModel
    /**
     * Maps a category id to the id of the gift last chosen in it. onAttach replaces it, so entries
     * made before attach are lost.
     */
    private var selectedGifts: MutableMap<Int, Int> = mutableMapOf()
    /**
     * One-shot gift id. It is cleared by the first selectCategoryModel call whose category
     * contains it, and stays pending otherwise.
     */
    private var startingGiftId: Int? = null

    override fun onPurchase(advancedPayment: Boolean) {
        viewModel.purchase(advancedPayment)
    }

    override fun onGiftSelected(gift: GiftItem) {
        selectGift(gift)
    }

    override fun onGiftMessageChange(text: String) {
        viewModel.setGiftMessage(text)
    }

    override fun setIsAnonymous(isAnonymous: Boolean) {
        viewModel.setIsAnonymous(isAnonymous)
    }

    override fun setStartingGift(giftId: Int?) {
        this.startingGiftId = giftId
    }

    override fun selectCategoryModel(categoryModel: GiftCategory) {
        val startingGift = categoryModel.gifts
            .find { it.id == startingGiftId }
        if (startingGift != null) {
            selectedGifts[categoryModel.id] = startingGift.id
            startingGiftId = null
        }
        // Fallback choice, computed in every case but used only when no remembered gift is found
        // in this category.
        val selectedGift = categoryModel.gifts
            .find { it.isDefault }
            ?: categoryModel.gifts.randomElement()
        // Example: with selectedGifts {5→12} and category 5 holding gift 12, gift 12 is
        // reselected. If 12 is no longer in the list, the fallback is used instead.
        if (selectedGifts.containsKey(categoryModel.id)) {
            val lastSelectedId = selectedGifts.get(categoryModel.id)
            categoryModel.gifts
                .find { lastSelectedId != null && it.id == lastSelectedId }
                ?.let { selectGift(giftModel = it) }
                ?: selectGift(giftModel = selectedGift)
        } else {
            selectGift(selectedGift)
        }
    }

    private fun selectGift(giftModel: GiftItem) {
        // The entry is keyed by the view model's current category, not by the argument. If that
        // category is null, nothing is recorded, but the view model still gets the selection.
        viewModel.getSelectedCategory().value?.let {
            selectedGifts[it.id] = giftModel.giftId
        }
        viewModel.selectGift(giftModel)
    }

    override fun onAttach() {
        selectedGifts = sessionSettingsGateway.selectedGifts.orEmpty().toMutableMap()
    }

    override fun onDetach() {
        // The map is persisted before the base detach runs.
        sessionSettingsGateway.saveSelectedGifts(selectedGifts)
        super.onDetach()
    }
}
