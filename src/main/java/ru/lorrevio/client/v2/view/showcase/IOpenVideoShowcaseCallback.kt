package ru.lorrevio.client.v2.view.showcase

/**
 * Video showcase opener
 */
interface IOpenVideoShowcaseCallback {

    /**
     * Opens the video showcase
     */
    fun openVideoShowcase()
}
