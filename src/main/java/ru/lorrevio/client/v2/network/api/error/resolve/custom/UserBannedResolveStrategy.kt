package ru.lorrevio.client.v2.network.api.error.resolve.custom

import javax.inject.Inject
import ru.lorrevio.client.core.lockuser.LockType
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v2.network.api.error.resolve.BaseResolveErrorStrategy
import unnamed.ActivityNavigator
import ru.lorrevio.client.v2.injection.Injector

/**
 * Обрабатывает ошибки, которые срабатывают когда заблокирован какой-то участник или действие с ним.
 */
class UserBannedResolveStrategy : BaseResolveErrorStrategy() {

    /**
     * Each new instance injects itself through the app component during construction.
     */
    init {
        Injector.getAppComponent().inject(this)
    }

    @Inject
    lateinit var navigator: Navigator

    /**
     * Opens the lock screen as an ANKETA lock with the error type. startPoint must be non-null and
     * navigator injected before this runs.
     */
    override fun doResolve(startPoint: ActivityNavigator?, error: ApiError) {
        navigator.openLockScreen(
            startPoint!!,
            LockType.ANKETA,
            error.type
        )
    }
}
