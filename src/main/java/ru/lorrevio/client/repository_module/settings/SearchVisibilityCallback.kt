/*
 * Adapts the search-visibility listener to a suspended coroutine, passing the reported
 * SearchVisibility through unchanged, or a Failure carrying the error text.
 */
package ru.lorrevio.client.repository_module.settings

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import ru.lorrevio.client.v2.domain.settings.SearchVisibility
import ru.lorrevio.client.v2.network.api.data.ISearchVisibilityStatus

import unnamed.Outcome
import unnamed.ProcessErrorInfo
import unnamed.SearchVisibilityListener

class SearchVisibilityCallback(
    private val continuation: CancellableContinuation<Outcome<SearchVisibility>>
) : SearchVisibilityListener<ISearchVisibilityStatus> {

    /**
     * Unlike the other settings callbacks, data is non-null here, so no default is applied.
     */
    override fun onResponse(data: ISearchVisibilityStatus) {
        continuation.resume(Outcome.Success(data.searchVisibility))
    }

    override fun onError(error: ProcessErrorInfo?) {
        continuation.resume(Outcome.Failure(Exception("Failed to get search visibility settings: $error")))
    }
}
