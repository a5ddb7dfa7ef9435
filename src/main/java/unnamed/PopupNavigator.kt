package unnamed

import androidx.fragment.app.FragmentManager
import ru.lorrevio.client.navigation.AnimMode

internal class PopupNavigator(fragmentManager: FragmentManager, screenLevel: Int) {

    /**
     * The router works one level above the caller's screen level, so these screens stack over it.
     */
    private val router: ScreenRouter = ScreenRouter(fragmentManager, screenLevel + 1)

    /**
     * Defaults to -1 when no user id is passed.
     */
    fun openRecipient(userId: Long = -1) {
        router.pushFragment(
            AstrostarRecipientFragment.TAG,
            animMode = AnimMode.CASCADE,
        ) { AstrostarRecipientFragment.newInstance(userId) }
    }

    fun openPopup() {
        router.pushFragment(
            AstrostarPopupFragment.TAG,
            animMode = AnimMode.CASCADE,
        ) { AstrostarPopupFragment.newInstance() }
    }

    /**
     * Added as a main fragment under AstrostarPopupFragment2's tag, the same tag that openPopup2
     * uses.
     */
    fun openHoroscopePopup(userId: Long) {
        router.addMainFragment(
            AstrostarPopupFragment2.TAG,
        ) { HoroscopeFragment.newInstance(userId) }
    }

    fun openPopup2() {
        router.addMainFragment(
            AstrostarPopupFragment2.TAG,
        ) { AstrostarPopupFragment2.newInstance() }
    }

    fun popBack(): Boolean {
        return router.popBackStack()
    }
}
