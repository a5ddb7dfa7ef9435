/*
 * Fixed build switches: every getter returns a constant, and only isEnabled is true.
 */
package unnamed

object FeatureFlags {

    @JvmStatic
    val isDebugBuild: Boolean
        get() = false

    @JvmStatic
    val isTestBuild: Boolean
        get() = false

    val isEnabled: Boolean
        get() = true

    @JvmStatic
    val isProfiling: Boolean
        get() = false

    @JvmStatic
    val isLowRam: Boolean
        get() = false
}
