/*
 * Host callbacks that open a stream's viewers with an optional share URL, or show one commenter's
 * details with complaints.
 */
package ru.lorrevio.client.v2.view.stream

import ru.lorrevio.client.model.api.IStreamUserComment
import ru.lorrevio.client.v2.network.api.data.IStreamComplaints

interface OpenViewersCallback {
    fun openViewers(streamId: Int, shareUrl: String?)
    fun showViewerInfo(
        comment: IStreamUserComment?,
        complaints: IStreamComplaints?,
        streamId: Long
    )
}
