/*
 * Turns the three outcomes of the GDPR consent listener into one Outcome for a suspended
 * coroutine, where a received date means consent was given.
 */
package ru.lorrevio.client.repository_module.settings

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import java.util.Date

import unnamed.GdprStatusListener
import unnamed.Outcome
import unnamed.ProcessErrorInfo

class GdprStatusCallback(
    private val continuation: CancellableContinuation<Outcome<Boolean>>
) : GdprStatusListener {

    override fun onDateReceived(date: Date?) {
        continuation.resume(Outcome.Success(date != null))
    }

    override fun onNoData() {
        // No stored data counts as no consent, not as an error.
        continuation.resume(Outcome.Success(false))
    }

    override fun onError(error: ProcessErrorInfo?) {
        // Only this path yields Failure; the error's string form goes into the message.
        continuation.resume(Outcome.Failure(Exception("Failed to get GDPR status: $error")))
    }
}
