/*
 * Wraps a single Boolean telling whether a feature is enabled.
 */
package unnamed

class FeatureFlag(val enabled: Boolean)
