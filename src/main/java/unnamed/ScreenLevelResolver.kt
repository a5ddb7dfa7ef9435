package unnamed

import androidx.fragment.app.Fragment
import ru.lorrevio.client.navigation.getScreenLevel
import ru.lorrevio.client.navigation.setScreenLevel

/** Reads and sets a fragment's screen level (its depth in the navigation), kept in its arguments. */
object ScreenLevelResolver {

    /** The level in the fragment's arguments, 1 when none is set. */
    fun resolve(fragment: Fragment): Int = fragment.getScreenLevel()

    fun setLevel(fragment: Fragment, level: Int) {
        fragment.setScreenLevel(level)
    }
}
