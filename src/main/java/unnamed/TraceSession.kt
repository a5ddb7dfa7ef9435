package unnamed

import android.os.SystemClock
import android.system.Os

/**
 * Tracing session that writes the tracks of its process to a [TraceSink].
 */
open class TraceSession(
	/** Destination of the written trace data. */
	val sink: TraceSink,
	/** Whether tracing is enabled at all. */
	val globallyEnabled: Boolean,
	/** Tells whether a trace category is enabled. */
	private val categoryEnabled: (String) -> Boolean,
	/** Debug mode, passed on to the event chunk pools. */
	val debugEnabled: Boolean,
) : AutoCloseable {
	/**
	 * Written only under lock; volatile so a read outside the lock also sees the latest value.
	 */
	@Volatile private var initialized = false
	private val lock = Any()

	/** Hands a newly created trace state to the session. */
	open fun enqueue(
		state: ThreadTraceState,
	): Unit = throw NullPointerException()

	/** Creates and enqueues the trace state with the given id and name, only on the first call. */
	open fun addTrack(id: Int, name: String) {
		synchronized(lock) {
			if (!initialized) {
				enqueue(ThreadTraceState(this, id, name))
				initialized = true
			}
		}
	}

	override fun close() {
		// Pending track data must reach the sink before the sink is closed.
		flush()
		sink.close()
	}

	/** Writes out all pending track data, recording the flush as a slice when its category is enabled. */
	fun flush() {
		if (globallyEnabled) {
			val state = getState()
			val thread = Thread.currentThread()
			val threadId = thread.id
			val currentTrack = state.currentTrack
			val previousTrack = state.previousTrack
			// Two tracks are cached per state. A thread that matches neither gets a new track, and
			// the older cached one is dropped.
			val track = when {
				currentTrack != null && currentTrack.taskId == threadId -> currentTrack
				previousTrack != null && previousTrack.taskId == threadId -> previousTrack
				else -> {
					val threadTid = Os.gettid()
					val newTrack = state.createTrack(threadId, threadTid, thread.name)
					state.previousTrack = state.currentTrack
					state.currentTrack = newTrack
					newTrack
				}
			}

			val token = if (categoryEnabled("androidx.tracing")) {
				val propagation = EmptyPropagationToken.instance
				val context = track.telemetry
				context.metadata = EmptyMetadata.instance
				context.closeable = NoOpCloseable.instance
				context.propagationToken = propagation
				if (track.session.globallyEnabled) {
					// The first event on a track starts a fresh chunk when a slice is already
					// open. The old chunk is counted one further and written out first.
					if (!track.headerEmitted) {
						if (track.currentSlice() != null) {
							val oldChunk = track.chunk
							if (oldChunk != null) {
								oldChunk.fillCount++
								track.session.sink.write(oldChunk)
								// Double-checked lazy creation, so only one pool is made per track
								// under poolLock.
								val pool = track.chunkPool ?: synchronized(track.poolLock) {
									track.chunkPool ?: EventChunkPool(track.session.debugEnabled).also { track.chunkPool = it }
								}
								track.chunk = pool.obtain()
							}
						}
						track.headerEmitted = true
					}

					if (track.chunk == null) {
						val pool = track.chunkPool ?: synchronized(track.poolLock) {
							track.chunkPool ?: EventChunkPool(track.session.debugEnabled).also { track.chunkPool = it }
						}
						track.chunk = pool.obtain()
					}
					val chunk = track.chunk
					// With no chunk available, the sink is drained and no flush slice is recorded.
					val proto = if (chunk == null) {
						track.session.sink.drain()
						null
					} else {
						chunk.packets[chunk.fillCount]
					}

					if (proto != null) {
						val parserTelemetry = track.telemetry.apply { propagationToken = propagation }

						proto.apply {
							category = "androidx.tracing"
							track.eventRef.parserState = proto
							parserTelemetry.metadata = track.eventRef
							type = 1
							trackUuid = track.uuid
							timestamp = SystemClock.elapsedRealtimeNanos()
							name = "flush"
						}

						track.telemetry.closeable = track
					}
				}
				track.telemetry
			} else null

			token?.metadata?.visitField()
			getState().flushTracks()
			synchronized(getState().trackMap()) {
				// Visits the value in every occupied slot of the map's hash table.
				val map = getState().trackMap()
				val values = map.values
				val metadata = map.metadata
				// The final metadata long is not scanned as a group of slots.
				val lastIndex = metadata.size - 2
				if (lastIndex >= 0) {
					var i = 0
					while (true) {
						var slots = metadata[i]
						// Skips a group of eight slots when every metadata byte has its high bit
						// set and its low bit clear.
						if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
							// Gives 8 for each group before lastIndex. For lastIndex itself,
							// (0).inv() ushr 31 is 1, so count is 7.
							val count = 8 - ((i - lastIndex).inv() ushr 31)
							for (j in 0 until count) {
								// A byte below 0x80 marks a slot holding a value.
								if ((slots and 0xffL) < 0x80L) {
									(values[(i shl 3) + j] as ThreadTrack).release()
								}
								slots = slots shr 8
							}
							if (count != 8) {
								break
							}
						}
						if (i == lastIndex) {
							break
						}
						i++
					}
				}
			}
			synchronized(getState().changeList()) {
				// Visits the value in every occupied slot of the hash table.
				val list = getState().changeList()
				val values = list.values
				val metadata = list.metadata
				val lastIndex = metadata.size - 2
				if (lastIndex >= 0) {
					var i = 0
					while (true) {
						var slots = metadata[i]
						if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
							val count = 8 - ((i - lastIndex).inv() ushr 31)
							for (j in 0 until count) {
								if ((slots and 0xffL) < 0x80L) {
									(values[(i shl 3) + j] as Track).release()
								}
								slots = slots shr 8
							}
							if (count != 8) {
								break
							}
						}
						if (i == lastIndex) {
							break
						}
						i++
					}
				}
			}
			sink.flush()
			// The flush slice is closed only after every track was released. The sink is then
			// flushed again so the slice end is also written.
			token?.let {
				CameraGraphs.close(it.closeable)
				track.release()
				sink.flush()
			}
		}
	}


	/** Returns the trace state of this session. */
	open fun getState(): ThreadTraceState = throw NullPointerException()
}
