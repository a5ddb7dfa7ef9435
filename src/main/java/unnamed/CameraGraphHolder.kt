/*
 * Holds one camera graph and a surface-to-stream map, each built lazily on first use. The graph
 * comes from cameraGraphProvider, and the map comes either from the constructor argument or from
 * streamConfigMapProvider paired with lookups in the graph. Without a given map, reading
 * surfaceToStreamMap also creates the graph. shutdown closes the graph only if it was created,
 * publishState hands it to both adapters, and mapSurfacesToStreams turns surfaces into stream
 * configs through the map.
 */
package unnamed

import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.camera2.pipe.k
import androidx.camera.core.impl.DeferrableSurface

public class CameraGraphHolder {
    public val cameraGraphProvider: fmd<CameraGraph>
    public val cameraStateAdapter: CameraStateListener
    public val graphStateToCameraStateAdapter: GraphStateAdapter
    public val streamConfigMapProvider: fmd<Map<k.a, DeferrableSurface>>

    /**
     * Built on the first read of surfaceToStreamMap; a non-null defaultSurfaceToStreamMap is
     * returned as is.
     */
    private val surfaceToStreamMapLazy: Lazy<Map<DeferrableSurface, StreamConfig>>
    /**
     * The provider's get() runs at most once, on the first read of cameraGraph.
     */
    private val cameraGraphLazy: Lazy<CameraGraph>

    public val surfaceToStreamMap: Map<DeferrableSurface, StreamConfig>
        get() = surfaceToStreamMapLazy.value

    public val cameraGraph: CameraGraph
        get() = cameraGraphLazy.value

    public constructor(
        cameraGraphProvider: fmd<CameraGraph>,
        cameraStateAdapter: CameraStateListener,
        graphStateToCameraStateAdapter: GraphStateAdapter,
        streamConfigMapProvider: fmd<Map<k.a, DeferrableSurface>>,
        defaultSurfaceToStreamMap: Map<DeferrableSurface, StreamConfig>? = null,
    ) {
        val provideCameraGraph: () -> CameraGraph

        this.cameraGraphProvider = cameraGraphProvider
        this.cameraStateAdapter = cameraStateAdapter
        this.graphStateToCameraStateAdapter = graphStateToCameraStateAdapter
        this.streamConfigMapProvider = streamConfigMapProvider
        provideCameraGraph = { cameraGraphProvider.get() }
        cameraGraphLazy = lazy(provideCameraGraph)
        this.surfaceToStreamMapLazy = lazy {
            buildSurfaceToStreamMap(defaultSurfaceToStreamMap = defaultSurfaceToStreamMap, holder = this@CameraGraphHolder)
        }
    }

    public fun shutdown() {
        // Checking isInitialized keeps shutdown from creating a graph just to close it; calling
        // shutdown before any graph access does nothing.
        if (cameraGraphLazy.isInitialized()) {
            CameraGraphs.close(cameraGraph)
        }
    }

    public fun publishState() {
        // Reading cameraGraph here creates the graph if needed; the graph-state adapter is
        // notified before the camera-state listener.
        graphStateToCameraStateAdapter.onGraphUpdated(cameraGraph)
        cameraStateAdapter.onGraphUpdated(cameraGraph)
    }

    public fun mapSurfacesToStreams(deferrableSurfaces: Collection<DeferrableSurface>): Set<StreamConfig> {
        val result: MutableSet<StreamConfig> = mutableSetOf()
        deferrableSurfaces.forEach {
            // Surfaces missing from the map are skipped, and surfaces sharing a config add it once
            // because the result is a set; empty input gives an empty set.
            surfaceToStreamMap[it]?.let { streamConfig ->
                result.add(streamConfig)
            }
        }

        return result
    }

    public companion object {
        // Without a given map, each configured surface is mapped to the id of its stream in the graph.
        public fun buildSurfaceToStreamMap(
            defaultSurfaceToStreamMap: Map<DeferrableSurface, StreamConfig>?,
            holder: CameraGraphHolder,
        ): Map<DeferrableSurface, StreamConfig> = defaultSurfaceToStreamMap ?: run {
            val surfaceToStreamMap: MutableMap<DeferrableSurface, StreamConfig> = mutableMapOf()
            val streamConfigToSurfaceMap: Map<k.a, DeferrableSurface> = holder.streamConfigMapProvider.get()

            // The provider map is inverted here: each surface becomes a key, so if two entries
            // hold the same surface, the later one wins.
            streamConfigToSurfaceMap.forEach { (streamConfig, deferrableSurface) ->
                val stream: k? = holder.cameraGraph.v().n(streamConfig)
                // Entries whose lookup returns null are dropped, so the result can hold fewer
                // surfaces than the provider map.
                if (stream != null) {
                    surfaceToStreamMap.put(deferrableSurface, stream.a())
                }
            }
            surfaceToStreamMap.toMap()
        }
    }
}
