package unnamed

/** Shows the sign-in kit's errors that a screen leaves to the common handling. */
interface CommonApiErrorViewDelegate {

    fun showErrorMessage(message: String)
}
