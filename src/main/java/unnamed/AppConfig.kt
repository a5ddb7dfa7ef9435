package unnamed

/**
 * The app's configuration as NavigationIntents.buildConfig hands it out; a [Builder] with no
 * options set gives the defaults.
 */
class AppConfig private constructor() {

    class Builder {
        fun build(): AppConfig = AppConfig()
    }
}
