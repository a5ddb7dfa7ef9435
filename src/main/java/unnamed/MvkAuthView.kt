package unnamed

/**
 * The sheet that confirms a sign-in to VK's mobile web site in a browser on this device: once the sign-in is
 * allowed, the user goes back to the browser.
 */
interface MvkAuthView : ModalAuthView, EventScreenProvider {

    /** Opens the browser app [browserPackage]. */
    fun redirectToBrowserApp(browserPackage: String)

    /** Tells the user that the sign-in is allowed and that they may go back to the browser. */
    fun showGoToBrowserDialog()
}
