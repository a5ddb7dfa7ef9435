/*
 * Host callback that shows a streamer's info from nullable stream and complaint data, live state,
 * viewer count, and diamond balance and rates.
 */
package ru.lorrevio.client.v2.view.stream

import ru.lorrevio.client.model.api.IStreamInfo
import ru.lorrevio.client.v2.network.api.data.IStreamComplaints

interface ShowStreamerInfoCallback {
    fun showStreamerInfo(
        streamInfo: IStreamInfo?,
        complaints: IStreamComplaints?,
        isLive: Boolean,
        viewersCount: Int,
        diamondsBalance: Int,
        diamondCoinRate: Int,
        diamondCashRate: Int
    )
}
