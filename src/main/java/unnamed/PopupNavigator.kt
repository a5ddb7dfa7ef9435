package unnamed

import androidx.fragment.app.FragmentManager
import ru.lorrevio.client.navigation.AnimMode
import ru.lorrevio.client.v3.ui.astrostar.AstrostarPopupFragment
import ru.lorrevio.client.v3.ui.astrostar.AstrostarSubmitFragment as AstrostarRecipientFragment
import ru.lorrevio.client.v3.ui.astrostar.AstrostarTermsFragment

class PopupNavigator(fragmentManager: FragmentManager, screenLevel: Int) {

    /**
     * The router works one level above the caller's screen level, so these screens stack over it.
     */
    private val router: ScreenRouter = ScreenRouter(fragmentManager, screenLevel + 1)

    /** The user of a compatibility horoscope, handed on to the order form; -1 for one's own. */
    private var userId: Long = -1

    /**
     * Defaults to -1 when no user id is passed.
     */
    fun openRecipient(userId: Long = -1) {
        router.pushFragment(
            AstrostarRecipientFragment.TAG,
            animMode = AnimMode.CASCADE,
        ) { AstrostarRecipientFragment.newInstance(userId.toInt()) }
    }

    fun openPopup() {
        router.pushFragment(
            AstrostarTermsFragment.TAG,
            animMode = AnimMode.CASCADE,
        ) { AstrostarTermsFragment.newInstance() }
    }

    /**
     * Added as a main fragment under AstrostarPopupFragment's tag, the same tag that openPopup2
     * uses.
     */
    fun openHoroscopePopup(userId: Long) {
        this.userId = userId
        openPopup2()
    }

    fun openPopup2() {
        router.addMainFragment(
            AstrostarPopupFragment.getTag(),
        ) { AstrostarPopupFragment.newInstance() }
    }

    fun popBack(): Boolean {
        return router.popBackStack()
    }

    // The names the popup activity and its screens call.
    fun open() = openPopup2()

    fun openForUser(userId: Long) = openHoroscopePopup(userId)

    fun handleBack(): Boolean = popBack()

    fun navigateBack() {
        popBack()
    }

    /** The popup's button: the popup gives way to the terms. */
    fun close() = openPopup()

    fun onTermsAccepted() = openRecipient(userId)
}
