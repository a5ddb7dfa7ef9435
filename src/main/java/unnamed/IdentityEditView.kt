package unnamed

import android.content.Context
import com.vk.api.sdk.exceptions.VKApiException
import com.vk.superapp.api.dto.identity.WebIdentityCard
import com.vk.superapp.api.dto.identity.WebIdentityLabel

/** The identity edit screen, as its presenter drives it. */
interface IdentityEditView {

    val context: Context?

    fun insertOrReplace(identityCard: WebIdentityCard)

    fun onLoading()

    fun onLoadLabelsDone(labels: List<WebIdentityLabel>)

    fun onLoadFailed(it: VKApiException)
}
