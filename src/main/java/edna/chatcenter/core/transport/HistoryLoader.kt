/*
 * Fetches one page of chat history on the calling thread and returns it, or null on any failure.
 * In demo mode it parses a mock JSON string and touches no network. Otherwise it resolves its
 * collaborators lazily from the service locator and picks a page size. It requires a non-empty
 * websocket token, sends the anchor date either before or after the anchor, and runs the REST
 * call. Failures are posted to ChatUpdateProcessor, using the helper at the end to choose the
 * exception type.
 */
package edna.chatcenter.core.transport

import android.content.Context

import com.google.gson.Gson

import edna.chatcenter.core.chatUpdates.ChatUpdateProcessor
import edna.chatcenter.core.config.ChatConfigCore
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.main.ChatCenterUIListener
import edna.chatcenter.core.main.Error
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.rest.models.ChannelSettings
import edna.chatcenter.core.rest.models.HistoryResponse
import edna.chatcenter.core.rest.queries.BackendApi
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport
import edna.chatcenter.core.utils.AppInfo
import edna.chatcenter.core.utils.DateHelper
import edna.chatcenter.core.utils.DemoModeProvider
import edna.chatcenter.core.utils.internet.NetworkInteractor

import retrofit2.Call
import retrofit2.Response
import unnamed.DebugLogger

internal class HistoryLoader(
    private val demoModeProvider: DemoModeProvider,
    private val appInfo: AppInfo,
    private val dateHelper: DateHelper,
) {
    /**
     * Resolved on first read; only the error-classification helper reads it, so it is resolved
     * only after a request throws.
     */
    private val networkInteractor: NetworkInteractor by lazy {
        LocatorContext.locator.resolveInstance(NetworkInteractor::class).instance as NetworkInteractor
    }
    private val context: Context by lazy {
        LocatorContext.locator.resolveInstance(Context::class).instance as Context
    }

    interface HistoryLoadingCallback {
        fun onLoaded(items: List<ChatItem>)
    }

    /**
     * Blocks until the Retrofit call completes. The page size comes from count, then the channel
     * settings, then the config; for example count null with a channel setting of 30 gives 30.
     */
    internal fun getHistorySync(
        anchorTimestamp: Long?, // timestamp последнего или первого сообщения списка (в зависимости от isAfter)
        count: Int?,
        isAfterAnchor: Boolean = false
    ): HistoryResponse? {
        // The demo branch skips the token check and every locator lookup; Gson returns null for a
        // null mock string.
        if(demoModeProvider.isDemoModeEnabled){
            val demoJson : String? = demoModeProvider.getHistoryMock()
            return Gson().fromJson<HistoryResponse?>(demoJson, HistoryResponse::class.java)
        }

        // These lazy locals are resolved only when first read, so nothing is resolved in demo
        // mode.
        val chatConfigCore: ChatConfigCore by lazy {
            LocatorContext.locator.resolveInstance(ChatConfigCore::class).instance as ChatConfigCore
        }
        val websocketTransport: WebsocketTransport by lazy {
            LocatorContext.locator.resolveInstance(WebsocketTransport::class).instance as WebsocketTransport
        }
        val backendApi: BackendApi by lazy {
            LocatorContext.locator.resolveInstance(BackendApi::class).instance as BackendApi
        }
        // Channel settings may be absent from the locator, in which case the config value is the
        // fallback page size.
        val channelSettings: ChannelSettings? by lazy {
            LocatorContext.locator.resolveInstanceOrNull(ChannelSettings::class)?.instance as? ChannelSettings
        }

        // load history
        val historyLoadingCount = count
            ?: channelSettings?.historyLoadingCount
            ?: chatConfigCore.historyLoadingCount

        val token = websocketTransport.token
        // An empty token is only logged; unlike the later failures, no error is posted to
        // ChatUpdateProcessor.
        if(token.isEmpty()){
            LoggerEdna.error("RestQuery", "Error when loading history - token is empty!");
            DebugLogger.log("Error when loading history - token is empty!")
            return null
        }

        // With no anchor, both date parameters go out as null, so the server picks the starting
        // point.
        val dateString: String? = if(anchorTimestamp == null) null else dateHelper.getMessageDateStringFromTimestamp(anchorTimestamp)
        // The date fills the third argument only when loading after the anchor; isAfterAnchor with
        // a null anchor falls to the else branch with both dates null.
        val historyQueryCall: Call<HistoryResponse>? =
            if(isAfterAnchor && dateString != null){
                backendApi?.history(
                    token,
                    null,
                    dateString,
                    historyLoadingCount,
                    this.appInfo.libVersion
                )
            } else{
                backendApi?.history(
                    token,
                    dateString,
                    null,
                    historyLoadingCount,
                    this.appInfo.libVersion
                )
            }

        val response: Response<HistoryResponse>?
        try {
            // Call.execute throws on connection failures; that case posts a classified exception
            // but, unlike an HTTP error, does not notify the UI listener.
            response = historyQueryCall?.execute()
        } catch (e: Exception) {
            val chatUpdateProcessor: ChatUpdateProcessor by lazy {
                LocatorContext.locator.resolveInstance(ChatUpdateProcessor::class).instance as ChatUpdateProcessor
            }
            chatUpdateProcessor.postError(getNetworkErrorMessage(null))
            return null
        }

        // A non-2xx reply posts the status code and forwards it to the UI listener; for example,
        // 401 gives Error(401, "...Код: 401"), and a missing response gives code 0.
        if(response == null || !response.isSuccessful) {
            val chatUpdateProcessor: ChatUpdateProcessor by lazy {
                LocatorContext.locator.resolveInstance(ChatUpdateProcessor::class).instance as ChatUpdateProcessor
            }
            val chatCenterUIListener: ChatCenterUIListener? by lazy {
                LocatorContext.locator.resolveInstanceOrNull(ChatCenterUIListener::class)?.instance as? ChatCenterUIListener
            }
            val errorMessage = "Ошибка при получении истории сообщений. Код: ${response?.code()}"
            chatUpdateProcessor.postError(
                TransportException(errorMessage)
            )
            chatCenterUIListener?.networkErrorReceived(Error(response?.code() ?: 0, errorMessage))
            return null
        } else {
            // A successful reply with an empty body is still treated as a failure and returns
            // null.
            val historyResponse: HistoryResponse = response.body()?.let {
                return@let it
            } ?: run {
                val chatUpdateProcessor: ChatUpdateProcessor by lazy {
                    LocatorContext.locator.resolveInstance(ChatUpdateProcessor::class).instance as ChatUpdateProcessor
                }
                chatUpdateProcessor.postError(
                    TransportException("Error during load history.")
                )
                return null
            }
            return historyResponse
        }
    }

    /**
     * No connectivity maps to NetworkException, and so does a 400–599 code; anything else becomes
     * TransportException. The message is identical in every branch, so only the type tells the
     * cases apart.
     */
    private fun getNetworkErrorMessage(response: Response<HistoryResponse>?): TransportException {
        return if (networkInteractor.hasNoInternet(context)) {
            NetworkException("Error during load history.")
        } else if(response?.code() in 400..599) {
            NetworkException("Error during load history.")
        } else {
            TransportException("Error during load history.")
        }
    }

}
