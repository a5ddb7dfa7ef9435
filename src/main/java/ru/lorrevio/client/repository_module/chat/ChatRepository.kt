/*
 * Exposes the chat repository implementation through the ChatRepositoryApi interface.
 * ChatRepository adds no members of its own and passes each of its nine dependencies, in the same
 * order, to the ChatRepositoryImpl constructor. The dependencies cover contacts and chat storage,
 * network sources, accounts, coroutine scopes, analytics and two API clients.
 */
package ru.lorrevio.client.repository_module.chat

import ru.lorrevio.client.db_module.contacts.ContactsDao
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6

import unnamed.AccountGateway
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.AppScopes
import unnamed.ChatDbSource
import ru.lorrevio.client.core_module.chat.ChatNetworkSource
import unnamed.ChatRepositoryApi
import ru.lorrevio.client.core_module.contacts.ContactRepository
import unnamed.GraphQLApi

class ChatRepository(
    contactsDao: ContactsDao,
    chatNetworkSource: ChatNetworkSource,
    chatDbSource: ChatDbSource,
    contactRepository: ContactRepository,
    accountGateway: AccountGateway,
    scopes: AppScopes,
    analyticsManager: AnalyticsManager,
    api6: Api6,
    graphQl: GraphQLApi
) : ChatRepositoryImpl(
    contactsDao,
    chatNetworkSource,
    chatDbSource,
    contactRepository,
    accountGateway,
    scopes,
    analyticsManager,
    api6,
    graphQl
), ChatRepositoryApi
