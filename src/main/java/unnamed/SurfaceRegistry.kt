/*
 * Keeps a list of ConfiguredOutput entries, each pairing a stream id, a DeferrableSurface and a
 * CameraGraph. Every overridden method guards the list with lock. configureOutput appends entries,
 * and releaseAll closes every entry and empties the list. addSurface looks up entries holding the
 * given surface without changing the list.
 */
package unnamed

import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.core.impl.DeferrableSurface

class SurfaceRegistry : SurfaceTracker {
    @JvmField
    val lock = Any()

    @JvmField
    val outputs: MutableList<ConfiguredOutput> = ArrayList()

    /**
     * For each entry whose surface equals the argument, d() is called on the argument, so a
     * surface recorded in two entries gets two calls.
     */
    override fun addSurface(deferrableSurface: DeferrableSurface) {
        synchronized(lock) {
            closeMatching(outputs, deferrableSurface)
        }
    }

    override fun releaseAll() {
        synchronized(lock) {
            // Entries are closed and the list is then cleared, all under the lock, so a concurrent
            // configureOutput lands either before the loop or after the clear.
            for (output in outputs) {
                output.close()
            }
            outputs.clear()
        }
    }

    override fun configureOutput(streamId: Int, deferrableSurface: DeferrableSurface, graph: CameraGraph) {
        synchronized(lock) {
            outputs.add(
                ConfiguredOutput(
                    streamId = streamId,
                    deferrableSurface = deferrableSurface,
                    graph = graph
                )
            )
        }
    }

    /**
     * closeMatching takes no lock itself, so any caller other than addSurface must hold lock while
     * the list can change.
     */
    fun closeMatching(list: List<ConfiguredOutput>, deferrableSurface: DeferrableSurface) {
        for (output in list) {
            if (output.matchesSurface(deferrableSurface)) {
                deferrableSurface.d()
            }
        }
    }

    class ConfiguredOutput(
        val streamId: Int,
        val deferrableSurface: DeferrableSurface,
        val graph: CameraGraph
    ) {
        fun close() {
            graph.n1(streamId, null)
            deferrableSurface.d()
        }

        fun matchesSurface(surface: DeferrableSurface): Boolean =
            deferrableSurface == surface

        /**
         * Equality compares the stream id through StreamIdOps.areEqual, then the surface and graph
         * with ==. hashCode mixes the same three values with multiplier 31, so the two stay
         * consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ConfiguredOutput) {
                return false
            }
            if (!StreamIdOps.areEqual(streamId, other.streamId)) {
                return false
            }
            if (deferrableSurface != other.deferrableSurface) {
                return false
            }
            if (graph != other.graph) {
                return false
            }
            return true
        }

        override fun hashCode(): Int =
            (StreamIdOps.hash(streamId) * 31 + deferrableSurface.hashCode()) * 31 + graph.hashCode()

        override fun toString(): String =
            "ConfiguredOutput(streamId=" + StreamIdOps.describe(streamId) +
                ", deferrableSurface=" + deferrableSurface + ", graph=" + graph + ")"
    }
}
