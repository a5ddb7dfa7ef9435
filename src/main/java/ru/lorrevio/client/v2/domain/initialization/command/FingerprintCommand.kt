/*
 * Init command that may send the user to the splash screen for fingerprint auth once the app
 * returns to the foreground. The current activity is read once at construction and used both to
 * build the injection component and as the navigation start point; the command finishes whether or
 * not it navigates.
 */
package ru.lorrevio.client.v2.domain.initialization.command

import javax.inject.Inject

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor
import ru.lorrevio.client.v3.ui.support_form.SupportFormActivity

class FingerprintCommand : BaseInitializationCommand() {

    @Inject lateinit var fingerprintIterator: FingerprintInteractor
    @Inject lateinit var navigator:Navigator

    /**
     * Null when the current activity is not a NavigationStartPoint, which also blocks navigation
     * below.
     */
    private val currentStartPoint = (MambaApplication.getCurrentActivity() as? NavigationStartPoint)


    private var exclusionScreens = mutableListOf(
            SupportFormActivity::class.java.simpleName
        )

    init {
        Injector.getInitializationComponent(currentStartPoint).inject(this)
    }


    override fun doExecute() {
        fingerprintIterator.notifyAppGoToForeground()

        if(fingerprintIterator.isFingerprintAuthAvailable() &&
                !fingerprintIterator.isFingerprintTemporarilyDisabled() &&
                currentStartPoint != null &&
                !isExclusionScreen()){
            navigator.openSplash(currentStartPoint,false, true)
        }

        notifyOnFinish()

    }

    fun isExclusionScreen(): Boolean{
        // With no start point, the elvis returns false from the function; a SupportFormActivity
        // start point matches by simple name, so the splash is skipped.
        return exclusionScreens.contains(currentStartPoint?.javaClass?.simpleName ?: return false)
    }
}
