package unnamed

import android.graphics.Typeface

/**
 * Readies the API 28 typeface path before a typeface span is made: loads the platform's typeface
 * classes through their default so the first span does not pay for it.
 */
object FontApi28Helper {
    @JvmStatic
    fun warmUp() {
        Typeface.DEFAULT
    }
}
