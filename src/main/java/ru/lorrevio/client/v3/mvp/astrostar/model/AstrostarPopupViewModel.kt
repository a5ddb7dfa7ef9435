/*
 * Holds the state of the horoscope popup. extractParams reads a user id from the arguments and
 * loads a compatibility horoscope when the id is positive, or the personal one otherwise. Loading,
 * success and error go to viewState, while the recipient, target and preview text each go to their
 * own LiveData. orderHoroScope picks its branch by the same id test, sends a returned URL to
 * openOrderUrl and reports errors on viewState. If extractParams has not run yet, userId is still
 * NO_VALUE and the personal branch is used.
 */
package ru.lorrevio.client.v3.mvp.astrostar.model

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import java.util.Date

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.ICompatibleHoroscopeTarget
import ru.lorrevio.client.model.api.IHoroscopeRecipient
import ru.lorrevio.client.v3.domain.controller.HoroscopeController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

import unnamed.NullableIntArgument
import unnamed.CompatibilityHoroscopeCallback
import unnamed.OrderCallback as HoroscopeOrderCallback
import unnamed.IAstrostarPopupViewModel
import unnamed.LoadingResult
import unnamed.PersonalHoroscopeCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class AstrostarPopupViewModel (
    private val horoscopeController: HoroscopeController
) : BaseViewModel(), IAstrostarPopupViewModel {

    private val openOrderUrl = EventLiveData<String>()
    private val horoscopeRecipientData = MutableLiveData<IHoroscopeRecipient>()
    private val horoscopeTargetData = MutableLiveData<ICompatibleHoroscopeTarget>()
    private val previewTextData = MutableLiveData<String>()
    private val viewState = MutableLiveData<LoadingResult<IHoroscopeRecipient>>()

    /**
     * NO_VALUE is -1, which fails the positive test. For example, an id of 42 selects
     * compatibility, while -1 or 0 selects personal.
     */
    private var userId: Int = NO_VALUE

    override fun extractParams(arguments: Bundle?) {
        // The with block brings the Bundle.userId extension into scope. A null bundle, or a null
        // from the accessor, becomes NO_VALUE.
        userId = with(UserIdBundleAccessor) { arguments?.userId } ?: NO_VALUE

        if (userId > 0) {
            getCompatibilityHoroscope()
        } else {
            getPersonalHoroscope()
        }
    }

    override fun getUserId(): Int = userId

    /**
     * Email, name and birth date are passed through unchanged to whichever order request the
     * userId test picks.
     */
    override fun orderHoroScope(email: String, name: String, birth: Date) {
        if (userId > 0) {
            horoscopeController.requestCompatibilityHoroscopeOrder(userId, email, name, birth, object : HoroscopeOrderCallback {
                override fun onOrderUrlLoaded(url: String?) {
                    // A null URL is ignored: no event is sent and viewState stays as it was.
                    url?.let {
                        getOpenOrderUrl().setValue(it)
                    }
                }

                override fun onError(info: ProcessErrorInfo?) {
                    // An order error replaces any earlier SUCCESS on viewState with ERROR, and the
                    // loaded horoscope data is left in place.
                    getViewState().value = LoadingResult(state = LoadingState.ERROR)
                }

            })
        } else {
            horoscopeController.requestPersonalHoroscopeOrder(email, name, birth, object : HoroscopeOrderCallback {
                override fun onOrderUrlLoaded(url: String?) {
                    url?.let {
                        getOpenOrderUrl().setValue(it)
                    }
                }

                override fun onError(info: ProcessErrorInfo?) {
                    getViewState().value = LoadingResult(state = LoadingState.ERROR)
                }

            })
        }
    }

    /**
     * These getters return the holders themselves, so any caller can also write to them.
     */
    override fun getOpenOrderUrl(): EventLiveData<String> {
        return openOrderUrl
    }

    override fun getPreviewTextData(): MutableLiveData<String> {
        return previewTextData
    }

    override fun getHoroscopeRecipientData(): MutableLiveData<IHoroscopeRecipient> {
        return horoscopeRecipientData
    }

    override fun getHoroscopeTargetData(): MutableLiveData<ICompatibleHoroscopeTarget> {
        return horoscopeTargetData
    }

    override fun getViewState(): MutableLiveData<LoadingResult<IHoroscopeRecipient>> {
        return viewState
    }

    private fun getCompatibilityHoroscope() {
        // Loading is posted, so this works from any thread. The callbacks use setValue, which
        // LiveData only allows on the main thread.
        getViewState().postValue(LoadingResult(state = LoadingState.LOADING))
        horoscopeController.requestCompatibilityHoroscope(userId, object : CompatibilityHoroscopeCallback {
            override fun onError(info: ProcessErrorInfo?) {
                getViewState().value = LoadingResult(state = LoadingState.ERROR)
            }

            override fun onCompatibilityHoroscopeLoaded(
                horoscopeRecipient: IHoroscopeRecipient?,
                target: ICompatibleHoroscopeTarget?,
                previewText: String?
            ) {
                // viewState turns SUCCESS before the data holders are filled, so an observer that
                // reads them as soon as SUCCESS fires still sees their old values. Null parts are
                // stored as null. The result carries only the state and no recipient.
                getViewState().value = LoadingResult(state = LoadingState.SUCCESS)
                getHoroscopeRecipientData().value = horoscopeRecipient
                getHoroscopeTargetData().value = target
                getPreviewTextData().value = previewText
            }
        })
    }

    private fun getPersonalHoroscope() {
        getViewState().postValue(LoadingResult(state = LoadingState.LOADING))
        horoscopeController.requestPersonalHoroscope(object : PersonalHoroscopeCallback {
            override fun onError(info: ProcessErrorInfo?) {
                getViewState().value = LoadingResult(state = LoadingState.ERROR)
            }

            override fun onPersonalHoroscopeLoaded(
                horoscopeRecipient: IHoroscopeRecipient,
                previewText: String?
            ) {
                // The recipient and preview text are stored here. The target data keeps whatever
                // it held before.
                getViewState().value = LoadingResult(state = LoadingState.SUCCESS)
                // Here the recipient is non-null, while the preview text may still be null.
                getHoroscopeRecipientData().value = horoscopeRecipient
                getPreviewTextData().value = previewText
            }
        })
    }

    // Reads and writes the target user id stored in the screen arguments
    object UserIdBundleAccessor {
        var Bundle.userId: Int? by NullableIntArgument(null, null)
    }

    companion object {
        private const val NO_VALUE = -1
    }
}
