package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The messenger's contact list type and the arguments of its contacts field, as ContactsQuery
 * passes them: contacts(after, fromChangeTime, limit, type).
 */
object ContactsListTypes {
    val ContactsList: ObjectType = ObjectType.Builder(name = "ChatContactsList").build()

    val afterArgument = CompiledArgumentDefinition.Builder(name = "after").build()

    val fromChangeTimeArgument = CompiledArgumentDefinition.Builder(name = "fromChangeTime").build()

    val limitArgument = CompiledArgumentDefinition.Builder(name = "limit").build()

    val typeArgument = CompiledArgumentDefinition.Builder(name = "type").build()
}
