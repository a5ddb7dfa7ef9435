/*
 * Declares a factory for a camera graph, its scope and session config builder, built from
 * CameraDependencies.
 */
package unnamed

interface CameraGraphFactory {

    fun getGraphConfig() : CameraScope
    fun getSessionConfigBuilder() : CameraSessionConfig.Builder
    fun getCameraGraph() : androidx.camera.camera2.pipe.h

    interface Builder {
        fun setConfig(config: CameraDependencies) : Builder
        fun build() : CameraGraphFactory
    }
}
