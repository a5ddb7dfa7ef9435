package ru.lorrevio.client.v3.ui.stream

/**
 * The host of a stream page ([ru.lorrevio.client.v2.view.stream.view.ViewStreamFragment] casts its
 * activity to it): told when the page's stream has loaded, and when it stopped or was denied, so
 * the host can move on.
 */
interface IPagerStream {

    fun onStreamLoaded()

    /**
     * @param code the reason the stream page reports
     */
    fun onStreamStoppedOrDenied(code: Int)
}
