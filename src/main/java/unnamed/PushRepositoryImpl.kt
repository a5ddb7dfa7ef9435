package unnamed

import ru.lorrevio.client.gcm.GcmManager
import ru.lorrevio.client.v2.network.ApiResponseCallback
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.error.ApiError

/**
 * The app's push registration over GcmManager: syncPushToken registers the stored push token with
 * the server when it is there and not yet registered (PushTokenSyncCommand); a callback set by
 * PostAuthNavigator hears the outcome of a pending sync, or succeeds at once when none is pending.
 */
class PushRepositoryImpl(private val gcmManager: GcmManager) : PushRepository {

    private var syncInProgress = false
    private var pushCallback: PushCallback? = null
    private var lastError = false

    override fun syncPushToken() {
        if (syncInProgress) {
            return
        }
        if (!gcmManager.isTokenAvailable() || gcmManager.isTokenRegistered()) {
            finish(false)
            return
        }
        syncInProgress = true
        gcmManager.registerClient(object : ApiResponseCallback<IApiData>() {
            override fun onError(error: ApiError?) {
                finish(true)
            }

            override fun onApiResponse(data: IApiData?) {
                finish(false)
            }
        })
    }

    override fun setPushCallback(callback: PushCallback) {
        if (syncInProgress) {
            pushCallback = callback
        } else {
            notify(callback, lastError)
        }
    }

    private fun finish(isError: Boolean) {
        syncInProgress = false
        lastError = isError
        val callback = pushCallback ?: return
        pushCallback = null
        notify(callback, isError)
    }

    private fun notify(callback: PushCallback, isError: Boolean) {
        if (isError) {
            callback.onError(null)
        } else {
            callback.onSuccess()
        }
    }
}
