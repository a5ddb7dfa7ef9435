/*
 * Holds one shared spring spec with stiffness 400, using the default visibility threshold for
 * SpringValue.
 */
package unnamed

object SpringSpecs {
    val defaultSpring = AnimationSpecs.spring(
        stiffness = 400f,
        visibilityThreshold = VisibilityThresholdDefaults.visibilityThreshold(SpringValue)
    )
}
