/*
 * Loads chat settings from the GraphQL API at startup and stores the contact auto-delete period,
 * in days, in the session settings. The request runs on the default scope of AppScopes, while
 * notifyOnFinish() is called right after launching, so initialization goes on without waiting for
 * the result.
 */
package ru.lorrevio.client.v2.domain.initialization.command

import kotlinx.coroutines.launch

import ru.lorrevio.client.model.api.graphql.settings.IChatSettings

import unnamed.AppScopes
import ru.lorrevio.client.v2.domain.initialization.command.BaseInitializationCommand
import unnamed.DataResult
import unnamed.GraphQlApi
import ru.lorrevio.client.v2.injection.Injector
import unnamed.LazyProvider
import unnamed.SessionSettingsGateway
import unnamed.logDebug
import unnamed.logError

class LoadChatSettingsCommand : BaseInitializationCommand() {

    lateinit var scopes: LazyProvider<AppScopes>
    lateinit var graphQl: LazyProvider<GraphQlApi>
    lateinit var sessionSettingsGateway: LazyProvider<SessionSettingsGateway>

    init {
        Injector.getAppComponent().inject(this)
    }

    override fun doExecute() {
        scopes.get().defaultScope().launch {
            when (val w = graphQl.get().getChatSettings()) {
                is DataResult.SuccessResult -> {
                    logDebug("Loading chat settings success")
                    val settings = w.data as IChatSettings?
                    val autoRemoveContactDays = settings?.autoDeleteContactInDays ?: 3
                    sessionSettingsGateway.get().setAutoDeleteDays(autoRemoveContactDays)
                }
                is DataResult.ErrorResult -> {
                    logError("Error while loading chat settings")
                    // A failed request also stores 3, so every completed run writes a value here,
                    // whether the request succeeded or failed.
                    sessionSettingsGateway.get().setAutoDeleteDays(3)
                }
            }
        }

        notifyOnFinish()
    }
}
