/*
 * Loads chat history page by page in a loop: each page comes from historyRepository.loadPage, is
 * passed to handleHistoryPage and is appended to a running list. The next anchor is taken from the
 * page's edge timestamp. Every way out of the loop (empty page, stop condition, missing anchor,
 * inactive coroutine, cancellation or error) switches to the main context, clears
 * historyLoadInProgress, restores the loading indicator and send button, and calls
 * invokeCallbackOnce. The local callbackInvoked flag keeps the callback to at most one call with
 * the aggregated items.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.extensions.withMainContext
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.transport.HistoryLoader
import edna.chatcenter.core.transport.TransportException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

/**
 * Загружает историю постранично, пока сервер присылает данные.
 *
 * При [loadToTheEnd] = false завершается после первой непустой страницы,
 * если [untilCondition] не задан или уже выполнен.
 *
 * @param initialAnchorTimestamp начальный якорь пагинации.
 * @param isAfterAnchor направление запроса относительно якоря.
 * @param loadToTheEnd принудительно грузить до конца истории.
 * @param bypassTerminalState учитывается только при запросе первой страницы.
 * @param untilCondition если задан, пагинация продолжается, пока страница
 * не удовлетворяет условию.
 * @param callback получает накопленные элементы не более одного раза.
 */
internal suspend fun ChatController.loadHistorySuspending(
    initialAnchorTimestamp: Long?,
    isAfterAnchor: Boolean?,
    loadToTheEnd: Boolean,
    untilCondition: ((data: List<ChatItem>) -> Boolean)?,
    callback: HistoryLoader.HistoryLoadingCallback?,
    bypassTerminalState: Boolean = false
) {

    LoggerEdna.info("Начинаю загрузку истории. Параметры: anchorTimestamp = $initialAnchorTimestamp," +
            "isAfterAnchor = $isAfterAnchor,loadToTheEnd = $loadToTheEnd")

    // Starts at the caller's anchor and moves to an edge timestamp of each page after it is
    // handled, so each request continues from the previous page.
    var anchor: Long? = initialAnchorTimestamp
    // Stays true only until the first non-empty page is handled, so bypassTerminalState goes only
    // to the first request and the layout fix-up runs only when the very first page is empty.
    var firstResponse = true
    // Holds the pages in arrival order, and the callback receives this list. On error or
    // cancellation it holds only the pages loaded so far.
    var aggregatedItems: List<ChatItem> = emptyList()
    var callbackInvoked = false

    /**
     * Вызывает callback не более одного раза и только пока фрагмент прикреплён.
     */
    fun invokeCallbackOnce() {
        // If the fragment is detached, the flag stays false and the callback is not called at all
        // on this path.
        if (isFragmentAttached() && !callbackInvoked) {
            callbackInvoked = true
            callback?.onLoaded(aggregatedItems)
        }
    }

    try {
        // The loop ends only through one of the return statements or an exception.
        while (true) {
            // Корутина уже не активна — финализируем UI без запроса на сервер
            if (!coroutineContext.isActive) {
                withMainContext {
                    historyLoadInProgress = false
                    // The view updates are guarded by isViewReady, but the flag reset and the
                    // callback call still run when the view is gone.
                    if (isViewReady()) {
                        fragment?.get()?.showWelcomeScreen(isNeedToShowWelcome())
                        fragment?.get()?.showHistoryLoading(false)
                        binder?.setSendButtonEnabled(true)
                        binder?.setupSendButton(config?.isEmbeddingAvailable == true ||
                                config?.filesSendingEnabled == true)
                        updateNoInternetVisibilityState()
                    }
                    invokeCallbackOnce()
                }
                return
            }

            val page = historyRepository.loadPage(
                anchor,
                isAfterAnchor,
                attachmentsHistory,
                bypassTerminalState && firstResponse
            )

            if (page.items.isEmpty()) {
                // Пустая страница — завершаем загрузку
                val failed = page.failed
                // Unread pushes are cleared only when the empty page is a real end of history and
                // not a failed load.
                if (!failed) clearUnreadPush()
                withMainContext {
                    historyLoadInProgress = false

                    // The first request came back empty, so no page was handled; the layout is
                    // equalized and scrolled to the bottom here instead.
                    if (firstResponse) {
                        binder?.equalizeChatLayout()
                        binder?.scrollBottom()
                    }

                    fragment?.get()?.showWelcomeScreen(isNeedToShowWelcome())
                    fragment?.get()?.showHistoryLoading(false)
                    binder?.setSendButtonEnabled(true)
                    binder?.setupSendButton(
                        config?.isEmbeddingAvailable == true ||
                        config?.filesSendingEnabled == true
                    )
                    updateNoInternetVisibilityState()
                    invokeCallbackOnce()
                }
                return
            }

            handleHistoryPage(page, anchor, isAfterAnchor)
            aggregatedItems = aggregatedItems + page.items

            // True only when a condition is given and this page fails it. Without a condition this
            // is false.
            val conditionNotMet = untilCondition != null && !untilCondition(page.items)

            // && binds tighter than ||, so the loop stops when (!loadToTheEnd && condition met) or
            // when the server reports no more pages. Example: loadToTheEnd = false and no
            // condition gives true || ..., so it stops after one page. loadToTheEnd = true and
            // hasMore = true gives false || false, so it continues.
            if (!loadToTheEnd && !conditionNotMet || !page.hasMore) {
                withMainContext {
                    historyLoadInProgress = false
                    fragment?.get()?.showWelcomeScreen(isNeedToShowWelcome())
                    fragment?.get()?.showHistoryLoading(false)
                    binder?.setSendButtonEnabled(true)
                    binder?.setupSendButton(
                        config?.isEmbeddingAvailable == true ||
                        config?.filesSendingEnabled == true
                    )
                    updateNoInternetVisibilityState()
                    invokeCallbackOnce()
                }
                return
            }

            val data = page.items
            // Forward loading continues from the newest item of the page, and backward loading
            // from the oldest. A null isAfterAnchor is handled like backward.
            anchor = if (isAfterAnchor == true) {
                data.lastOrNull()?.timeStamp
            } else {
                data.firstOrNull()?.timeStamp
            }

            // Without a timestamp on the edge item the next anchor is unknown, so loading ends
            // here with the pages gathered so far.
            if (anchor == null) {
                withMainContext {
                    historyLoadInProgress = false
                    fragment?.get()?.showWelcomeScreen(isNeedToShowWelcome())
                    fragment?.get()?.showHistoryLoading(false)
                    binder?.setSendButtonEnabled(true)
                    binder?.setupSendButton(
                        config?.isEmbeddingAvailable == true ||
                        config?.filesSendingEnabled == true
                    )
                    updateNoInternetVisibilityState()
                    invokeCallbackOnce()
                }
                return
            }

            firstResponse = false

            LoggerEdna.info("Загружаю очередную порцию сообщений после времени: " +
                    anchor + ", после данного времени: " + isAfterAnchor)
        }

    } catch (ce: CancellationException) {
        withMainContext {
            historyLoadInProgress = false
            if (isViewReady()) {
                fragment?.get()?.showWelcomeScreen(isNeedToShowWelcome())
                fragment?.get()?.showHistoryLoading(false)
                binder?.setSendButtonEnabled(true)
                binder?.setupSendButton(
                    config?.isEmbeddingAvailable == true ||
                    config?.filesSendingEnabled == true
                )
                updateNoInternetVisibilityState()
            }
            invokeCallbackOnce()
        }
        // Rethrown after cleanup so that the cancellation still reaches the caller's coroutine.
        throw ce
    } catch (e: Exception) {
        LoggerEdna.error("Произошла ошибка при загрузке истории: ${e.message}")
        withMainContext {
            historyLoadInProgress = false
            if (isViewReady()) {
                fragment?.get()?.hideProgressBar()
                fragment?.get()?.showHistoryLoading(false)
                binder?.setSendButtonEnabled(true)
                fragment?.get()?.showWelcomeScreen(isNeedToShowWelcome())
                chatUpdateProcessor.postError(TransportException(e.message))
            }
            invokeCallbackOnce()
        }
    }
}
