package unnamed

/**
 * A screen's descriptor for analytics and navigation: the screen name, and how the screen is shown.
 */
sealed class ScreenParams(val screenName: String) {

    class Default(screenName: String) : ScreenParams(screenName)

    class Simple(screenName: String) : ScreenParams(screenName)

    class Screen(screenName: String) : ScreenParams(screenName)

    /** A screen shown over the current one. */
    class Overlay(screenName: String) : ScreenParams(screenName)

    class Builder(screenName: String) : ScreenParams(screenName)

    class Config(screenName: String) : ScreenParams(screenName)
}
