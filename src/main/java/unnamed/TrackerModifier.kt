/*
 * Maps a given Tracker to the Tracker to use in its place.
 */
package unnamed

interface TrackerModifier {

    fun track(tracker: Tracker): Tracker

}
