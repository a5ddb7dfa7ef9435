/*
 * Builds and sends a counter request for a fixed set of stream ids. sendTnsCounter looks up the
 * channel parameters for a stream id. It joins them with timestamps, constant event and device
 * fields, a persisted unique id and the app package into one colon-separated string. That string
 * goes to the network manager together with the channel's account and tmSec names. Results come
 * back through a callback that logs them and hands lost notices back to the controller.
 */
package ru.lorrevio.client.v2.controlles.stream

import android.content.Context
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v3.domain.controller.BaseInteractor
import ru.lorrevio.client.v2.network.ApiResponseCallback
import unnamed.Logger2
import unnamed.MambaNetworkCallsManager
import unnamed.SessionGateway
import java.util.UUID

/**
 * The context is used only for its package name, and the session gateway only to read and store
 * the unique id.
 */
class TnsCounterController(
        private val context: Context,
        private val networkCallsManager: MambaNetworkCallsManager,
        private val sessionSettingsGateway: SessionGateway) : BaseInteractor() {

    companion object {
        private val TAG = TnsCounterController::class.java.simpleName

        // Suffix of the tmsec names of the channels
        private const val APP_NAME = "exampleapp"

        /**
         * The three TNT entries share category 3, the account name and the tmSec name, and differ
         * only in vcId; each keeps the default vcVersion 0.
         */
        private val TNT_12425_PARAMETERS = TnsChannelParameters(3, 12425, "tnt_tv", "tnt_tnt-hb30-$APP_NAME")
        private val TNT_12388_PARAMETERS = TnsChannelParameters(3, 12388, "tnt_tv", "tnt_tnt-hb30-$APP_NAME")
        private val TNT_12730_PARAMETERS = TnsChannelParameters(3, 12730, "tnt_tv", "tnt_tnt-hb30-$APP_NAME")
        private val MATCH_TV_PARAMETERS = TnsChannelParameters(16, 1, "match_tv", "matchtv_match-hb30-$APP_NAME")

        /**
         * Single lookup behind both isSupportedStream and sendTnsCounter, so supporting a new
         * stream means adding an entry here.
         */
        private val CHANNEL_PARAMETERS_BY_STREAM_ID: Map<Int, TnsChannelParameters> = mapOf(
                100 to TNT_12425_PARAMETERS,
                101 to TNT_12730_PARAMETERS,
                102 to MATCH_TV_PARAMETERS,
                103 to TNT_12388_PARAMETERS
        )

        private val EVENT_TYPE_PARAMETER = TnsKeyValueParameter("evtp", "1")
        private val DEVICE_TYPE_PARAMETER = TnsKeyValueParameter("dvtp", "3")
    }

    private interface TnsParameter {
        fun toParameterString(): String
    }

    /**
     * Renders only catId, vcId and vcVersion; accountName and tmSecName travel as separate call
     * arguments. Example: MATCH_TV_PARAMETERS renders as catid:16:vcid:1:vcver:0.
     */
    private data class TnsChannelParameters(val catId: Int,
                                            val vcId: Int,
                                            val accountName: String,
                                            val tmSecName: String,
                                            val vcVersion: Int = 0) : TnsParameter {

        override fun toParameterString(): String {
            return "catid:$catId:vcid:$vcId:vcver:$vcVersion"
        }
    }

    /**
     * Joins children with ':' in insertion order, so the order of addParameter calls fixes the
     * field order in the sent string.
     */
    private class TnsChannelParametersAggregator : TnsParameter {

        private val parameters = mutableListOf<TnsParameter>()

        override fun toParameterString(): String {
            return parameters.joinToString(":") { it.toParameterString() }
        }

        fun addParameter(param: TnsParameter) {
            parameters.add(param)
        }
    }

    /**
     * A null value is rendered as the text null by the string template.
     */
    private class TnsKeyValueParameter(val name: String, val value: String?) : TnsParameter {

        override fun toParameterString(): String {
            return "$name:$value"
        }
    }

    private class TnsNoticeCallback(private val streamId: Int,
                                    private val controller: TnsCounterController) : ApiResponseCallback<Void>() {

        /**
         * Passes lost notices and the delay flag to the controller's handleNotice.
         */
        override fun onLostNotice(notice: ApiNotice?, shouldBeDelayed: Boolean) {
            controller.handleNotice(notice, shouldBeDelayed)
        }

        override fun onApiResponse(responseData: Void?) {
            Logger2.log(TAG, "TNS counter heart bit for stream $streamId was sent")
        }

        override fun onError(apiError: ApiError) {
            Logger2.error(TAG, "TNS counter heart bit for stream $streamId was not sent")
        }
    }

    /**
     * A null or empty stored id is replaced by a new random UUID, which is saved so later calls
     * reuse it. The saved form keeps its dashes, and they are stripped on every return, leaving 32
     * hex characters.
     */
    private fun getOrCreateAdid(): String {
        val uuidStr: String = sessionSettingsGateway.tnsUniqueId?.let { adid ->
           if (adid.isNotEmpty()) {
               adid
           } else {
               UUID.randomUUID().toString().also{ uuid ->
                   sessionSettingsGateway.setTnsUniqueId(uuid)
               }
           }
        } ?: UUID.randomUUID().toString().also{ uuid ->
            sessionSettingsGateway.setTnsUniqueId(uuid)
        }

        return uuidStr.replace("-", "")
    }

    fun sendTnsCounter(streamId: Int) {
        if (!isSupportedStream(streamId)) {
            Logger2.log(TAG, "Tns counter is not supported for this stream id = $streamId")
            return
        }

        val channelParameters = CHANNEL_PARAMETERS_BY_STREAM_ID.get(streamId)

        if (channelParameters == null) {
            Logger2.error(TAG, "Channels parameters for stream id $streamId not found")
            return
        }

        // Seconds since the epoch, truncated by integer division.
        val currentTime = System.currentTimeMillis() / 1000

        val parametersAggregator = TnsChannelParametersAggregator()
        parametersAggregator.addParameter(channelParameters)
        // fts is one second before vts. Example: at 1000 s, stream 102 gives
        // catid:16:vcid:1:vcver:0:fts:999:vts:1000:evtp:1:dvtp:3:adid:<id>:app:<package>.
        parametersAggregator.addParameter(TnsKeyValueParameter("fts", (currentTime - 1).toString()))
        parametersAggregator.addParameter(TnsKeyValueParameter("vts", currentTime.toString()))
        parametersAggregator.addParameter(EVENT_TYPE_PARAMETER)
        parametersAggregator.addParameter(DEVICE_TYPE_PARAMETER)
        parametersAggregator.addParameter(TnsKeyValueParameter("adid", getOrCreateAdid()))
        parametersAggregator.addParameter(TnsKeyValueParameter("app", context.packageName))

        Logger2.log(TAG, "Send tns data for stream $streamId:\n" +
                "params = ${parametersAggregator.toParameterString()}\n" +
                "accountName = ${channelParameters.accountName}, " +
                "tmSec = ${channelParameters.tmSecName}")
        // The string is rendered again here, but it matches the logged text because the aggregator
        // is not changed between the two calls.
        val apiCall = networkCallsManager.sendTnsCounter(
                parametersAggregator.toParameterString(),
                channelParameters.accountName,
                channelParameters.tmSecName,
                TnsNoticeCallback(streamId, this)
        )
        apiCall.execute()
    }

    /**
     * True exactly for the map's keys, 100 through 103.
     */
    fun isSupportedStream(streamId: Int): Boolean {
        return CHANNEL_PARAMETERS_BY_STREAM_ID.containsKey(streamId)
    }

}
