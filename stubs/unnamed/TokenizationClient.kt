// Stand-in for VK Pay's client of the device wallet's card tokenization (adding a VK Pay card to the phone's
// wallet; a payment service that is not rebuilt): no wallet is here, so no card token is free, the wallet
// and client ids are not available, and a tokenization is never started (no card is added).
package unnamed

import android.app.Activity
import android.content.Context
import com.vk.superapp.bridges.dto.tapandpay.VkTokenizationNetworkName
import io.reactivex.rxjava3.core.Single

class TokenizationClient {

    fun attachContext(context: Context) {
    }

    /** Starts adding the card of [request]; its result would come to [activity] under [requestCode]. */
    fun startTokenization(activity: Activity, request: CardTokenizationRequest, requestCode: Int) {
    }

    /** Whether none of [deviceTokens] is in the wallet yet: no wallet, so the card can't be added. */
    fun checkTokenIsFree(deviceTokens: Array<String>, network: VkTokenizationNetworkName): Single<Boolean> =
        Single.just(false)

    fun requestWalletId(): Single<String> = Single.error(IllegalStateException("No device wallet"))

    fun requestClientId(): Single<String> = Single.error(IllegalStateException("No device wallet"))
}
