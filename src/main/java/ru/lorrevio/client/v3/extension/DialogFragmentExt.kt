/*
 * Hides a dialog's window by zeroing its alpha and dim, then restores both from a coroutine tied
 * to the fragment's view lifecycle.
 */
package ru.lorrevio.client.v3.extension

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

// Keeps the dialog invisible and undimmed until [ready] completes or [timeout] elapses.
fun DialogFragment.hideUntil(timeout: Long, ready: suspend () -> Unit) {
    // Does nothing if the fragment has no dialog or window yet.
    val window = dialog?.window ?: return
    // Saved so the dim is restored to its previous value.
    val originalDimAmount = window.attributes.dimAmount
    window.decorView.alpha = 0f
    window.setDimAmount(0f)
    // Requires the fragment's view to exist; the coroutine is cancelled when that view is
    // destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        withTimeoutOrNull(timeout) {
            ready()
        }
        // Runs whether ready finished or the timeout fired first.
        window.setDimAmount(originalDimAmount)
        window.decorView.animate().alpha(1f)
    }
}
