/*
 * A Builder takes CameraGraphSettings through setConfig, and build returns a provider that hands
 * out a CameraGraph.
 */
package unnamed

import androidx.camera.camera2.pipe.CameraGraph

interface CameraGraphProvider {

    interface Builder {
        fun setConfig(config: CameraGraphSettings): Builder

        fun build(): CameraGraphProvider
    }

    fun getCameraGraph(): CameraGraph
}
