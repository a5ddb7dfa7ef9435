/*
 * Maps each video source of a DivVideo to a PlayerVideoSource, evaluating its expressions with the
 * given resolver. The output keeps the order and count of videoSources.
 */
package unnamed

import com.yandex.div2.DivVideo

fun DivVideo.toVideoSources(resolver: ExpressionValueResolver) = this.videoSources.map { source ->
    val url = source.url.evaluate(resolver)
    val mimeType = source.mimeType.evaluate(resolver)
    // Resolution and bitrate stay null when absent, and width and height are cut to Int with
    // toInt.
    val resolution = source.resolution?.let { resolution ->
        val width = resolution.width.evaluate(resolver).toInt()
        val height = resolution.height.evaluate(resolver).toInt()
        PlayerVideoResolution(width, height)
    }
    val bitrate = source.bitrate?.evaluate(resolver)

    PlayerVideoSource(url, mimeType, resolution, bitrate)
}
