package unnamed

import android.os.Build
import javax.inject.Inject

/**
 * What the app tells the Mindbox SDK about itself at its start (MindBoxInitCommand).
 */
class MindboxInteractor @Inject constructor() {

    /** The device's Android API level. */
    fun getSdkVersion(): Int = Build.VERSION.SDK_INT
}
