package unnamed

import android.content.Intent
import ru.lorrevio.client.navigation.getScreenLevel
import ru.lorrevio.client.navigation.setScreenLevel

/**
 * The screen level of an intent (the extra that getScreenLevel/setScreenLevel read and write).
 */
var Intent.level: Int
    get() = getScreenLevel()
    set(value) {
        setScreenLevel(value)
    }
