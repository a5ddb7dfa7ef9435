/*
 * Tracker modifier that returns the given tracker unchanged.
 */
package unnamed

object IdentityTransformer : TrackerModifier {
    override fun track(tracker: Tracker): Tracker = tracker
}
