/*
 * Drives the photoline showcase screen. View callbacks store the chosen photo, product and
 * greeting in the view's model, and a publish click reads them back. Publishing compares the
 * account balance with the product cost. It then either asks the model to publish or opens the
 * coins showcase and sends an analytics event. The model is reloaded on ON_CREATE and on retry, so
 * selections must come through the callbacks before a publish click.
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import javax.inject.Inject

import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.util.notNull
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.utils.errorLog
import ru.lorrevio.client.v2.utils.info
import ru.lorrevio.client.v3.mvp.showcase.model.PhotolineShowcaseViewModel
import ru.lorrevio.client.v3.mvp.showcase.view.IPhotolineShowcaseView
import ru.lorrevio.client.v3.support.mvp.presenter.BaseSupportV2Presenter
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcaseProductModel

class PhotolineShowcasePresenter @Inject constructor(
    view: IPhotolineShowcaseView,
    private val accountGateway: IAccountGateway,
    private val navigator: Navigator,
    private val analyticsManager: AnalyticsManager
) :
    BaseSupportV2Presenter<IPhotolineShowcaseView>(view),
    IPhotolineShowcasePresenter {

    /**
     * This is read through the view on every access rather than held, so the presenter always
     * works with whatever model the view currently exposes.
     */
    private val viewModel: PhotolineShowcaseViewModel
        get() = view.viewModel

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModel.reload()
    }

    override fun onAttach() {
        // initialize runs only when isFirstAttach() is true.
        if (isFirstAttach()) {
            initialize()
        }
    }

    override fun onGreetingChanged(text: String) {
        viewModel.greetingText = text
    }

    override fun onPhotoSelected(photoId: Long) {
        viewModel.selectedPhotoId = photoId
    }

    override fun onProductSelected(product: ShowcaseProductModel) {
        viewModel.selectedProduct = product
    }

    /**
     * The text argument is not read. The greeting that gets published is whatever
     * onGreetingChanged last stored.
     */
    override fun onPublishButtonClick(text: String) {
        publishPhoto()
    }

    private fun publishPhoto() {
        // The error log at the end runs only when the notNull call yields null.
        notNull(viewModel.selectedPhotoId, viewModel.selectedProduct) { photoId, product ->
            if (accountGateway.balance < product.cost) {
                info(this, "Don't have enough coins to publish photo.")
                openCoinsShowcase()
            } else {
                info(
                    this,
                    "Publish photo $photoId, ${product.amount} views. Text: ${viewModel.greetingText}"
                )
                viewModel.publishPhoto(
                    photoId,
                    product.amount,
                    viewModel.greetingText,
                    product.cost
                )
            }
        } ?: errorLog(this, "There is no selected product")
    }

    override fun onRetry() {
        viewModel.reload()
    }

    private fun initialize() {
    }

    private fun openCoinsShowcase() {
        val coubstatModel =
            CoubstatFromEvent(CoubstatEventSource.PHOTOLINE_SHOWCASE)
        navigator.openCoinsShowcase(view, 0, coubstatModel, false)
        analyticsManager.sendOpenShowcaseEvent(
            "coins",
            "Boost_Showcase"
        )
    }
}
