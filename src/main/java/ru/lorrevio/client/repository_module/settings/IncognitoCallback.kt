/*
 * Adapts the incognito-settings callback to a suspended coroutine, resuming with whether incognito
 * is on, or with a Failure that wraps the error.
 */
package ru.lorrevio.client.repository_module.settings

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import ru.lorrevio.client.v2.network.api.data.IMyIncognito

import unnamed.Outcome
import unnamed.ProcessErrorInfo
import unnamed.ProfileCallback

class IncognitoCallback(
    private val continuation: CancellableContinuation<Outcome<Boolean>>
) : ProfileCallback<IMyIncognito> {
    override fun onResponse(data: IMyIncognito?) {
        // A null response and a response with isOn false both read as incognito off.
        val incognitoOn = data?.isOn ?: false
        continuation.resume(Outcome.Success(incognitoOn))
    }

    override fun onError(error: ProcessErrorInfo?) {
        continuation.resume(Outcome.Failure(Exception("Failed to get incognito settings: $error")))
    }
}
