package unnamed

/**
 * The insets handler a screen gives its base fragment or activity (read through
 * getInsetsHandler/insetsHandler and handed to ViewInsetsController). [Scopes.create] makes the
 * standard one.
 */
interface ScreenStore : InsetsApplier {

    companion object {
        fun create(): ScreenStore = Scopes.create()
    }
}
