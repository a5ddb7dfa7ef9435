/*
 * Initialization command that sets up session-level services. It gets its providers injected on
 * construction. doExecute then sets the analytics user id in non-debuggable builds, subscribes to
 * the global channels and calls onRetry on the notice handler. Only after that does it report
 * completion.
 */
package unnamed

import ru.lorrevio.client.v2.domain.initialization.command.BaseInitializationCommand
import ru.lorrevio.client.v2.injection.Injector
import javax.inject.Inject
import javax.inject.Provider
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.util.MambaUtils

/**
 * Инициализатор сессии как определенного состояния в работе приложения.
 */
class SessionInitializer : BaseInitializationCommand() {

    @Inject
    lateinit var apiNoticeHandler: Provider<NoticeHandler>
    @Inject
    lateinit var globalChannelHandler: Provider<GlobalChannelHandler>
    @Inject
    lateinit var appPerformanceMonitor: Provider<AnalyticsInitializer>
    @Inject
    lateinit var accountGateway: Provider<UserProfileView>

    init {
        // Injecting in init fills the lateinit providers before doExecute can run; reading one
        // before injection would throw.
        Injector.getAppComponent().inject(this)
    }

    override fun doExecute() {
        // Debuggable builds skip passing the user id to the analytics initializer.
        if (!MambaUtils.isDebuggable(MambaApplication.getContext())) {
            appPerformanceMonitor.get().setUserId(accountGateway.get().userId)
        }
        globalChannelHandler.get().subscribeToGlobalChannels()
        apiNoticeHandler.get().onRetry()
        // Called last, so completion is reported only after the preceding calls have returned.
        notifyOnFinish()
    }
}
