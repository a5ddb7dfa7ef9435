/*
 * On disposal, cancels any stored prefetch request, then clears it from the prefetch state.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

class LazyLayoutDisposable(
    private val prefetchState: LazyLayoutPrefetchState
) : DisposableEffectResult {
    override fun dispose() {
        prefetchState.currentRequest()?.cancel()
        prefetchState.setRequest(null)
    }
}
