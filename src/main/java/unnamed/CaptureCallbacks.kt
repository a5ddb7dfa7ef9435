/*
 * Declares the capture events an implementer receives for camera2 capture requests. Start,
 * progress, completion and failure are reported per request and keyed by frame number, while
 * completion or abort of a whole sequence is keyed by sequence id.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult

internal interface CaptureCallbacks {
    fun onCaptureSequenceCompleted(captureSequenceId: Int, captureFrameNumber: Long)
    fun onCaptureSequenceAborted(captureSequenceId: Int)

    fun onCaptureCompleted(
        captureRequest: CaptureRequest,
        captureResult: TotalCaptureResult,
        frameNumber: Long
    )

    fun onCaptureFailed(captureRequest: CaptureRequest, frameNumber: Long)
    fun onCaptureProgressed(captureRequest: CaptureRequest, progress: Int)

    fun onCaptureStarted(
        captureRequest: CaptureRequest,
        captureFrameNumber: Long,
        captureTimestamp: Long
    )
}
