/*
 * Obtains an Odnoklassniki access token and publishes each outcome as a Data event. Activating the
 * LiveData creates the SDK instance from the app id and key string resources. startAuthorization
 * then opens the SDK sign-in flow from the current FragmentActivity. The result of that flow
 * arrives only through onActivityResult, which the caller must forward. It is sent to observers
 * through dispatchAsync as TOKEN_RECEIVED, ERROR_TOKEN_RECEIPT or CANCELLED.
 */
package ru.lorrevio.client.v2.domain.social.ok.auth

import android.app.Activity
import android.app.Application
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import org.json.JSONException
import org.json.JSONObject

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.ok.android.sdk.util.OkAuthType

import unnamed.LogUtils
import ru.ok.android.sdk.Odnoklassniki
import ru.ok.android.sdk.OkListener

/**
 * Получаем токен доступа для работы с методами Одноклассников
 */
class OkAccessTokenLiveData(private val application: Application)
    : EventLiveData<OkAccessTokenLiveData.Data>() {

    companion object {
        /**
         * onActivityResult treats these two result codes as a cancellation; any other code apart
         * from RESULT_OK dispatches nothing.
         */
        const val RESULT_FAILED = 2
        const val RESULT_CANCELED = 3
    }

    private val okAppId: String = application.getString(R.string.ok_app_id)
    private val okAppKey: String = application.getString(R.string.ok_app_key)

    private fun initClient() {
        LogUtils.logTagged(
            this,
            "OK",
            "initClient"
        )
        Odnoklassniki.createInstance(
            application.baseContext,
            okAppId,
            okAppKey
        )
    }

    override fun onActive() {
        super.onActive()
        initClient()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // If no SDK instance exists yet, the result is dropped and no event is sent.
        if (!Odnoklassniki.hasInstance()) {
            return
        }
        when (resultCode) {
            Activity.RESULT_OK -> if (Odnoklassniki.getInstance().isActivityRequestOAuth(requestCode)) {
                Odnoklassniki.getInstance().onAuthActivityResult(requestCode, resultCode, data, object : OkListener {
                    override fun onSuccess(result: JSONObject?) {
                        val token: String?
                        try {
                            // Example: a result whose access_token is abc yields accessToken
                            // "access_token: abc", with the prefix included. If the key is
                            // missing, getString throws JSONException and ERROR_TOKEN_RECEIPT is
                            // sent instead.
                            token = String.format("access_token: %s", result?.getString("access_token"))
                            dispatchAsync(Data(State.TOKEN_RECEIVED, token))
                        } catch (e: JSONException) {
                            dispatchAsync(Data(State.ERROR_TOKEN_RECEIPT))
                            LogUtils.logError(
                                this,
                                "OK",
                                "unable to parse login request " + e.message
                            )
                        }
                    }

                    override fun onError(error: String?) {
                        // An SDK error is sent as CANCELLED, which OkSocialEndpoint passes on as
                        // onCancel rather than onError.
                        dispatchAsync(Data(State.CANCELLED))
                        LogUtils.logError(
                            this,
                            "OK",
                            "onError $error"
                        )
                    }
                })
            }
            RESULT_CANCELED, RESULT_FAILED -> {
                dispatchAsync(Data(State.CANCELLED))
            }
        }
    }

    fun startAuthorization() {
        // If the current activity is null or not a FragmentActivity, no flow starts and
        // ERROR_TOKEN_RECEIPT is dispatched. Otherwise getInstance relies on the instance created
        // in onActive.
        val currentActivity = MambaApplication.getCurrentActivity()
        (currentActivity as? FragmentActivity)?.apply {
            Odnoklassniki.getInstance().requestAuthorization(
                this,
                null,
                OkAuthType.ANY,
                "VALUABLE_ACCESS",
                "PHOTO_CONTENT"
            )
        } ?: dispatchAsync(Data(State.ERROR_TOKEN_RECEIPT))
    }

    /**
     * accessToken is set only together with TOKEN_RECEIVED.
     */
    data class Data(
        val state: State,
        val accessToken: String? = null
    )

    enum class State {
        TOKEN_RECEIVED,
        ERROR_TOKEN_RECEIPT,
        CANCELLED
    }
}
