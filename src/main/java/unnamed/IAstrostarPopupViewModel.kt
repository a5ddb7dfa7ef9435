package unnamed

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import java.util.Date
import ru.lorrevio.client.model.api.ICompatibleHoroscopeTarget
import ru.lorrevio.client.model.api.IHoroscopeRecipient
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

/**
 * The horoscope popup's model as its screens (the popup and the order form) read it: the
 * arguments start the load of the personal or the compatibility horoscope, the order sends the
 * form and answers with the order page's address.
 */
interface IAstrostarPopupViewModel {

    fun extractParams(arguments: Bundle?)

    fun getUserId(): Int

    fun orderHoroScope(email: String, name: String, birth: Date)

    fun getOpenOrderUrl(): EventLiveData<String>

    fun getPreviewTextData(): MutableLiveData<String>

    fun getHoroscopeRecipientData(): MutableLiveData<IHoroscopeRecipient>

    fun getHoroscopeTargetData(): MutableLiveData<ICompatibleHoroscopeTarget>

    fun getViewState(): MutableLiveData<LoadingResult<IHoroscopeRecipient>>
}
