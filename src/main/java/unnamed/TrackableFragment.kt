package unnamed

/**
 * A navigation screen the statistics track: it sets the [screen] and [actionId] of
 * BaseNavigationFragment, which reports the screen when it resumes and pauses, and says whether the
 * bottom menu shows over it.
 */
abstract class TrackableFragment : BaseNavigationFragment() {

    open var bottomMenuEnabled = true

}
