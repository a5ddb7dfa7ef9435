package unnamed

object FeatureToggles {
    /**
     * A single process-wide mutable flag that starts true and can be changed by any caller.
     */
    var enabled = true
}
