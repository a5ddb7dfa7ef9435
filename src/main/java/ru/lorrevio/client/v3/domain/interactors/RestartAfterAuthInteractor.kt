/*
 * After a successful login, starts StartupDataService, opens the splash screen through the
 * navigator, then finishes the fragment's activity; returns early if the fragment has no activity.
 */
package ru.lorrevio.client.v3.domain.interactors

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.service.StartupDataService
import ru.lorrevio.client.v3.ui.common.MvpFragment
import javax.inject.Inject

class RestartAfterAuthInteractor @Inject constructor(
        private val navigator: Navigator
) {

    fun onSuccessAuth(fragment: MvpFragment) {
        val context = fragment.activity ?: return
        StartupDataService.start(context)
        navigator.openSplash(fragment, true, false)
        context.finish()
    }

}
