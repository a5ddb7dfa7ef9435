package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the running app session has done already: flags that hold until the process ends, such as
 * whether the waves list's first showing has been sent to the statistics.
 */
@Singleton
class SessionState @Inject constructor() {

    private var listShownTracked = false

    fun isListShownTracked(): Boolean = listShownTracked

    fun setListShownTracked(tracked: Boolean) {
        listShownTracked = tracked
    }
}
