// Stand-in for the VK kit's mini-app browser delegate as the discount sheet's factory reads it (the
// kit's browser is not served): the app's state, whether it runs fullscreen.
package unnamed

interface SheetDelegate {
    fun appState(): AppState

    interface AppState {
        fun isFullscreen(): Boolean
    }
}
