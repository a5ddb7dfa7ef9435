/*
 * A closable component that decodes a resource and reports success, with a listener that receives
 * input stream ids.
 */
package unnamed

internal interface ImageDecoder2 : Component, AutoCloseable {

    interface InputStreamListener {
        fun onInputStreamReady(inputStreamId: Int)
    }

    fun decodeImage(resource: ClosableResource): Boolean
}
