package ru.lorrevio.client.v2.view.stream

import ru.lorrevio.client.v3.ui.showcase.adapter.model.DiamondsExchange

/**
 * Host-side entry point for diamonds info. exchangeRate is nullable, so the screen must cope with
 * no rate for the stream.
 */
interface OpenDiamondsInfoCallback {

    /**
     * Opens diamonds info.
     *
     * @param streamerId - stream owner
     * @param streamId - stream
     * @param exchangeRate - diamonds exchange rate for this stream
     */
    fun openDiamondsInfo(streamerId: Int, streamId: Int, exchangeRate: DiamondsExchange?)

}
