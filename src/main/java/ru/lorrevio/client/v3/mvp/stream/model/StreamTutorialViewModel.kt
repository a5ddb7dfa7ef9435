/*
 * Requests the diamonds settings once, when the view model is created, and exposes only their
 * rates as observable data. A failed request is logged and leaves the rates unset.
 */
package ru.lorrevio.client.v3.mvp.stream.model

import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.model.api.IDiamondRates
import ru.lorrevio.client.v2.network.api.data.diamonds.IDiamondsSettings
import ru.lorrevio.client.v3.domain.controller.DiamondsController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.Logger
import unnamed.NoticeCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

/**
 * ViewModel for the Stream Tutorial screen.
 *
 * @param diamondsController Controller for data loading
 */
class StreamTutorialViewModel(
    diamondsController: DiamondsController
) : BaseViewModel() {

    val diamondsRates = MutableLiveData<IDiamondRates>()

    init {
        // load diamonds rates
        diamondsController.loadDiamondsSettings(object : NoticeCallback<IDiamondsSettings> {
            override fun onResponse(response: IDiamondsSettings?) {
                // A null response, or one without rates, sets the value to null rather than
                // keeping any earlier value.
                diamondsRates.value = response?.rates
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // No error state is published, so observers of diamondsRates see no change when
                // the request fails.
                Logger.error(this, "Error get diamonds rates")
            }
        }
        )
    }
}
