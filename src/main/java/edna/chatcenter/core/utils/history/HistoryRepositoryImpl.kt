/*
 * Loads chat history pages over REST and publishes the status of older-direction loading as a
 * StateFlow. loadPage fetches one page, and loadUntil keeps fetching pages until a predicate
 * matches or no more pages remain. Both run on Dispatchers.Default and take turns through
 * loadMutex. Once the state is NoMore, both skip older loads unless bypassTerminalState clears
 * that state first. Every fetch goes through executeSinglePage, which decides hasMore from the
 * page-size limit and remembers the last page per direction so that a repeated page ends
 * pagination; newer-direction loads never change historyState.
 */
package edna.chatcenter.core.utils.history

import edna.chatcenter.core.config.ChatConfigCore
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.enums.AttachmentStateEnum
import edna.chatcenter.core.rest.models.ChannelSettings
import edna.chatcenter.core.rest.queries.RestQueries
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.TransportException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class HistoryRepositoryImpl(private val restQueries: RestQueries) : HistoryRepository {

    private companion object {
        /**
         * Page-size limit used when neither channel settings nor config supply
         * historyLoadingCount, or when resolving them throws.
         */
        const val DEFAULT_HISTORY_LOADING_COUNT = 30
    }

    /**
     * Reflects only older-direction loading; calls with isAfterAnchor == true leave it untouched.
     */
    private val _historyState = MutableStateFlow<HistoryState>(HistoryState.Idle)

    /**
     * Serializes history loading: only one page request or paginated load runs at a time.
     */
    private val loadMutex = Mutex()

    /**
     * Turns NoMore back into Idle but keeps LoadingOlder and LoadingUntilEnd, so a load still
     * holding the mutex keeps its status. It also forgets both remembered pages, so the repeat
     * guard starts fresh.
     */
    private fun clearTerminalState() {
        _historyState.update { current ->
            when (current) {
                is HistoryState.LoadingOlder, is HistoryState.LoadingUntilEnd -> current
                else -> HistoryState.Idle
            }
        }
        lastOlderItems.set(null)
        lastNewerItems.set(null)
    }

    /**
     * With a limit of 30, a page of 29 items gives false, and 30 items different from the stored
     * page give true. The same 30 items as the stored page for that direction give false. This
     * must run before executeSinglePage stores the new page, or the page would always equal
     * itself.
     */
    private fun defineHasMore(items: List<ChatItem>, isAfterAnchor: Boolean?): Boolean {
        // If page empty -> no more
        if (items.isEmpty()) return false

        // If page size smaller than the page size limit -> no more
        val limit = getHistoryLoadingCount()
        if (items.size < limit) return false

        // Endless sticking guard:
        // If the backend keeps returning the same page, we stop pagination.
        val prev = if (isAfterAnchor == true) lastNewerItems.get() else lastOlderItems.get()
        // Compared with List equality, element by element.
        if (items == prev) return false

        return true
    }

    // Guard against endless pagination when API returns repeated pages.
    private val lastOlderItems = AtomicReference<List<ChatItem>?>(null)
    private val lastNewerItems = AtomicReference<List<ChatItem>?>(null)

    override val historyState: StateFlow<HistoryState>
        get() = _historyState.asStateFlow()

    override suspend fun loadPage(
        anchorTimestamp: Long?,
        isAfterAnchor: Boolean?,
        availableAttachments: Map<String, AttachmentStateEnum>,
        bypassTerminalState: Boolean,
    ): HistoryPageResult = withContext(Dispatchers.Default) {
        // A null or false isAfterAnchor both mean the older direction.
        val isNewer = isAfterAnchor == true

        // Without the bypass, an older request after NoMore returns an empty, non-failed result
        // without touching the network.
        if (bypassTerminalState) clearTerminalState()

        else if (!isNewer && _historyState.value is HistoryState.NoMore)
            return@withContext HistoryPageResult(emptyList(), false)

        loadMutex.withLock {
            // Read inside the lock, so a cancelled load can restore NoMore if it held before this
            // call.
            val prevState = _historyState.value
            try {
                if (!isNewer) _historyState.value = HistoryState.LoadingOlder
                val result = executeSinglePage(anchorTimestamp, isAfterAnchor, availableAttachments)
                if (!isNewer) {
                    if (result.hasMore) {
                        _historyState.value = HistoryState.Idle
                    } else {
                        _historyState.value = HistoryState.NoMore
                    }
                }
                result

            } catch (ce: kotlinx.coroutines.CancellationException) {
                // Cancellation is rethrown after restoring the state, so the caller's coroutine
                // still cancels normally.
                if (!isNewer) {
                    _historyState.value =
                        if (prevState is HistoryState.NoMore) HistoryState.NoMore else HistoryState.Idle
                }
                throw ce

            } catch (_: Exception) {
                // Other errors become a failed empty page, and the state returns to Idle so a
                // later retry is not blocked.
                if (!isNewer) _historyState.value = HistoryState.Idle
                HistoryPageResult(emptyList(), false, failed = true)
            }
        }
    }

    override suspend fun loadUntil(
        predicate: (List<ChatItem>) -> Boolean,
        anchorTimestamp: Long?,
        isAfterAnchor: Boolean?,
        availableAttachments: Map<String, AttachmentStateEnum>,
        onPage: suspend (HistoryPageResult) -> Unit,
        bypassTerminalState: Boolean,
    ): Result<Unit> = withContext(Dispatchers.Default) {
        val isNewer = isAfterAnchor == true

        if (bypassTerminalState) clearTerminalState()

        else if (!isNewer && _historyState.value is HistoryState.NoMore)
            return@withContext Result.success(Unit)

        // Snapshot the state before acquiring the lock – needed for CancellationException recovery.
        val prevState = _historyState.value

        return@withContext try {
            loadMutex.withLock {
                if (!isNewer)
                    // The number carried is how many pages have finished so far, starting at 0.
                    _historyState.value = HistoryState.LoadingUntilEnd(0)
                var anchor = anchorTimestamp
                var page: HistoryPageResult
                var pageIndex = 0
                var hasMore = true
                // If the coroutine stops being active, the loop exits and the final update below
                // runs. With no page loaded, hasMore is still true, so the state becomes Idle.
                while (currentCoroutineContext().isActive) {
                    page = try {
                        executeSinglePage(anchor, isAfterAnchor, availableAttachments)
                    } catch (ce: kotlinx.coroutines.CancellationException) {
                        throw ce
                    } catch (e: Exception) {
                        if (!isNewer) _historyState.value = HistoryState.Idle
                        return@withContext Result.failure(e)
                    }

                    hasMore = page.hasMore
                    pageIndex++
                    onPage(page)
                    // onPage runs before the stop check, so the caller also receives the page that
                    // satisfied the predicate or ended pagination.
                    if (predicate(page.items) || !page.hasMore) break

                    // The newer direction continues from the first item's timestamp, the older
                    // from the last item's.
                    anchor = if (isNewer)
                        page.items.firstOrNull()?.timeStamp
                    else
                        page.items.lastOrNull()?.timeStamp
                    // A page with no items, or a boundary item without a timestamp, stops the
                    // loop.
                    if (anchor == null) break

                    if (!isNewer)
                        _historyState.value = HistoryState.LoadingUntilEnd(pageIndex)
                }
                // Update state only for the older path, based on the hasMore of the last page.
                if (!isNewer)
                    // When the predicate stopped the loop on a page that still had more, the state
                    // becomes Idle rather than NoMore.
                    _historyState.value = if (hasMore) HistoryState.Idle else HistoryState.NoMore
                Result.success(Unit)
            }
        } catch (ce: kotlinx.coroutines.CancellationException) {
            // Keeps NoMore if it held before this call or holds now; any other state becomes Idle.
            if (!isNewer) {
                when {
                    prevState is HistoryState.NoMore ->
                        _historyState.value = HistoryState.NoMore
                    _historyState.value !is HistoryState.NoMore ->
                        _historyState.value = HistoryState.Idle
                }
            }
            throw ce
        }
    }

    override fun onSessionReset() {
        // Drops NoMore and the remembered pages, so the next older load contacts the server again.
        clearTerminalState()
    }

    // ─── Internals ────────────────────────────────────────────────────────────

    /**
     * Executes one REST history request and returns the parsed result.
     * [HistoryPageResult.hasMore] is computed by [defineHasMore]:
     * - page is empty → `false`
     * - page smaller than [getHistoryLoadingCount] → `false`
     * - page exactly equal to the previous page (anti-loop guard) → `false`
     *
     * Throws [TransportException] when the server returns null.
     * Callers wrap this in try/catch: [loadPage] converts failures to [HistoryPageResult.failed],
     * [loadUntil] to a failed [Result].
     */
    private fun executeSinglePage(
        anchorTimestamp: Long?,
        isAfterAnchor: Boolean?,
        availableAttachments: Map<String, AttachmentStateEnum>,
    ): HistoryPageResult {
        // The attachment map is copied into a HashMap for the request. A null response becomes a
        // TransportException, which loadPage and loadUntil catch.
        val rawPage = restQueries.loadHistory(anchorTimestamp, isAfterAnchor, HashMap(availableAttachments))
            ?: throw TransportException("History request failed")

        // Missing items count as an empty page, so hasMore is false.
        val items = rawPage.items ?: emptyList()
        val hasMore = defineHasMore(items, isAfterAnchor)

        // The page is stored only after hasMore has been computed, so the repeat check compares it
        // against the previous page.
        if (isAfterAnchor == true) {
            lastNewerItems.set(items)
        } else {
            lastOlderItems.set(items)
        }

        return HistoryPageResult(
            items = items,
            hasMore = hasMore,
            operator = rawPage.operator,
            lastSystemMessage = rawPage.lastSystemMessage,
            hasThread = rawPage.hasThread,
        )
    }

    private fun getHistoryLoadingCount(): Int {
        return try {
            // Both lookups are lazy: config is resolved only when channel settings are missing or
            // give no count. Any Throwable from the locator falls back to the default.
            val channelSettings by lazy { LocatorContext.locator.resolveInstanceOrNull(ChannelSettings::class)?.instance as? ChannelSettings }
            val config by lazy { LocatorContext.locator.resolveInstanceOrNull(ChatConfigCore::class)?.instance as? ChatConfigCore }
            channelSettings?.historyLoadingCount
                ?: config?.historyLoadingCount
                ?: DEFAULT_HISTORY_LOADING_COUNT
        } catch (_: Throwable) {
            DEFAULT_HISTORY_LOADING_COUNT
        }
    }
}
