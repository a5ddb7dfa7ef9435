package unnamed

/**
 * The app's remotely switched features, read through the one instance. The tree holds no remote
 * config source, so each switch answers its default (off).
 */
class RemoteConfig private constructor() {

    /** Whether a featured-photo ratio is counted by its first decimal digit (2.5 -> 5). */
    fun isFractionalRatioEnabled(): Boolean = false

    companion object {
        private val instance = RemoteConfig()

        @JvmStatic
        fun getInstance(): RemoteConfig = instance
    }
}
