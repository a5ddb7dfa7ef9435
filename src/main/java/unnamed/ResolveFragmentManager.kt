package unnamed

import ru.lorrevio.client.navigation.getScreenLevel

/**
 * A router over the start point's activity fragment manager, at the activity's screen level; null
 * when the start point has no activity. Sheets shown through it post their results to the
 * activity's fragment manager.
 */
fun ActivityNavigator.resolveFragmentManager(): ScreenRouter? {
    val activity = getActivity() ?: return null
    return ScreenRouter(activity.supportFragmentManager, activity.intent.getScreenLevel())
}
