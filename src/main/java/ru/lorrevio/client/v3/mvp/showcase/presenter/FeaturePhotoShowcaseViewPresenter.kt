/*
 * Drives the featured-photo purchase view. Reloading the view model fills productsData and
 * photosData, whose observers preselect a photo and a product. tryFeaturePhoto then either opens
 * the coins showcase or starts the purchase. When the purchase completes, the result bundle is
 * sent through the mediator and dispatched as isViewReadyToClose, the signal that
 * FeaturePhotoShowcaseScreenPresenter observes before it closes. Selections are stored on the view
 * model, which is read from the view on each access.
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.util.notNull
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.utils.errorLog
import ru.lorrevio.client.v2.utils.info
import ru.lorrevio.client.v2.view.feature.FeaturedPhotoPurchase
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenFeaturedPhotosShowcaseInteractor
import ru.lorrevio.client.v3.mvp.showcase.model.FeaturePhotoShowcaseViewModel
import ru.lorrevio.client.v3.mvp.showcase.view.IFeaturePhotoShowcaseView
import ru.lorrevio.client.v3.support.mvp.presenter.BaseSupportV2Presenter
import ru.lorrevio.client.v3.ui.showcase.adapter.model.FeaturedPhotosModel
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcasePhotoModel
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcaseProductModel

/**
 * Presenter for scree "Feattured Photos - рекламная кампания с целью повышения просматриваемости фото"
 */
class FeaturePhotoShowcaseViewPresenter @Inject constructor(
    view: IFeaturePhotoShowcaseView,
    val openFeaturedPhotosShowcaseInteractor: OpenFeaturedPhotosShowcaseInteractor,
    private val accountGateway: IAccountGateway,
    private val navigator: Navigator
) : BaseSupportV2Presenter<IFeaturePhotoShowcaseView>(view),
    IFeaturePhotoShowcaseViewPresenter {

    companion object {
        const val OUT_BUNDLE_KEY_INCOGNITO_DISABLED = "out_bundle_key_incognito_disabled"
    }

    /**
     * The observers are added only once, so a reattach does not duplicate the callbacks.
     */
    override fun onAttach() {
        if (isFirstAttach()) {
            observeViewModel()
        }
    }

    /**
     * Results of the reload reach the screen only through the productsData and photosData
     * observers registered in onAttach.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModel.reload()
    }

    /**
     * A null or empty list leaves both the view and the current selection untouched. Otherwise the
     * first photo is selected, so tryFeaturePhoto has a photo id before the user taps anything.
     */
    private fun showPhotos(photos: List<ShowcasePhotoModel>?) {
        if (photos.isNullOrEmpty()) {
            return
        }

        view.populatePhotos(photos)

        onPhotoSelected(photos.first().id)
    }

    private fun showProducts(products: List<FeaturedPhotosModel>?) {
        if (products == null || products.isEmpty()) {
            return
        }

        // With one product, index 0 is preselected. With two or more, index 1 is preselected; for
        // example, three products select the second one.
        val defaultProduct = if (products.size < 2) 0 else 1

        view.populateProducts(products, defaultProduct)

        // The default is also recorded on the view model, not only highlighted in the view.
        onProductSelected(products[defaultProduct])
    }

    private fun observeViewModel() {
        viewModel.isPurchaseComplete.observe(this.lifecycle, Observer {
            onPurchaseCompleted()
        })
        viewModel.productsData.observe(this.lifecycle, Observer {
            showProducts(it)
        })
        viewModel.photosData.observe(this.lifecycle, Observer {
            showPhotos(it)
        })
        // Dropped: the "incognito disabled" observation. The tree's OpenFeaturedPhotosShowcaseInteractor gives no
        // incognito event (its checker reports only available / not available, reason 1); notifyIncognitoDisabled waits for one.
    }

    private fun notifyIncognitoDisabled() {
        val data = Bundle()
        data.putBoolean(OUT_BUNDLE_KEY_INCOGNITO_DISABLED, true)
        mediator.notifyDataUpdateEx(
            9, 37,
            data)
    }

    /**
     * The selected product's amount is added to the bundle only when a product is selected;
     * otherwise the bundle stays empty. The mediator is notified first, and then the same bundle
     * is dispatched to close the screen.
     */
    private fun onPurchaseCompleted() {
        val data = Bundle()
        val product = viewModel.selectedProduct
        if (product != null) {
            data.putInt(
                "out_bundle_key_total_features_purchased", product.amount)
        }
        mediator.notifyDataUpdateEx(9,
            31, data)

        viewModel.isViewReadyToClose.dispatch(data)
    }

    override fun onPhotoSelected(photoId: Long) {
        viewModel.selectedPhotoId = photoId
    }

    override fun onProductSelected(product: ShowcaseProductModel) {
        // Products of any other ShowcaseProductModel type are ignored, and the previous selection
        // is kept.
        if (product !is FeaturedPhotosModel) {
            return
        }

        viewModel.selectedProduct = product
    }

    override fun onRetry() {
        viewModel.reload()
    }

    override fun tryFeaturePhoto() {
        // A null result from notNull is treated as a missing selection and is only logged.
        val success = notNull(viewModel.selectedPhotoId, viewModel.selectedProduct) { photoId, product ->
            if (accountGateway.balance < product.cost) {
                // недостаточно средств на счету
                info("Don't have enough coins to publish photo.")
                openCoinsShowcase()

            } else {
                info("Publish photo $photoId, ${product.amount} views")
                purchasePhoto(photoId, product)
            }
        }

        if (success == null) {
            errorLog("There is no selected product")
        }
    }

    private fun openCoinsShowcase() {
        val coubstatFromEvent = CoubstatFromEvent(CoubstatEventSource.FEATURE_PHOTO_SHOWCASE)
        navigator.openCoinsShowcase(view, 10, coubstatFromEvent, false)
    }

    /**
     * The purchase holds only the photo and product ids. The cost is passed to the view model
     * separately.
     */
    private fun purchasePhoto(photoId: Long, product: FeaturedPhotosModel) {
        val purchase = FeaturedPhotoPurchase()
        purchase.setPhotoId(photoId)
        purchase.setProductId(product.id)

        viewModel.purchaseFeaturedPhotos(purchase, product.cost)
    }

    override fun getCurrentGender(): Gender {
        return accountGateway.gender
    }

    val viewModel: FeaturePhotoShowcaseViewModel
        get() = view.viewModel
}
