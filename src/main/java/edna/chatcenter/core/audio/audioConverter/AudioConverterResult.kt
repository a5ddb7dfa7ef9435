/*
 * Outcome of a conversion: plain success, or failure carrying the caught exception.
 */
package edna.chatcenter.core.audio.audioConverter

internal sealed interface AudioConverterResult {
    object SuccessResult : AudioConverterResult

    data class ErrorResult(
        val exception: Exception,
    ) : AudioConverterResult
}
