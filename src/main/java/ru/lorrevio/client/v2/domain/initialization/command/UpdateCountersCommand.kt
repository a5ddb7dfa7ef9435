package ru.lorrevio.client.v2.domain.initialization.command

import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AccountEventsRepository
import unnamed.AppPreferences
import unnamed.AppScopes
import ru.lorrevio.client.v2.domain.initialization.command.BaseInitializationCommand
import unnamed.CountersInteractor
import unnamed.EventBus
import unnamed.UserProfileView
import unnamed.fk9
import unnamed.logDebugGroup
import unnamed.logVerboseGroup

/** Загрузка баланса, событий */
class UpdateCountersCommand : BaseInitializationCommand() {
    @Inject lateinit var scopes: fk9<AppScopes>
    @Inject lateinit var accountSettingsGateway: fk9<UserProfileView>
    @Inject lateinit var appSettingsGateway: fk9<AppPreferences>
    @Inject lateinit var accountEventsRepository: fk9<AccountEventsRepository>
    @Inject lateinit var countersInteractor: fk9<CountersInteractor>

    init {
        EventBus.getComponent().injectUpdateCountersCommand(this)
    }

    override fun doExecute() {
        val accountSettings = accountSettingsGateway.get()
        val counterIntractor = countersInteractor.get()
        val accountEventsRepository = accountEventsRepository.get()

        // The session timestamp is written before the verification check, so unverified accounts
        // update it too.
        appSettingsGateway.get().setSessionTimeout(System.currentTimeMillis())

        // This early return skips the launch, so notifyFinish is never called for unverified
        // accounts.
        if (!accountSettings.isVerified) {
            return
        }

        scopes.get().backgroundScope().launch {
            logVerboseGroup("EVENTS-COUNT", "===> Get counters update... {${Thread.currentThread().name}}")
            val counters = accountEventsRepository.fetchCounters(true)
            // A null result leaves balance and counters unchanged, but the command still reports
            // finish.
            if (counters == null) {
                logDebugGroup("EVENTS-COUNT", "Error to update profile counters")
            } else {
                logVerboseGroup("EVENTS-COUNT", "On vip-statis update: ${counters.isVip}")
                logVerboseGroup("EVENTS-COUNT", "On balance update: ${counters.balance}")
                logVerboseGroup("EVENTS-COUNT", "On total events update: ${counters.totalCounters}")
                logVerboseGroup("EVENTS-COUNT", "On unread events update: ${counters.unreadCounters}")
                logVerboseGroup("EVENTS-COUNT", "On unread chat contacts: ${counters.unreadMessages}")
                accountSettings.balance = counters.balance
                counterIntractor.updateUnreadMessages(counters.unreadMessages)
                counterIntractor.updateEventCounters(counters.unreadCounters, counters.totalCounters)
            }
            logVerboseGroup("EVENTS-COUNT", "<=== Notify on finish {${Thread.currentThread().name}}")
            // Unlike RegistrationSyncCommand, completion is reported on the background scope's
            // thread, with no switch to a main dispatcher.
            notifyFinish()
        }
    }

}
