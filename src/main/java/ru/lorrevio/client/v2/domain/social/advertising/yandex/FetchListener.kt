/*
 * Handles the result of a Varioqub config fetch. Throttled failures are ignored, other failures
 * are logged, and on success the fetched config is activated and the layout type is logged.
 */
package ru.lorrevio.client.v2.domain.social.advertising.yandex

import com.yandex.varioqub.config.FetchError
import com.yandex.varioqub.config.OnFetchCompleteListener
import com.yandex.varioqub.config.Varioqub

import unnamed.logDebug
import unnamed.logError

internal class FetchListener(private val repository: VarioqubRepository) : OnFetchCompleteListener {
    override fun onError(message: String, error: FetchError) {
        // A throttled request returns here, so it is never logged as an error.
        if (error == FetchError.REQUEST_THROTTLED)
            return
        logError("VARIOQUB", "FETCH ERROR: $message")

    }

    override fun onSuccess() {
        logDebug("VARIOQUB", "FETCH SUCCESS")
        Varioqub.activateConfig {
            logDebug("VARIOQUB", "activateConfig SUCCESS")
        }

        // This runs straight after activateConfig is called, not inside its callback.
        logDebug("VARIOQUB", "layoutType = ${repository.getLayoutType()}")
    }


}
