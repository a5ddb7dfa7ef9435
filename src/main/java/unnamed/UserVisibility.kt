package unnamed

/**
 * A screen that tells whether the user sees it now (MvpFragment answers with its user-visible hint).
 */
interface UserVisibility {

    fun isUserVisible(): Boolean
}
