/*
 * Reads a daily maximum of contacts from the GraphQL API during initialization and writes it to
 * the session settings. The request runs in a coroutine on the default scope of AppScopes, while
 * notifyOnFinish() is called right after launching, so the next command never waits for the value.
 */
package ru.lorrevio.client.v2.domain.initialization.command

import kotlinx.coroutines.launch

import ru.lorrevio.client.model.api.graphql.settings.IVipDailyMaxContacts

import unnamed.AppScopes
import ru.lorrevio.client.v2.domain.initialization.command.BaseInitializationCommand
import unnamed.DataResult
import unnamed.GraphQlApi
import ru.lorrevio.client.v2.injection.Injector
import unnamed.LazyProvider
import unnamed.SessionSettingsGateway

class FetchVipDailyMaxContactsCommand : BaseInitializationCommand() {

    lateinit var scopes: LazyProvider<AppScopes>
    lateinit var graphQl: LazyProvider<GraphQlApi>
    lateinit var sessionSettingsGateway: LazyProvider<SessionSettingsGateway>

    init {
        Injector.getAppComponent().inject(this)
    }

    override fun doExecute() {
        scopes.get().defaultScope().launch {
            when (val w = graphQl.get().getVipDailyMaxContacts()) {
                is DataResult.SuccessResult -> {
                    // A null payload ends the coroutine without writing, and an ErrorResult also
                    // writes nothing, so the stored limit keeps its previous value in both cases.
                    val contacts = w.data as IVipDailyMaxContacts? ?: return@launch
                    val max = contacts.count
                    sessionSettingsGateway.get().setDailyMaxContacts(max)
                }
                is DataResult.ErrorResult -> {
                    // ignore silently
                }
            }
        }

        notifyOnFinish()
    }
}
