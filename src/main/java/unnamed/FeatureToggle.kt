/*
 * Contract for a flag that only reports whether it is enabled.
 */
package unnamed

interface FeatureToggle {
    val isEnabled: Boolean
}
