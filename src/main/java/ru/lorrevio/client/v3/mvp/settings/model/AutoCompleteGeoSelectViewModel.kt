/*
 * Suggests places for a typed query through GeoLocationController. The search type comes from a
 * variant taken from the screen's argument Bundle, and results are sent to observers through the
 * places event. extractParams has to run before findPlace and isCitySearch. Until it does, the
 * variant is null, so the type is 0 and isCitySearch is false.
 */
package ru.lorrevio.client.v3.mvp.settings.model

import android.os.Bundle

import ru.lorrevio.client.v2.network.api.data.ILocationAutocomplete
import ru.lorrevio.client.v2.view.search.settings.SearchFiltersEnum
import ru.lorrevio.client.v3.domain.controller.GeoLocationController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

import unnamed.AutoCompleteGeoSelectApi
import unnamed.LazyDelegate
import unnamed.NoticeCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class AutoCompleteGeoSelectViewModel(
        private var geoLocationController: GeoLocationController
) : BaseViewModel(), AutoCompleteGeoSelectApi {

    companion object {
        const val LIMIT = 10
    }

    /**
     * Holds the Bundle.variant extension property; extractParams reads it inside
     * with(VariantStore) so the property is in scope.
     */
    object VariantStore {
        var Bundle.variant by LazyDelegate<GeoSelectViewModel.VariantWrapper>(null, null)
    }

    override val places = EventLiveData<List<ILocationAutocomplete>>()

    private var variant: GeoSelectViewModel.VariantWrapper? = null

    override fun extractParams(arguments: Bundle?) {
        variant = arguments?.let { with(VariantStore) { it.variant } }
    }

    override fun findPlace(query: String) {
        // location type: 3 for city search, 0 otherwise
        val type = when (variant?.value) {
            SearchFiltersEnum.FILTER_OTHER.value -> 3
            else -> 0
        }
        // At most LIMIT suggestions are requested, and a null result is passed on as it is.
        geoLocationController.findLocations(query, type, LIMIT, object : NoticeCallback<List<ILocationAutocomplete>> {
            override fun onSuccess(data: List<ILocationAutocomplete>?) {
                places.dispatch(data)
            }

            // Failures dispatch nothing, so observers keep their last list.
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
            }
        })
    }

    /**
     * Matches the same variant check that findPlace uses to choose type 3.
     */
    override val isCitySearch: Boolean
        get() = variant?.value == SearchFiltersEnum.FILTER_OTHER.value
}
