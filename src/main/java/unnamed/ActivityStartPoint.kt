package unnamed

/**
 * The screen a logout restarts from, under the name DeleteAnketaCompleteViewModel gives it: the
 * ActivityNavigator that PostAuthNavigator.logout takes.
 */
typealias ActivityStartPoint = ActivityNavigator
