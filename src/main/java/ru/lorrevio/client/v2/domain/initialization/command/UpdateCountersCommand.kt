/*
 * Stores the current time as the session timeout. Then, only for a verified account, it fetches
 * the account counters on the default scope and pushes the balance, unread-message count and event
 * counts into the profile and the counters interactor. notifyOnFinish is reached on every path
 * that does not throw: right away for an unverified account, or at the end of the coroutine
 * whether the fetch returned counters or null. Each dependency is taken from its LazyProvider only
 * when doExecute runs.
 */
package ru.lorrevio.client.v2.domain.initialization.command

import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AccountEventsRepository
import unnamed.DelegatingAppSettings
import unnamed.AppScopes
import ru.lorrevio.client.v2.domain.initialization.command.BaseInitializationCommand
import unnamed.CountersInteractor
import ru.lorrevio.client.v2.injection.Injector
import unnamed.UserProfileView
import unnamed.LazyProvider
import unnamed.logDebugGroup
import unnamed.logVerboseGroup

/** Загрузка баланса, событий */
class UpdateCountersCommand : BaseInitializationCommand() {
    @Inject lateinit var scopes: LazyProvider<AppScopes>
    @Inject lateinit var accountSettingsGateway: LazyProvider<UserProfileView>
    @Inject lateinit var appSettingsGateway: LazyProvider<DelegatingAppSettings>
    @Inject lateinit var accountEventsRepository: LazyProvider<AccountEventsRepository>
    @Inject lateinit var countersInteractor: LazyProvider<CountersInteractor>

    /**
     * Injection has to happen at construction, because doExecute reads the lateinit providers and
     * would fail if they were still unset.
     */
    init {
        Injector.getAppComponent().inject(this)
    }

    override fun doExecute() {
        val accountSettings = accountSettingsGateway.get()
        val counterIntractor = countersInteractor.get()
        val accountEventsRepository = accountEventsRepository.get()

        // Runs before the verification check, so the current epoch millis is stored even for
        // accounts that finish early below.
        appSettingsGateway.get().setSessionTimeout(System.currentTimeMillis())

        // Unverified accounts finish at once, with no coroutine launched and no counters touched.
        if (!accountSettings.isVerified) {
            notifyOnFinish()
            return
        }

        scopes.get().defaultScope().launch {
            logVerboseGroup("EVENTS-COUNT", "===> Get counters update... {${Thread.currentThread().name}}")
            val counters = accountEventsRepository.fetchCounters(true)
            // A null result means the fetch failed. The command still finishes below, and the
            // previous balance and counters stay unchanged.
            if (counters == null) {
                logDebugGroup("EVENTS-COUNT", "Error to update profile counters")
            } else {
                logVerboseGroup("EVENTS-COUNT", "On vip-statis update: ${counters.isVip}")
                logVerboseGroup("EVENTS-COUNT", "On balance update: ${counters.balance}")
                logVerboseGroup("EVENTS-COUNT", "On total events update: ${counters.totalCounters}")
                logVerboseGroup("EVENTS-COUNT", "On unread events update: ${counters.unreadCounters}")
                logVerboseGroup("EVENTS-COUNT", "On unread chat contacts: ${counters.unreadMessages}")
                // The event counters are published through LiveData, which takes values on the main thread only.
                withContext(scopes.get().mainDispatcher()) {
                    accountSettings.balance = counters.balance
                    counterIntractor.updateUnreadMessages(counters.unreadMessages)
                    counterIntractor.updateEventCounters(counters.unreadCounters, counters.totalCounters)
                }
            }
            logVerboseGroup("EVENTS-COUNT", "<=== Notify on finish {${Thread.currentThread().name}}")
            // Runs after withContext returns, so it is back in the launched coroutine's context.
            // It is reached on both the null branch and the success branch.
            notifyOnFinish()
        }
    }

}
