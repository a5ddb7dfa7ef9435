/*
 * Completes the given deferred with the first cached Uri it receives, letting a coroutine await a
 * callback result.
 */
package edna.chatcenter.ui.visual.fragments

import android.net.Uri
import kotlinx.coroutines.CompletableDeferred

class CachedUriCallback(
    private val cachedUriResult: CompletableDeferred<Uri?>,
) : (Uri) -> Unit {
    override fun invoke(cachedUri: Uri) {
        cachedUriResult.complete(cachedUri)
    }
}
