/*
 * Gathers three independent values for the visitors promo: the invitation message, the user's
 * place in search and an ad source for the visitors placement. It publishes them together as a
 * PromoOptions object. Each value has its own single loader, which turns a callback or LiveData
 * result into a loaded value and reports null on error instead of failing. promoLoader combines
 * the three through DataLoaders.commonAsync, builds a fresh PromoOptions in its block and posts it
 * to promoOptionsData. The ad availability request starts at construction, and callers start the
 * rest through loadPromoOptions.
 */
package ru.lorrevio.client.v3.mvp.visitors.interactor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import javax.inject.Inject
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.advertising.AdvertisingRepository
import ru.lorrevio.client.v2.domain.social.advertising.IAdsSource
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v2.utils.errorLog
import ru.lorrevio.client.v2.utils.multipleLet
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.data.IPlaceInSearch
import ru.lorrevio.client.v3.domain.controller.BaseController
import ru.lorrevio.client.v3.domain.controller.ContactsController
import ru.lorrevio.client.v3.domain.controller.InvitationController
import ru.lorrevio.client.v3.domain.interactors.AdvertisingInteractor
import ru.lorrevio.client.v3.mvp.common.model.loader.DataLoaders
import ru.lorrevio.client.v3.mvp.common.model.loader.LiveDataLoader
import ru.lorrevio.client.v3.mvp.common.model.loader.Loader

class VisitorsPromoInteractor @Inject constructor(
    private val contactsController: ContactsController,
    private val invitationController: InvitationController,
    advertisingInteractor: AdvertisingInteractor
) : BaseController(),
    IVisitorsPromoInteractor {

    /**
     * A mutable holder that promoLoader fills field by field. placeInSearch starts at 0 and the
     * other two fields start at null.
     */
    class PromoOptions {
        var invitationMessage: String? = null

        var placeInSearch = 0

        var adSource: IAdsSource? = null
        /**
         * Shows only whether an ad source exists, for example "hasAdSource: false" when adSource
         * is null.
         */
        override fun toString(): String {
            return String.format(
                "PromoOptions[invitation='%s', placeInSearch='%d', hasAdSource: %s]",
                invitationMessage,
                placeInSearch,
                adSource != null
            )
        }
    }

    /**
     * The ad request starts as soon as the interactor is constructed, before loadPromoOptions is
     * called. adsSourceLoader only waits for its outcome.
     */
    private val adsStatus: LiveData<Status<AdvertisingRepository.LoadInfo?>> =
            advertisingInteractor.checkAvailabilityAndLoadAds(PlacementType.VISITORS)

    private val promoOptionsData: MutableLiveData<PromoOptions> = MutableLiveData<PromoOptions>()

    /**
     * A failed request loads null instead of a place, so the combined loader still completes.
     */
    private val contactsPlaceLoader: LiveDataLoader<Int> =
            DataLoaders.single(object : Loader<Int> {
                override fun load(loader: Loader.Callback<Int>) {
                    contactsController.getPlaceInSearch(object : Callbacks.NullSafetyObjectCallback<IPlaceInSearch> {
                        override fun onObjectReceived(placeInSearch: IPlaceInSearch) {
                            loader.onLoaded(placeInSearch.place)
                        }

                        override fun onError(processErrorInfo: ProcessErrorInfo?) {
                            loader.onLoaded(null)
                        }
                    })
                }
            })

    /**
     * A failed request loads null instead of a message, the same way as the place loader.
     */
    private val invitationLoader: LiveDataLoader<String?> = DataLoaders.single(object : Loader<String?> {
                override fun load(loader: Loader.Callback<String?>) {
                    invitationController.getInvitationMessage(object : Callbacks.ApiCallback {
                        override fun onSuccess(successMessage: String?) {
                            loader.onLoaded(successMessage)
                        }

                        override fun onError(processErrorInfo: ProcessErrorInfo?) {
                            loader.onLoaded(null)
                        }
                    })
                }
            })

    private val adsSourceLoader: LiveDataLoader<IAdsSource?> = DataLoaders.single(object : Loader<IAdsSource?> {
        override fun load(loader: Loader.Callback<IAdsSource?>) {
            try {
                // With no lifecycle owner, the observer removes itself after the first status that
                // is not LOADING, so it calls onLoaded at most once.
                adsStatus.observeForever(object : Observer<Status<AdvertisingRepository.LoadInfo?>> {
                    override fun onChanged(status: Status<AdvertisingRepository.LoadInfo?>) {
                        // Any state other than LOADING counts as finished, so an error status also
                        // completes the loader. It passes the ad source if the status carries one,
                        // otherwise null.
                        if (status?.state != LoadingState.LOADING) {
                            debug(this,
                                "Ads loading complete. Status: " + status?.state)
                            loader.onLoaded(status?.statusData?.adsSource)
                            adsStatus.removeObserver(this)
                        }
                    }
                })
            } catch (exception: IllegalArgumentException) {
                // If registering the observer throws, the loader still completes, with null.
                errorLog(this@VisitorsPromoInteractor, exception)
                loader.onLoaded(null)
            }
        }
    })

    /**
     * The array is spread into the vararg parameter. The block returns true whether or not options
     * were published, so true on promoLiveData does not prove options exist.
     */
    private val promoLoader: LiveDataLoader<Boolean> =
            DataLoaders.commonAsync(*arrayOf(invitationLoader, adsSourceLoader, contactsPlaceLoader)) {
                // Options are published only when both the invitation and the place in search are known
                multipleLet(
                    invitationLoader.liveData.value,
                    contactsPlaceLoader.liveData.value
                )?.let { values ->
                    val options = PromoOptions()
                    // Indexes follow the order of the multipleLet arguments: 0 is the invitation
                    // and 1 is the place.
                    options.invitationMessage = values[0] as String?
                    options.adSource = adsSourceLoader.liveData.value
                    options.placeInSearch = values[1] as Int
                    // Each run publishes a new PromoOptions object instead of changing the
                    // previous one.
                    getPromoOptions().value = options
                }
                true
            }

    private val promoLiveData: LiveData<Boolean> = promoLoader.liveData

    override fun getLiveData(): LiveData<Boolean> = promoLiveData

    override fun getPromoOptions(): MutableLiveData<PromoOptions> = promoOptionsData

    override fun loadPromoOptions() {
        // Completion is reported through getLiveData, and the options through getPromoOptions.
        promoLoader.load()
    }
}
