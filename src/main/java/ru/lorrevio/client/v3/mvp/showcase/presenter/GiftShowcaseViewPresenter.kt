/*
 * Handles gift selection and sending. The chosen gift, its message and the anonymity flag are
 * stored on the view model. Sending reads them back, copies the message and flag onto a
 * ProductGift, and picks one of three routes: photo upload, sending the gift, or the coins
 * showcase with an analytics event.
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter

import javax.inject.Inject
import ru.lorrevio.client.model.api.IGift
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.model.purchase.ProductGift
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v3.mvp.showcase.model.IGiftShowcaseViewModel
import ru.lorrevio.client.v3.mvp.showcase.view.IGiftShowcaseView
import ru.lorrevio.client.v3.support.mvp.presenter.BaseSupportV2Presenter
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadManner

class GiftShowcaseViewPresenter @Inject constructor(
    view: IGiftShowcaseView,
    private val accountGateway: IAccountGateway,
    private val analyticsManager: AnalyticsManager,
    private val navigator: Navigator
) : BaseSupportV2Presenter<IGiftShowcaseView>(view),
    IGiftShowcaseViewPresenter {

    companion object {
        val TAG: String = GiftShowcaseViewPresenter::class.java.simpleName
    }

    /**
     * One source event is created per presenter and reused each time the coins showcase is opened.
     */
    private val giftEventSource = CoubstatFromEvent(
        CoubstatEventSource.GIFTS_SHOWCASE)

    val viewModel: IGiftShowcaseViewModel
        get() = view.getViewModel()

    /**
     * A balance equal to the price counts as enough; for example, a price of 30 with a balance of
     * 30 returns true.
     */
    private fun hasEnoughBalance(price: Int): Boolean {
        return accountGateway.balance >= price
    }

    override fun onGiftSelected(gift: IGift) {
        viewModel.selectGift(gift)
    }

    override fun onGiftMessageChange(message: String) {
        viewModel.setMessage(message)
    }

    override fun onSendButtonClick() {
        sendSelectedGift()
    }

    private fun openCoinsShowcaseWithAnalytics() {
        navigator.openCoinsShowcase(view, 2, giftEventSource, false)
        analyticsManager.sendOpenShowcaseEvent("coins", "Boost_Showcase")
    }

    private fun openPhotoUpload() {
        navigator.openPhotoUpload(view, PhotoUploadManner.STIMULATION_MANNER)
    }

    private fun sendSelectedGift() {
        // Reads the LiveData's current value. With no selection, the presenter only logs a warning
        // and sends nothing.
        val selectedGift = viewModel.selectedGift.value
        if (selectedGift == null) {
            LogHelper.w(TAG, "Selected gift is null.")

        } else {
            // Only a ProductGift receives the message and the anonymity flag. A null anonymity
            // value is treated as false.
            if (selectedGift is ProductGift) {
                selectedGift.comment = viewModel.giftMessage.value
                selectedGift.hide = viewModel.isAnonim().value ?: false
            }
            when {
                selectedGift.price <= 0 && !accountGateway.hasAvatar() -> {
                    openPhotoUpload()
                }
                hasEnoughBalance(selectedGift.price) -> {
                    LogHelper.i(TAG, "Publish send ${selectedGift.giftId}, gift message: ${viewModel.giftMessage}. " +
                            "Is Incognito: ${viewModel.isAnonim()}. ${viewModel.recipientAnketaId}")

                    viewModel.sendGift(selectedGift)
                }
                else -> {
                    // недостаточно средств на счету
                    LogHelper.i(TAG, "Don't have enough coins to send gift.")
                    // Besides opening the coins showcase, this records an analytics open-showcase
                    // event.
                    openCoinsShowcaseWithAnalytics()
                }
            }
        }
    }

    override fun setIsAnonim(isAnonim: Boolean) {
        viewModel.setIsAnonim(isAnonim)
    }
}
