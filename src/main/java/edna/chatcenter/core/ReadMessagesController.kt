package edna.chatcenter.core

import edna.chatcenter.core.chatUpdates.ChatUpdateProcessor
import edna.chatcenter.core.secureDatabase.DatabaseHolder

/** Marks the operator's messages as read once the user has seen them. */
class ReadMessagesController(
    private val databaseHolder: DatabaseHolder,
    private val chatUpdateProcessor: ChatUpdateProcessor
)
