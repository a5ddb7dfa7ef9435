package unnamed

/** The keyboard inset helpers of the screens now shown: a registered helper follows the keyboard until unregistered. */
object InsetsManager {

    private val helpers = mutableSetOf<ImeInsetsHelper>()

    fun register(helper: ImeInsetsHelper) {
        if (helpers.add(helper)) helper.start()
    }

    fun unregister(helper: ImeInsetsHelper) {
        if (helpers.remove(helper)) helper.stop()
    }
}
