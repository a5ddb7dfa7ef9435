/*
 * Fans each callback of the t.a interface out to every registered listener, running the call on
 * the executor that listener was registered with. Adding and removing take a lock on a mutable map
 * and then publish a fresh copy into a volatile snapshot, and every callback reads only that
 * snapshot, so dispatch never locks or iterates a map that is being changed. Each override posts
 * one task per listener, and the task calls the matching companion helper, which invokes the same
 * method on that listener with the same arguments.
 */
package unnamed

import androidx.camera.camera2.pipe.t
import java.util.concurrent.Executor

internal class CaptureCallbackDispatcher : t.a {
    /**
     * Source of truth for registrations, read and written only inside synchronized(listeners); as
     * a LinkedHashMap it keeps registration order, which each snapshot copy preserves.
     */
    private val listeners = mutableMapOf<t.a, Executor>()

    // Immutable copy of the listeners, replaced on every change so dispatching needs no lock.
    @Volatile
    private var listenersSnapshot: Map<t.a, Executor> = mapOf()

    /**
     * Removing a listener that was never added changes nothing but still republishes the snapshot.
     * Tasks already posted to the listener's executor are not withdrawn and may still run after
     * this returns.
     */
    fun removeListener(listener: t.a) {
        synchronized(listeners) {
            listeners.remove(listener)
            // Copying under the lock means a callback still holding the previous snapshot keeps
            // iterating a map that no one mutates.
            listenersSnapshot = listeners.toMap()
        }
    }

    fun addListener(listener: t.a, executor: Executor) {
        // A duplicate registration throws IllegalArgumentException instead of silently replacing
        // the listener's executor in the map; the check reads the snapshot, not the locked map.
        require(!listenersSnapshot.contains(listener)) { "$listener was already registered!" }

        synchronized(listeners) {
            listeners[listener] = executor
            listenersSnapshot = listeners.toMap()
        }
    }

    /**
     * The snapshot is read once when forEach starts, so changes made while the loop runs do not
     * affect which listeners get this event. Tasks are posted in registration order, but when each
     * one runs depends on that listener's executor.
     */
    override fun G0(requestMetadata: RequestMetadata) {
        listenersSnapshot.forEach { (listener, executor) ->
            executor.execute {
                notifyRequestStarted(
                    listener = listener,
                    requestMetadata = requestMetadata
                )
            }
        }
    }

    /**
     * Same fan-out as G0; frameNumber is captured into each task unchanged.
     */
    override fun E0(requestMetadata: RequestMetadata, frameNumber: Long) {
        listenersSnapshot.forEach { (listener, executor) ->
            executor.execute {
                notifyFrameStarted(
                    listener = listener,
                    requestMetadata = requestMetadata,
                    frameNumber = frameNumber
                )
            }
        }
    }

    /**
     * Posts one task per listener that forwards only the request metadata to r.
     */
    override fun r(requestMetadata: RequestMetadata) {
        listenersSnapshot.forEach { (listener, executor) ->
            executor.execute {
                notifyRequestCompleted(
                    listener = listener,
                    requestMetadata = requestMetadata
                )
            }
        }
    }

    /**
     * Forwards to B0 on each listener, with the metadata alone.
     */
    override fun B0(requestMetadata: RequestMetadata) {
        listenersSnapshot.forEach { (listener, executor) ->
            executor.execute {
                notifyRequestAborted(
                    listener = listener,
                    requestMetadata = requestMetadata,
                )
            }
        }
    }

    /**
     * frameNumber and timestamp are captured by each task and passed through unchanged to y.
     */
    override fun y(requestMetadata: RequestMetadata, frameNumber: Long, timestamp: Long) {
        listenersSnapshot.forEach { (listener, executor) ->
            executor.execute {
                notifyShutter(
                    listener = listener,
                    requestMetadata = requestMetadata,
                    frameNumber = frameNumber,
                    timestamp = timestamp
                )
            }
        }
    }

    /**
     * The MetadataOwner is handed to every listener as is, so all listeners' tasks share that one
     * reference.
     */
    override fun V(
        requestMetadata: RequestMetadata,
        frameNumber: Long,
        totalCaptureResult: MetadataOwner
    ) {
        listenersSnapshot.forEach { (listener, executor) ->
            executor.execute {
                notifyCaptureCompleted(
                    listener = listener,
                    requestMetadata = requestMetadata,
                    frameNumber = frameNumber,
                    totalCaptureResult = totalCaptureResult
                )
            }
        }
    }

    /**
     * Unlike the other callbacks this one carries the t request itself rather than
     * RequestMetadata, and forwards it to k.
     */
    override fun k(request: t) {
        listenersSnapshot.forEach { (listener, executor) ->
            executor.execute {
                notifyCaptureSequence(
                    listener = listener,
                    request = request
                )
            }
        }
    }

    /**
     * streamId and outputId pass through unchanged along with the frame number.
     */
    override fun E(requestMetadata: RequestMetadata, frameNumber: Long, streamId: Int, outputId: Int) {
        listenersSnapshot.forEach { (listener, executor) ->
            executor.execute {
                notifyBufferLost(
                    listener = listener,
                    requestMetadata = requestMetadata,
                    frameNumber = frameNumber,
                    streamId = streamId,
                    outputId = outputId
                )
            }
        }
    }

    /**
     * Each listener's I0 receives the same result reference.
     */
    override fun I0(requestMetadata: RequestMetadata, frameNumber: Long, result: MetadataOwner) {
        listenersSnapshot.forEach { (listener, executor) ->
            executor.execute {
                notifyPartialResult(
                    listener = listener,
                    requestMetadata = requestMetadata,
                    frameNumber = frameNumber,
                    result = result
                )
            }
        }
    }

    /**
     * The FailureInfo is forwarded unchanged; this dispatcher neither inspects nor reacts to it.
     */
    override fun K0(requestMetadata: RequestMetadata, frameNumber: Long, requestFailure: FailureInfo) {
        listenersSnapshot.forEach { (listener, executor) ->
            executor.execute {
                notifyCaptureFailed(
                    listener = listener,
                    requestMetadata = requestMetadata,
                    frameNumber = frameNumber,
                    requestFailure = requestFailure
                )
            }
        }
    }

    /**
     * Posts to each listener's executor a call of h with the same CaptureResultWrapper.
     */
    override fun h(requestMetadata: RequestMetadata, frameNumber: Long, captureResult: CaptureResultWrapper) {
        listenersSnapshot.forEach { (listener, executor) ->
            executor.execute {
                notifyCaptureProgress(
                    listener = listener,
                    requestMetadata = requestMetadata,
                    frameNumber = frameNumber,
                    captureResult = captureResult
                )
            }
        }
    }

    /**
     * Each helper makes one direct call of the same-named t.a method on the given listener, on
     * whatever thread calls it; the overrides above call them from inside executor tasks.
     */
    companion object {
        fun notifyRequestStarted(
            listener: t.a,
            requestMetadata: RequestMetadata
        ) {
            listener.G0(requestMetadata)
        }


        fun notifyFrameStarted(
            listener: t.a,
            requestMetadata: RequestMetadata,
            frameNumber: Long
        ) {
            listener.E0(requestMetadata, frameNumber)
        }

        fun notifyRequestCompleted(
            listener: t.a,
            requestMetadata: RequestMetadata
        ) {
            listener.r(requestMetadata)
        }

        fun notifyRequestAborted(
            listener: t.a,
            requestMetadata: RequestMetadata
        ) {
            listener.B0(requestMetadata)
        }

        fun notifyShutter(
            listener: t.a,

            requestMetadata: RequestMetadata,
            frameNumber: Long,
            timestamp: Long
        ) {
            listener.y(requestMetadata, frameNumber, timestamp)
        }

        fun notifyCaptureCompleted(
            listener: t.a,
            requestMetadata: RequestMetadata,

            frameNumber: Long,
            totalCaptureResult: MetadataOwner
        ) {
            listener.V(requestMetadata, frameNumber, totalCaptureResult)
        }

        fun notifyCaptureSequence(
            listener: t.a,
            request: t
        ) {
            listener.k(request)
        }

        fun notifyBufferLost(
            listener: t.a,
            requestMetadata: RequestMetadata,
            frameNumber: Long,
            streamId: Int,
            outputId: Int
        ) {
            listener.E(requestMetadata, frameNumber, streamId, outputId)
        }

        fun notifyPartialResult(
            listener: t.a,
            requestMetadata: RequestMetadata,
            frameNumber: Long,
            result: MetadataOwner
        ) {
            listener.I0(requestMetadata, frameNumber, result)
        }

        fun notifyCaptureFailed(
            listener: t.a,
            requestMetadata: RequestMetadata,
            frameNumber: Long,
            requestFailure: FailureInfo,
        ) {
            listener.K0(requestMetadata, frameNumber, requestFailure)
        }

        fun notifyCaptureProgress(
            listener: t.a,
            requestMetadata: RequestMetadata,
            frameNumber: Long,
            captureResult: CaptureResultWrapper
        ) {
            listener.h(requestMetadata, frameNumber, captureResult)
        }
    }
}
