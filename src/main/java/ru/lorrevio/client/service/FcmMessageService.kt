/*
 * Receives Firebase Cloud Messaging callbacks and hands them off to other parts of the app. For
 * each incoming message, the whole data map becomes the input of a one-time WorkManager request
 * built by GcmWorker.createWorkRequest, so the payload is parsed later in GcmWorker.doWork rather
 * than in this callback. For a new non-empty token, GcmManager stores it, saves it and registers
 * it with the server.
 */
package ru.lorrevio.client.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ru.lorrevio.client.gcm.GcmManager
import ru.lorrevio.client.service.gcm.GcmWorker
import ru.lorrevio.client.v2.network.ApiResponseCallback
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v2.injection.Injector
import unnamed.AppLog
import unnamed.logVerboseGroup

class FcmMessageService : FirebaseMessagingService() {

    /**
     * Read from the app component when the service instance is constructed, so the injector must
     * be usable before Firebase creates this service.
     */
    private val workManager = Injector.getAppComponent().workManager

    override fun onMessageReceived(message: RemoteMessage) {
        logVerboseGroup(this, "PUSH", "onMessageReceived data = ${message.data}")
        super.onMessageReceived(message)
        val data = message.data
        // Every key/value pair of the message data is copied into the worker's input Data.
        val workRequest = GcmWorker.createWorkRequest(data)
        workManager.enqueue(workRequest)
    }

    override fun onNewToken(token: String) {
        AppLog.verbose(TAG, "onNewToken $token")
        super.onNewToken(token)
        // An empty token is ignored and nothing is stored or registered.
        if (token.isNotEmpty()) {
            // The tree's push manager is GcmManager (as LogoutInteractor uses it): the new token is
            // stored and registered with the server the way registerGcmClient does; the outcome
            // needs no handling here.
            val pushManager = GcmManager.getInstance()
            pushManager.setToken(token)
            pushManager.saveGcmModel()
            pushManager.registerClient(object : ApiResponseCallback<IApiData>() {
                override fun onApiResponse(data: IApiData?) {}

                override fun onError(error: ApiError?) {}
            })
        }
    }

    companion object {
        private val TAG = FcmMessageService::class.java.simpleName
    }
}
