/*
 * Static helpers that choose a camera backend for a graph config, load metadata for the config's
 * camera through that backend, and have the backend build the graph runtime. loadMetadata and
 * createGraphRuntime both take the backend that selectBackend returns. A null from selectBackend
 * or loadMetadata comes with a FailureMessages or FailureNotices report.
 */
package unnamed

import androidx.camera.camera2.pipe.CameraGraph

abstract class CameraGraphFactoryBase {
    companion object {
        /**
         * Picks in this order: a factory set on the config, then an explicit backend id, then the
         * default backend. An id that is set but not found gives null and does not fall back to
         * the default.
         */
        fun selectBackend(
            cameraBackends: CameraBackends,
            graphConfig: CameraGraph.b,
            cameraContext: RequestRegistry,
        ): androidx.camera.camera2.pipe.b? {
            val factory = graphConfig.d()
            if (factory != null) {
                return factory.create(cameraContext)
            }

            val backendId = graphConfig.b()
            if (backendId != null) {
                val backend = cameraBackends.getBackend(backendId)
                if (backend != null) {
                    return backend
                }
                FailureMessages.report("Failed to initialize ", BackendIds.format(backendId), " from ", graphConfig)
                return null
            }

            return cameraBackends.default
        }

        fun loadMetadata(
            graphConfig: CameraGraph.b,
            cameraBackend: androidx.camera.camera2.pipe.b,
        ): androidx.camera.camera2.pipe.g? {
            val metadata = cameraBackend.a(graphConfig.a())
            if (metadata == null) {
                FailureNotices.report("Failed to load metadata for ", CameraIds.format(graphConfig.a()), 33)
                return null
            }

            return metadata
        }

        fun createGraphRuntime(
            graphId: androidx.camera.camera2.pipe.e,
            graphConfig: CameraGraph.b,
            cameraBackend: androidx.camera.camera2.pipe.b,
            cameraContext: RequestRegistry,
            graphProcessor: GraphProcessor,
            streamGraph: androidx.camera.camera2.pipe.v,
            surfaceTracker: VisibilityListener
        ): GraphRuntime {
            // Runtime construction is left entirely to the chosen backend, which receives all six
            // arguments unchanged.
            return cameraBackend.d(
                cameraContext,
                graphId,
                graphConfig,
                graphProcessor,
                streamGraph,
                surfaceTracker
            )
        }
    }
}
