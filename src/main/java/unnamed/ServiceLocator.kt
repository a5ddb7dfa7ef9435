package unnamed

/** Where the sign-in kit's and the mini-app browser's code finds the services it calls. */
object ServiceLocator {
    private val superappApi = SuperappApi()

    fun superappApi(): SuperappApi = superappApi
}
