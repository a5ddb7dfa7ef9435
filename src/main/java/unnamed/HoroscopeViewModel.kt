/*
 * Drives a horoscope screen. readArguments takes a user id from the Bundle and then loads either a
 * compatibility promo for that user or, if the id is not positive, a personal promo. Each load
 * first sets loadingState to LOADING, then posts SUCCESS together with the loaded values, or
 * ERROR. requestHoroscope reads the same id to choose between a user order and a personal order,
 * and sends any URL it receives to openUrlEvent. readArguments must run first; otherwise userId
 * stays -1 and only the personal paths are used.
 */
package unnamed

import android.os.Bundle

import java.util.Date

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.feature.astrostar.data.remote.dto.ICompatibleHoroscopeTargetDto
import ru.lorrevio.client.feature.astrostar.data.remote.dto.IHoroscopeRecipientDto

internal class HoroscopeViewModel(
    private val horoscopeController: HoroscopeController
) : BaseLogger(), HoroscopeViewModel2 {

    /**
     * -1 marks that there is no user, and every branch tests userId > 0, so zero and negative ids
     * are handled like a missing one.
     */
    private var userId: Long = -1L

    override fun getLoadingState() = loadingState
    private val loadingState = MutableLiveData<Result2<IHoroscopeRecipientDto>>()

    override fun getOpenUrlEvent() = openUrlEvent
    private val openUrlEvent = WrappingLiveData<String>()

    override fun getRecipient(): MutableLiveData<IHoroscopeRecipientDto> = this.recipient
    private val recipient = MutableLiveData<IHoroscopeRecipientDto>()

    override fun getTarget(): MutableLiveData<ICompatibleHoroscopeTargetDto> = this.target
    private val target = MutableLiveData<ICompatibleHoroscopeTargetDto>()

    override fun getPreviewText() = previewText
    private val previewText = MutableLiveData<String>()

    /**
     * Only a non-null URL reaches openUrlEvent; a null URL posts nothing.
     */
    override fun requestHoroscope(email: String, name: String, birth: Date) {
        if (userId > 0) {
            horoscopeController.loadOrder(userId, email, name, birth, object : HoroscopeOrderCallback {
                override fun onUrlReceived(url: String?) {
                    if (url != null) openUrlEvent.postValue(url)
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                }
            })
        } else {
            // Without a positive userId, the order is placed using only email, name and birth.
            horoscopeController.loadPersonalOrder(email, name, birth, object : HoroscopeOrderCallback {
                override fun onUrlReceived(url: String?) {
                    if (url != null) openUrlEvent.postValue(url)
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                }
            })
        }
    }

    override fun readArguments(arguments: Bundle?) {
        // A null Bundle and a Bundle with no stored userId both fall back to -1. For example,
        // arguments = null gives userId -1 and then the personal promo path.
        userId = arguments?.userId ?: -1L

        if (userId > 0) {
            loadHoroscopeForUser()
        } else {
            loadHoroscopeWithoutUser()
        }
    }

    override fun getUserId() = userId

    private fun loadHoroscopeForUser() {
        // LOADING is set before the request is made, so it is in place before the callback posts
        // SUCCESS or ERROR.
        loadingState.setValue(Result2(LoadingState.LOADING))
        horoscopeController.loadCompatiblePromo(userId, object : CompatiblePromoCallback {
            override fun onCompatiblePromoLoaded(horoscopeRecipient: IHoroscopeRecipientDto?, target: ICompatibleHoroscopeTargetDto?, previewText: String?) {
                loadingState.postValue(Result2(LoadingState.SUCCESS))
                this@HoroscopeViewModel.recipient.postValue(horoscopeRecipient)
                this@HoroscopeViewModel.target.postValue(target)
                this@HoroscopeViewModel.previewText.postValue(previewText)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                loadingState.postValue(Result2(LoadingState.ERROR))
            }
        })
    }

    private fun loadHoroscopeWithoutUser() {
        loadingState.setValue(Result2(LoadingState.LOADING))
        // Recipient and previewText are updated on success; target is not posted here.
        horoscopeController.loadPersonalPromo(object : PersonalPromoCallback {
            override fun onPersonalPromoLoaded(horoscopeRecipient: IHoroscopeRecipientDto, previewText: String?) {
                loadingState.postValue(Result2(LoadingState.SUCCESS))
                this@HoroscopeViewModel.recipient.postValue(horoscopeRecipient)
                this@HoroscopeViewModel.previewText.postValue(previewText)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                loadingState.postValue(Result2(LoadingState.ERROR))
            }
        })
    }

    companion object {

        private var Bundle.userId: Long? by LongDelegate(null, null)
    }
}
